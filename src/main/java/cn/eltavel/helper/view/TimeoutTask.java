/*
 * Steps 1 to 99 each wait 60 ms, so together they take about six seconds. Only step 100 waits on
 * the two flags, polling them every 100 ms.
 */
package cn.eltavel.helper.view;

import android.os.Message;

/**
 * Counts the check's progress from 1 to 100 on a worker thread and posts each step as message 1
 * (progress in arg1). The last step waits until the check has finished, or until back was pressed.
 */
class TimeoutTask implements Runnable {

	final EnvironmentCheckActivity activity;

	TimeoutTask(EnvironmentCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (int progress = 1; progress <= 100; progress++) {
			try {
				Thread.sleep(60);
				while (progress == 100 && !activity.scanFinished && !activity.backPressed) {
					Thread.sleep(100);
				}
			} catch (InterruptedException e) {
				// After an interrupt, even one inside the wait, the current step is still posted.
				e.printStackTrace();
			}
			Message msg = activity.handler.obtainMessage(1);
			msg.arg1 = progress;
			activity.handler.sendMessage(msg);
		}
	}
}
