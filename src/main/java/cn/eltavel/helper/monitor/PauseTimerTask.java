package cn.eltavel.helper.monitor;

import cn.eltavel.helper.format.Logger;

public class PauseTimerTask implements Runnable{
    final PauseTimer owner;

    public PauseTimerTask(PauseTimer timer) {
        owner = timer;
        reset();
    }
    /**
     * Runs when start() creates the task, before its thread starts, so a stop() or resume() made
     * right after start() is kept.
     */
    protected void reset() {
        owner.paused = true;
        owner.pausedSeconds = 0;
        owner.stopped = false;
    }
    protected void notifyListener(Integer pausedSeconds) {
        owner.listener.onPausedSecondsChanged(pausedSeconds);
    }

    /**
     * Adds one second per one-second sleep while not paused. The total is returned only after
     * stop().
     */
    protected Integer waitAndCount() {
        while (!owner.stopped) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // paused flag stands for whether the time counter pauses or not.
            if (!owner.paused) {
                owner.pausedSeconds++;
                Logger.verbose("暂停秒表：" + owner.pausedSeconds);
            }
        }

        return owner.pausedSeconds;
    }

    /**
     * @see Runnable#run()
     */
    @Override
    public void run() {
        notifyListener(waitAndCount());
    }
}
