/*
 * Runs a one-second countdown on a new thread. The CountdownTask reads and decrements these
 * fields, while stop, pause and resume set the volatile flags from other threads.
 */
package cn.eltavel.helper.monitor;

/**
 * 倒计时
 *
 */
public class CountdownTimer {
    volatile boolean stopped;
    volatile boolean paused;
    int remaining;

    CountdownListener listener;

    public CountdownTimer(CountdownListener listener) {
        this.listener = listener;
    }

    public void stop() {
        stopped = true;
    }

    public void start(int duration) {
        // Ten seconds are added to the requested duration, so start(50) counts down from 60.
        this.remaining = duration + 10;
        Thread t = new Thread(new CountdownTask(this));
        t.start();
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }
}
