package cn.eltavel.helper.monitor;

import java.util.TimerTask;

/**
 * Takes the first screenshot, scheduled 20 s after initialize().
 */
class FirstCaptureTask extends TimerTask {
    final PerformanceMonitor monitor;

    FirstCaptureTask(PerformanceMonitor controller) {
        super();
        this.monitor = controller;
    }

    @Override
    public void run() {
        monitor.takeScreenshot();
    }
}
