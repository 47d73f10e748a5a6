/*
 * Carries one check of the device's runtime environment (Google components, ART, SD card and
 * memory) as a report item of type 4, titled by whatever flag was set.
 */
package cn.eltavel.helper.bean;

import cn.eltavel.helper.report.ReportInfo;

public class EnvironmentBean implements ReportInfo {
    private String uid;
    private Boolean haveGoogleFramework;//是否有google框架
    private Boolean haveGooglePlay;//是否有google服务
    private Boolean art;//是否开启art
    private Boolean sdcardFlag;//Sd卡是否正常
    /**
     * Unlike the Boolean flags, the two available-space fields are primitive long, so an unset
     * value reads as 0 rather than null.
     */
    private long aviSdcard;//Sd卡可用空间
    private Boolean memFlag;//内存是否正常
    private long aviMem;//可用RAM
    private String flag;

    @Override
    public int getType() {
        return 4;
    }

    public void setAviSdcard(long aviSdcard) {
        this.aviSdcard = aviSdcard;
    }

    public void setHaveGooglePlay(Boolean haveGooglePlay) {
        this.haveGooglePlay = haveGooglePlay;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String getTitle() {
        return flag;
    }

    public void setAviMem(long aviMem) {
        this.aviMem = aviMem;
    }

    public void setHaveGoogleFramework(Boolean haveGoogleFramework) {
        this.haveGoogleFramework = haveGoogleFramework;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setArt(Boolean art) {
        this.art = art;
    }

    public void setSdcardFlag(Boolean sdcardFlag) {
        this.sdcardFlag = sdcardFlag;
    }

    public void setMemFlag(Boolean memFlag) {
        this.memFlag = memFlag;
    }
}
