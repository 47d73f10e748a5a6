/*
 * Records one thermal and power reading while a game runs (temperature, power use, run time and
 * estimated remaining play time) as a report item of type 3, titled by its flag.
 */
package cn.eltavel.helper.bean;

import cn.eltavel.helper.report.ReportInfo;

public class ThermalBean implements ReportInfo {
    private String uid;
    private GameInfo gameInfoBean;//游戏信息
    /**
     * runTime and canPlayTime are boxed Long and temperature and powerConsume are boxed Integer,
     * so unset values stay null; this class fixes no unit.
     */
    private Long runTime;//运行时间
    private Integer temperature;//手机运行温度
    private Long canPlayTime;//还能运行多久
    private Integer powerConsume;//功耗
    private String flag;
    private String createTime;//创建时间

    @Override
    public int getType() {
        return 3;
    }

    public void setGameInfoBean(GameInfo gameInfoBean) {
        this.gameInfoBean = gameInfoBean;
    }

    public void setPowerConsume(Integer powerConsume) {
        this.powerConsume = powerConsume;
    }

    public void setRunTime(Long runTime) {
        this.runTime = runTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String getTitle() {
        return flag;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public void setCanPlayTime(Long canPlayTime) {
        this.canPlayTime = canPlayTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
