/*
 * Must run off the main thread, since it sleeps for 1.5 seconds; an interrupt only ends the wait
 * early, and message 1 is still sent.
 */
package cn.eltavel.helper.view;

/**
 * 
 * 首页停留片刻后通知消息处理器，由它决定进入主界面还是显示引导页
 */
class HomeRunnable implements Runnable {

	/**
	 * 首页停留时间
	 */
	static final long SPLASH_MILLIS = 1500;

	final HomeActivity activity;

	HomeRunnable(final HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(SPLASH_MILLIS);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		activity.handler.sendEmptyMessage(1);
	}
}
