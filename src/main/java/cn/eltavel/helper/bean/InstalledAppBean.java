/*
 * Records one installed app (name, package, version code and name, install date, signature) and
 * provides a toString for logging.
 */
package cn.eltavel.helper.bean;

public class InstalledAppBean {
    /**
     * id and uid are transient, so default Java serialization skips them; this class declares no
     * setter for either, so here they stay null.
     */
    private transient Integer id;
    private transient String uid;//用户id
    private String appName;//app名称
    private String packageName;//包名
    private Integer versionCode;//app版本号
    private String versionName;//app版本名称
    private String appInstallDate;//app安装时间
    private String appSign;//app签名

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAppInstallDate(String appInstallDate) {
        this.appInstallDate = appInstallDate;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes even when null, so an unset name shows as
        // appName='null', while id and versionCode print bare, for example id=null.
        return "InstalledAppBean{" +
                "id=" + id +
                ", uid='" + uid + '\'' +
                ", appName='" + appName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", appInstallDate='" + appInstallDate + '\'' +
                ", appSign='" + appSign + '\'' +
                '}';
    }
}
