/*
 * Counts seconds on a background PauseTimerTask while not paused, and reports the total to its
 * listener after stop. It starts paused, so nothing is counted until resume is called.
 * getPausedSeconds reads the running total at any time.
 */
package cn.eltavel.helper.monitor;

/**
 * 计时器的工作就是计时
 */
public class PauseTimer {

    volatile boolean stopped;
    volatile boolean paused;

    volatile int pausedSeconds;

    PauseTimerListener listener;

    public PauseTimer(PauseTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        paused = true;
        new Thread(new PauseTimerTask(this)).start();
    }

    public void stop(){
        stopped = true;
    }

    public void pause(){
        paused = true;
    }

    public void resume(){
        paused = false;
    }
    public int getPausedSeconds(){
        return pausedSeconds;
    }
}
