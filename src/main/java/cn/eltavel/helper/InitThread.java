package cn.eltavel.helper;

/**
 * Runs the download manager's init off the main thread; any failure is only printed.
 */
class InitThread extends Thread {

	final GlobalApplication application;

	InitThread(GlobalApplication application) {
		this.application = application;
	}

	@Override
	public void run() {
		try {
			// Relies on initDownloadManager having set downloadManager before start was called.
			application.downloadManager.init();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
