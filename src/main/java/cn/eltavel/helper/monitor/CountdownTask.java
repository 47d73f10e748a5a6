package cn.eltavel.helper.monitor;

import cn.eltavel.helper.format.Logger;

/**
 * 倒计时任务
 */
public class CountdownTask implements Runnable {
    final CountdownTimer owner;

    public CountdownTask(CountdownTimer timer) {
        owner = timer;
        reset();
    }

    /**
     * Runs when start() creates the task, before its thread starts, so a stop() or pause() made
     * right after start() is kept. A pause() made before start() is discarded.
     */
    protected void reset() {
        owner.stopped = false;
        owner.paused = false;
    }

    /**
     * An early stop leaves remaining above zero, so no callback fires.
     */
    protected void notifyFinished(Integer remaining) {
        if (remaining <= 0) {
            owner.listener.onFinished();
        }
    }

    protected Integer countdown() {
        while (!owner.stopped) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (!owner.paused) {
                owner.remaining -= 1;
                // stop when secondsRemaining equals zero.
                if (owner.remaining <= 0) {
                    break;
                }
                Logger.verbose("倒计时" + owner.remaining);
            }
        }

        return owner.remaining;
    }

    /**
     * @see Runnable#run()
     */
    @Override
    public void run() {
        // start to wait and count until stop is set TRUE or remaining seconds equals ZERO.
        notifyFinished(countdown());
    }
}
