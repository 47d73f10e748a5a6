/*
 * Runs one test session's data collection and turns it into a GameTestBean. bindMzwService binds
 * the game's service; once connected, startPerformance or startBattery resets the statistics and
 * starts a TemperatureSampler and a PerformanceMonitor thread, which report through onSample,
 * onScreenshot and direct field writes. Readings count only when not paused and at least 10
 * seconds after reset. stopAndReport stops both sources, unbinds and passes the built bean to the
 * session callback, while cancel does the same without a result.
 */
package cn.eltavel.helper.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import cn.eltavel.helper.GlobalApplication;
import cn.eltavel.helper.format.DateUtil;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.view.FpsFloatView;

import com.jaldara.embed.aidl.tools.IMzwTools;

import java.util.concurrent.atomic.AtomicInteger;

public class SessionMonitor implements MonitorCallback {

    private PerformanceMonitor monitorTask;
    /**
     * Written by the TemperatureSampler constructor, after reset() has cleared it.
     */
    boolean batteryMode;
    private TemperatureSampler tempSampler;

    // ===== metric fields =====
    long startTime;
    boolean paused;
    /**
     * True until the first counted battery reading stores startLevel; endLevel follows every
     * counted reading.
     */
    boolean awaitingStartLevel;
    boolean charging;
    boolean firstSample;
    int startLevel;
    int endLevel;
    private boolean stopRequested;
    private boolean maxPerformance;

    private int maxFps, minFps;
    private int maxMem, minMem;
    private int maxCpu, minCpu;
    private int maxGpu, minGpu;

    private int fpsSum;
    private int memSum;
    private int cpuSum;
    private int gpuSum;
    double tempSum;
    /**
     * Sum and count of counted temperature readings, updated by TemperatureSampler rather than
     * here.
     */
    AtomicInteger tempCount = new AtomicInteger(0);
    private AtomicInteger sampleCount = new AtomicInteger(0);

    /**
     * The CPU and FPS series are filled by onSample through ProcessUtils.shiftAndAppend and handed
     * to the result bean.
     */
    private int[] cpuSeries = new int[60];
    private int[] memSeries = new int[60];
    private int[] gpuSeries = new int[60];
    private int[] fpsSeries = new int[60];
    private double[] tempSeries = new double[60];
    private StringBuilder screenshotPaths;

    IMzwTools mzwService;
    SessionCallback sessionCallback;
    private FpsFloatView floatView;
    private ServiceConnection serviceConnection = new MonitorServiceConnection(this);

    public SessionMonitor(SessionCallback sessionCallback, FpsFloatView floatView) {
        this.sessionCallback = sessionCallback;
        this.floatView = floatView;
    }

    /**
     * Clears sums, counts and flags and stamps startTime, which begins the 10-second warm-up. New
     * series arrays are allocated because buildResult hands the previous ones to a bean.
     */
    private void reset() {
        tempCount.set(0);
        sampleCount.set(0);
        cpuSum = 0;
        memSum = 0;
        fpsSum = 0;
        tempSum = 0;
        gpuSum = 0;
        awaitingStartLevel = true;
        paused = false;
        maxPerformance = false;
        charging = false;
        batteryMode = false;
        stopRequested = false;
        firstSample = true;
        screenshotPaths = new StringBuilder();
        cpuSeries = new int[60];
        memSeries = new int[60];
        gpuSeries = new int[60];
        fpsSeries = new int[60];
        tempSeries = new double[60];
        startTime = DateUtil.now().getTime();
    }

    private GameTestBean buildResult() {
        GameTestBean bean = new GameTestBean();
        // Example: a first counted level of 80 and a last of 75 give a consumption of 5.
        int consume = startLevel - endLevel;
        Logger.log("消耗电量=" + consume);
        bean.setConsumeLevel(consume);
        // A session ended in the warm-up has no samples: the divisors stay at least 1.
        bean.setAvgTemperature((int) (tempSum / Math.max(1, tempCount.intValue())));
        int samples = Math.max(1, sampleCount.intValue());
        bean.setAvgFps(fpsSum / samples);
        bean.setAvgCpu(cpuSum / samples);
        bean.setAvgMem(memSum / samples);
        bean.setAvgGpu(gpuSum / samples);
        bean.setScreenshotPath(screenshotPaths.toString());
        bean.setMaxPerformance(maxPerformance);
        bean.setMaxCpu(maxCpu);
        bean.setMaxFps(maxFps);
        bean.setMaxMem(maxMem);
        bean.setMaxGpu(maxGpu);
        bean.setMinCpu(minCpu);
        bean.setMinFps(minFps);
        bean.setMinMem(minMem);
        bean.setMinGpu(minGpu);
        bean.setFpsAry(fpsSeries);
        bean.setCpuAry(cpuSeries);
        return bean;
    }

    /**
     * reset() must come before the TemperatureSampler is built, because reset clears batteryMode
     * and the sampler's constructor sets it. mzwService must already be bound, since the monitor
     * takes it at construction.
     */
    public void startPerformance() {
        reset();
        Logger.log("性能数据监控");
        monitorTask = new PerformanceMonitor(this, mzwService);
        tempSampler = new TemperatureSampler(this, false);
        tempSampler.start();
        new Thread(monitorTask).start();
    }

    @Override
    public synchronized void onSample(int fps, int cpu, int mem, int gpu, boolean maxFreq) {
        Logger.log(" pause = " + paused + " fps = " + fps + " cpu = " + cpu
                + " mem = " + mem + " gpu = " + gpu + " maxFreq = " + maxFreq);

        // Paused samples, and those that arrive after the session stopped, are dropped entirely,
        // including the float view update.
        if (paused || stopRequested) {
            return;
        }

        // maxFreq is recorded before the warm-up check, so a warm-up sample can still mark the
        // result as max performance; the float view is also updated during warm-up.
        if (maxFreq) {
            maxPerformance = true;
        }
        floatView.updateStats(fps, cpu, 0.0);

        long currentTime = DateUtil.now().getTime();
        // Example: reset at 0 ms, a sample at 9500 ms is only shown, while a sample at 10000 ms or
        // later is added to the sums and extremes.
        if (currentTime - startTime >= 10 * 1000) {
            ProcessUtils.shiftAndAppend(cpuSeries, cpu);
            ProcessUtils.shiftAndAppend(fpsSeries, fps);
            cpuSum += cpu;
            memSum += mem;
            fpsSum += fps;
            gpuSum += gpu;
            sampleCount.incrementAndGet();

            // Minimums start from the first counted sample because their default 0 would never be
            // replaced by a larger reading.
            if (firstSample) {
                minFps = fps;
                minMem = mem;
                minCpu = cpu;
                minGpu = gpu;
                firstSample = false;
            }
            if (maxFps < fps) maxFps = fps;
            if (minFps > fps) minFps = fps;
            if (maxMem < mem) maxMem = mem;
            if (minMem > mem) minMem = mem;
            if (maxCpu < cpu) maxCpu = cpu;
            if (minCpu > cpu) minCpu = cpu;
            if (maxGpu < gpu) maxGpu = gpu;
            if (minGpu > gpu) minGpu = gpu;
        }
    }

    @Override
    public synchronized void onScreenshot(String path) {
        // Each path is followed by a comma, so two captures give a.png,b.png, with a trailing
        // comma.
        screenshotPaths.append(path).append(",");
    }

    /**
     * Same as startPerformance except that the sampler is built in battery mode, which ends the
     * session on charging.
     */
    public void startBattery() {
        reset();
        Logger.log("电量数据监控");
        monitorTask = new PerformanceMonitor(this, mzwService);
        tempSampler = new TemperatureSampler(this, true);
        tempSampler.start();
        new Thread(monitorTask).start();
    }

    public void bindMzwService(String packageName) {
        Logger.log("==registerMzwService packageName = " + packageName);
        // The game app must export a service for "action.<package>.mzwservice".
        Intent intent = new Intent("action." + packageName + ".mzwservice");
        intent.setPackage(packageName);
        intent.putExtra("type", 1);
        boolean bindOK = GlobalApplication.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // A false result reports failure at once; on success nothing more happens until
        // MonitorServiceConnection.onServiceConnected.
        if (!bindOK) {
            sessionCallback.onBindFail();
        }
    }

    public void pause() {
        Logger.log("游戏暂停");
        // While set, onSample and TemperatureSampler skip readings, so paused time adds no
        // samples.
        paused = true;
    }

    public void resume() {
        Logger.log("游戏运行");
        paused = false;
    }

    /**
     * stop() only sets flags. stopRequested, set under the lock onSample takes, lets a sample in
     * progress finish before the result is built and drops later ones.
     */
    public synchronized void stopAndReport() {
        stopRequested = true;
        if (tempSampler != null) tempSampler.stop();
        if (monitorTask != null) monitorTask.stop();
        tempSampler = null;
        monitorTask = null;
        GlobalApplication.context.unbindService(serviceConnection);
        sessionCallback.onResult(buildResult());
    }

    /**
     * Same stopping steps as stopAndReport, but no bean is built and the session callback is not
     * called.
     */
    public synchronized void cancel() {
        stopRequested = true;
        if (tempSampler != null) tempSampler.stop();
        if (monitorTask != null) monitorTask.stop();
        tempSampler = null;
        monitorTask = null;
        GlobalApplication.context.unbindService(serviceConnection);
    }

}
