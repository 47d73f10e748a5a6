package cn.eltavel.helper.monitor;

/**
 * Receives metric samples and screenshot file paths; SessionMonitor implements it.
 */
public interface MonitorCallback {
    void onSample(int fps, int cpu, int mem, int gpu, boolean maxFreq);
    void onScreenshot(String path);
}
