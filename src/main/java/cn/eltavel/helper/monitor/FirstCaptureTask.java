/*
 * Timer task that asks its PerformanceMonitor for one screenshot; PerformanceMonitor.initialize
 * schedules it 20 seconds after setup.
 */
package cn.eltavel.helper.monitor;

import java.util.TimerTask;

class FirstCaptureTask extends TimerTask {
    final PerformanceMonitor monitor;

    FirstCaptureTask(PerformanceMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void run() {
        monitor.takeScreenshot();
    }
}
