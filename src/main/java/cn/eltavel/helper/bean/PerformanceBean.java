/*
 * Holds one in-game performance sample for a game: current, highest and lowest frame rate, CPU,
 * GPU and memory usage, plus run time, a CPU temperature flag and a creation time. It is a report
 * item of type 1, titled by its flag.
 */
package cn.eltavel.helper.bean;

import cn.eltavel.helper.report.ReportInfo;

public class PerformanceBean implements ReportInfo{
    private String uid;
    private GameInfo gameInfoBean;//游戏信息
    /**
     * Each metric is a current, max and min triple of boxed Integers; the setters do not check
     * that min is at most the current value or that the current value is at most max, so callers
     * must supply consistent numbers.
     */
    private Integer fps;//游戏帧数
    private Integer maxFps;//最大帧率
    private Integer minFps;//最低帧率
    private Long runTime;//运行了多久
    private Boolean cpuFTOP;//CPU温度情况（正常。过高）
    private Integer cpu;//CPU占用情况
    private Integer maxCpu;//最高CPU占用率
    private Integer minCpu;//最低CPU占用率
    private Integer gpu;//gpu占用情况
    private Integer maxGpu;//最大gpu占用率
    private Integer minGpu;//最低gpu占用率
    private Integer mem;//mem占用情况
    private Integer maxMem;//最大mem占用率
    private Integer minMem;//最低mem占用率
    /**
     * createTime is stored as given; no date pattern is applied here.
     */
    private String createTime;//创建时间
    private String flag;

    @Override
    public int getType() {
        return 1;
    }

    public void setGameInfoBean(GameInfo gameInfoBean) {
        this.gameInfoBean = gameInfoBean;
    }

    public void setCpuFTOP(Boolean cpuFTOP) {
        this.cpuFTOP = cpuFTOP;
    }

    public void setFps(Integer fps) {
        this.fps = fps;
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

    public void setMaxFps(Integer maxFps) {
        this.maxFps = maxFps;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMinFps(Integer minFps) {
        this.minFps = minFps;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setCpu(Integer cpu) {
        this.cpu = cpu;
    }

    public void setMaxCpu(Integer maxCpu) {
        this.maxCpu = maxCpu;
    }

    public void setMinCpu(Integer minCpu) {
        this.minCpu = minCpu;
    }

    public void setMaxGpu(Integer maxGpu) {
        this.maxGpu = maxGpu;
    }

    public void setMinGpu(Integer minGpu) {
        this.minGpu = minGpu;
    }

    public void setGpu(Integer gpu) {
        this.gpu = gpu;
    }

    public void setMem(Integer mem) {
        this.mem = mem;
    }

    public void setMaxMem(Integer maxMem) {
        this.maxMem = maxMem;
    }

    public void setMinMem(Integer minMem) {
        this.minMem = minMem;
    }
}
