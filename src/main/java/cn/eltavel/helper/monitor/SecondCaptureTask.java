/*
 * Timer task that asks its PerformanceMonitor for one screenshot; PerformanceMonitor.initialize
 * schedules it 40 seconds after setup.
 */
package cn.eltavel.helper.monitor;

import java.util.TimerTask;

class SecondCaptureTask extends TimerTask {
    final PerformanceMonitor monitor;

    SecondCaptureTask(PerformanceMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void run() {
        monitor.takeScreenshot();
    }
}
