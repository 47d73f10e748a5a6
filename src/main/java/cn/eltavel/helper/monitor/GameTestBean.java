/*
 * Serializable record of one test's results, mapped by the @Table annotation to the gametest table
 * and passed from SessionMonitor.buildResult through SessionEventHandler.onResult to the report
 * handler. buildResult fills the metric fields and onResult adds the package, mode, duration and
 * battery figures. The accessors store and return values unchanged, arrays included, so the bean
 * shares its arrays with whoever set them.
 */
package cn.eltavel.helper.monitor;

import net.tsz.afinal.annotation.sqlite.Table;

import java.io.Serializable;

/**
 * 测试结果
 */

@Table(name = "gametest")
public class GameTestBean implements Serializable {
    private static final long serialVersionUID = 4897194499305901398L;

    private int id;
    private String packagename;

    /**
     * 测试时长(单位：S）
     */
    private long useTime;

    /**
     * 模式类型(1、2=性能模式，3=电量模式)
     */
    private int modelType;


    //电量模式 每秒电量消耗
    private int consumeLevel;
    /**
     * Set by onResult to capacity × consumeLevel / 100 / useTime, for example 4000 × 50 / 100 /
     * 1000 = 2.0; it is 0 when capacity or elapsed time is not positive or the product is not
     * positive.
     */
    private double perSecondConsume;
    /**
     * Capacity divided by perSecondConsume and truncated, for example 4000 / 2.0 = 2000; it is 0
     * whenever perSecondConsume is 0.
     */
    private int canRunningTime;


    /**
     * Maximum and minimum fields come only from samples counted after the 10-second warm-up;
     * minimums are seeded by the first such sample and maximums start at 0.
     */
    private int maxMem;
    private int minMem;
    private int maxFps;
    private int maxGpu;
    private int minGpu;
    private int comAppendValue;
    private int maxCpu;
    private int minCpu;
    private int minFps;
    /**
     * Mean of the battery temperature readings taken after the warm-up, truncated to an int; 0
     * when none were taken.
     */
    private int avgTemperature;
    /**
     * Averages are integer sums divided by the number of counted samples (at least 1): FPS
     * readings 55, 60 and 58 give 173 / 3 = 57.
     */
    private int avgFps;
    private int avgCpu;
    private int avgGpu;
    private int avgMem;
    //峰值
    private boolean isMaxPerformance;
    //截图路径，截图之间用逗号隔开
    private String screenshotPath;

    /**
     * The CPU and FPS series from SessionMonitor, each 60 slots long, held as the same array
     * objects it built.
     */
    private int[] cpuAry;
    private int[] fpsAry;

    public int[] getCpuAry() {
        return cpuAry;
    }

    public void setCpuAry(int[] cpuAry) {
        this.cpuAry = cpuAry;
    }

    public int[] getFpsAry() {
        return fpsAry;
    }

    public void setFpsAry(int[] fpsAry) {
        this.fpsAry = fpsAry;
    }

    public int getMinGpu() {
        return minGpu;
    }

    public void setMinGpu(int minGpu) {
        this.minGpu = minGpu;
    }

    public int getComAppendValue() {
        return comAppendValue;
    }

    public void setComAppendValue(int comAppendValue) {
        this.comAppendValue = comAppendValue;
    }

    public int getAvgGpu() {
        return avgGpu;
    }

    public void setAvgGpu(int avgGpu) {
        this.avgGpu = avgGpu;
    }

    public int getMaxGpu() {
        return maxGpu;
    }

    public void setMaxGpu(int maxGpu) {
        this.maxGpu = maxGpu;
    }

    public int getMinFps() {
        return minFps;
    }

    public void setMinFps(int minFps) {
        this.minFps = minFps;
    }

    public int getMaxMem() {
        return maxMem;
    }

    public void setMaxMem(int maxMem) {
        this.maxMem = maxMem;
    }

    public int getMinMem() {
        return minMem;
    }

    public void setMinMem(int minMem) {
        this.minMem = minMem;
    }

    public int getMaxCpu() {
        return maxCpu;
    }

    public void setMaxCpu(int maxCpu) {
        this.maxCpu = maxCpu;
    }

    public int getMinCpu() {
        return minCpu;
    }

    public void setMinCpu(int minCpu) {
        this.minCpu = minCpu;
    }

    public int getMaxFps() {
        return maxFps;
    }

    public void setMaxFps(int maxFps) {
        this.maxFps = maxFps;
    }

    public int getConsumeLevel() {
        return consumeLevel;
    }

    public void setConsumeLevel(int consumeLevel) {
        this.consumeLevel = consumeLevel;
    }

    public double getPerSecondConsume() {
        return perSecondConsume;
    }

    public void setPerSecondConsume(double perSecondConsume) {
        this.perSecondConsume = perSecondConsume;
    }

    public int getCanRunningTime() {
        return canRunningTime;
    }

    public void setCanRunningTime(int canRunningTime) {
        this.canRunningTime = canRunningTime;
    }

    public boolean isMaxPerformance() {
        return isMaxPerformance;
    }

    public void setMaxPerformance(boolean maxPerformance) {
        isMaxPerformance = maxPerformance;
    }

    public String getScreenshotPath() {
        return screenshotPath;
    }

    public void setScreenshotPath(String screenshotPath) {
        this.screenshotPath = screenshotPath;
    }

    public int getAvgTemperature() {
        return avgTemperature;
    }

    public void setAvgTemperature(int avgTemperature) {
        this.avgTemperature = avgTemperature;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public int getAvgFps() {
        return avgFps;
    }

    public void setAvgFps(int avgFps) {
        this.avgFps = avgFps;
    }

    public int getAvgCpu() {
        return avgCpu;
    }

    public void setAvgCpu(int avgCpu) {
        this.avgCpu = avgCpu;
    }

    public int getAvgMem() {
        return avgMem;
    }

    public void setAvgMem(int avgMem) {
        this.avgMem = avgMem;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }
}
