/*
 * Remote screenshot listener that forwards each captured file path to the monitor's callback;
 * error and prepare notifications are ignored.
 */
package cn.eltavel.helper.monitor;

import com.jaldara.embed.aidl.tools.IScreenshotListener;

class ScreenshotListener extends IScreenshotListener.Stub {
    final PerformanceMonitor monitor;

    ScreenshotListener(PerformanceMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onCapture(String path) {
        monitor.callback.onScreenshot(path);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onPrepare() {
    }
}
