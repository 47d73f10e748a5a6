/*
 * Remote FPS listener feeding PerformanceMonitor: each non-zero tick stores the rate and marks FPS
 * ready, which lets runSampling send samples; zero ticks, errors and finish are ignored.
 */
package cn.eltavel.helper.monitor;

import com.jaldara.embed.aidl.tools.IFPSListener;

class FpsListener extends IFPSListener.Stub {
    final PerformanceMonitor monitor;
    FpsListener(PerformanceMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish(int totalFrames) {

    }

    @Override
    public void onTick(int currentFps) {
        if (currentFps != 0) {
            monitor.fpsReady = true;
            monitor.fpsTick = currentFps;
        }

    }

}
