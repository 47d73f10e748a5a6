/*
 * Samples device metrics once per second on the thread that runs it and hands each sample to a
 * MonitorCallback. run() calls initialize, which builds the readers and schedules two screenshots,
 * then runSampling, which starts the remote FPS stream and loops until stop() sets the volatile
 * flag. FpsListener fills fpsTick and fpsReady from the remote side, and no sample is sent before
 * the first non-zero FPS tick. Screenshots go through the same remote service, and
 * ScreenshotListener passes their paths to the callback.
 */
package cn.eltavel.helper.monitor;

import android.os.RemoteException;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.GlobalApplication;
import cn.eltavel.helper.baseinfo.CpuStatus;
import cn.eltavel.helper.baseinfo.CpuTopology;
import cn.eltavel.helper.baseinfo.DeviceInfo;
import cn.eltavel.helper.baseinfo.GpuInfo;
import cn.eltavel.helper.format.DateUtil;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.format.Logger;

import com.jaldara.embed.aidl.tools.IFPSListener;
import com.jaldara.embed.aidl.tools.IMzwTools;
import com.jaldara.embed.aidl.tools.IScreenshotListener;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class PerformanceMonitor implements Runnable {

    private DeviceInfo deviceInfo;
    private CpuTopology cpuTopology;
    private volatile boolean stopped;
    private CpuStatus cpuStatus;


    private IScreenshotListener screenshotListener = new ScreenshotListener(this);
    private IFPSListener fpsListener = new FpsListener(this);
    private IMzwTools service;
    private Timer firstCaptureTimer;
    private Timer secondCaptureTimer;
    MonitorCallback callback;
    boolean fpsReady;
    /**
     * java.util.Timer accepts each TimerTask object only once, so initialize must run at most once
     * per monitor.
     */
    private TimerTask secondCaptureTask = new SecondCaptureTask(this);
    private TimerTask firstCaptureTask = new FirstCaptureTask(this);
    int fpsTick;

    public PerformanceMonitor(MonitorCallback callback, IMzwTools mzwService) {
        this.callback = callback;
        this.service = mzwService;
        stopped = false;
    }

    /**
     * The file is named from the current time in milliseconds plus ".png", under AppPaths.eltavelDir.
     * Does nothing if no service was given; remote failures are only printed.
     */
    final void takeScreenshot() {
        String path = AppPaths.eltavelDir;
        String fileName = FileUtil.encode("" + DateUtil.now().getTime(), "utf-8");
        fileName += ".png";
        File f = new File(path, fileName);
        if (service != null) {
            try {
                service.catpure(f.getAbsolutePath(), screenshotListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    protected void initialize() {
        deviceInfo = new DeviceInfo(GlobalApplication.context);
        cpuTopology = new CpuTopology();
        fpsReady = false;
        cpuStatus = new CpuStatus();
        fpsTick = 0;
        firstCaptureTimer = new Timer();
        // Both timers are one-shot with delays in milliseconds, so the screenshots come 20 s and
        // 40 s after initialize unless run() cancels the timers first.
        firstCaptureTimer.schedule(firstCaptureTask, 20 * 1000);
        secondCaptureTimer = new Timer();
        secondCaptureTimer.schedule(secondCaptureTask, 40 * 1000);
    }

    /**
     * 在采集线程中运行，直到 stop() 被调用
     */
    protected String runSampling() {
        // If the service is missing or the call throws, sampling ends here and run() goes straight
        // to cancelling the screenshot timers.
        try {
            //启动采集FPS，最多采集30分钟
            service.startFps(30 * 60 * 1000, fpsListener);
        } catch (Throwable t) {
            return null;
        }
        // The flag is checked once per pass, so after stop() the loop may still sleep up to a
        // second and send one more sample.
        while (!stopped) {
            //线程每秒采集一次
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Logger.log("readyFps = " + fpsReady);
            //没开始之前FPS为0，所以不能作为有效数据上传
            if (fpsReady) {
                //内存使用率
                float memUsage;
                //CPU使用率
                float cpuUsage;
                //GPU使用率
                int gpuUsage = 0;

                //1.内存使用率
                long freeSize = deviceInfo.getAvailMemory();
                long totalSize = deviceInfo.getTotalMemory();
                // Example: total 4000 and free 1000 give (4000 − 1000) / 4000 × 100 = 75.
                memUsage = (float) (totalSize - freeSize) / totalSize * 100;

                //2.CPU使用率
                cpuUsage = cpuTopology.getCpuStat().getUsagePercent();
                cpuTopology.refresh();
                //3.CPU状态
                cpuStatus.refresh();

                //处理 CPU 使用率
                float defaultHigh = 1.0f;
                // Negative readings become 1 and readings above 100 become 100, so the callback
                // always gets a value from 0 to 100.
                if (cpuUsage < 0f) {
                    cpuUsage = defaultHigh;
                }
                if (cpuUsage > 100) {
                    cpuUsage = 100;
                }
                if (GpuInfo.isGpuAvailable()) {
                    try {
                        // Multiplying before dividing keeps the integer result: clock 300 and max
                        // 600 give 30000 / 600 = 50, where dividing first would give 0. gpuUsage
                        // stays 0 when GPU info is unavailable or reading fails.
                        gpuUsage = GpuInfo.getGpuClock()
                                * 100
                                / GpuInfo.getGpuMaxClock();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // fpsTick holds the last non-zero rate FpsListener received, so zero ticks repeat
                // the previous value.
                callback.onSample(fpsTick, (int) cpuUsage, (int) memUsage, gpuUsage, cpuStatus.isAtMaxFreq());
            }

        }

        return null;
    }

    public void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        initialize();
        runSampling();
        // Screenshots still pending when sampling ends are not taken, and the timer threads end.
        firstCaptureTimer.cancel();
        secondCaptureTimer.cancel();
    }

}
