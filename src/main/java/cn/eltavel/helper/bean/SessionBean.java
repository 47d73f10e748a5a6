/*
 * Summarises one play session of a game as a report item of type 2, titled by its flag: run time,
 * stuttering, breaks, crashes, picture quality and a screenshot address.
 */
package cn.eltavel.helper.bean;

import cn.eltavel.helper.report.ReportInfo;

public class SessionBean implements ReportInfo {
    private GameInfo gameInfoBean;//游戏信息
    private String uid;
    private Long runTime;//运行时长
    /**
     * The yes/no fields are primitive boolean, so any the caller never sets read as false, while
     * the boxed runTime stays null.
     */
    private boolean stuck;//是否卡顿
    private boolean rests;//有无休息
    /**
     * Only the screenshot's address is kept; the image itself is not stored in this bean.
     */
    private String printScreenUrl;//截屏地址
    private boolean collapse;//有无出现过闪退
    private String flag;
    private boolean perfect;//画面是否完美
    private boolean screenmess;//画面有无杂点及其他
    private String createTime;

    @Override
    public int getType() {
        return 2;
    }

    public void setGameInfoBean(GameInfo gameInfoBean) {
        this.gameInfoBean = gameInfoBean;
    }

    public void setRunTime(Long runTime) {
        this.runTime = runTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPerfect(boolean perfect) {
        this.perfect = perfect;
    }

    @Override
    public String getTitle() {
        return flag;
    }

    public void setPrintScreenUrl(String printScreenUrl) {
        this.printScreenUrl = printScreenUrl;
    }

    public void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setScreenmess(boolean screenmess) {
        this.screenmess = screenmess;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStuck(boolean stuck) {
        this.stuck = stuck;
    }

    public void setRests(boolean rests) {
        this.rests = rests;
    }
}
