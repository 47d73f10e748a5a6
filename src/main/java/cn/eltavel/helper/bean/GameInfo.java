/*
 * Describes one game package by name, version, title, signature, SDK version string, icon URL and
 * download URL, and is nested as gameInfoBean inside the performance, session and thermal report
 * beans. It only stores what its setters receive; no getters are declared.
 */
package cn.eltavel.helper.bean;

public class GameInfo {
    private String packageName;
    private String version;
    private String title;
    private String sign;
    private String mzwSdkVersion;
    private String iconUrl;
    private String downloadUrl;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setMzwSdkVersion(String mzwSdkVersion) {
        this.mzwSdkVersion = mzwSdkVersion;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
