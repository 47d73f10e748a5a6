/*
 * Runnable that clears AppPaths.tempDir through BitmapUtil.clearDir, so the clearing can run on
 * whichever thread a caller chooses.
 */
package cn.eltavel.helper.view;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.format.BitmapUtil;

class FolderClearTask implements Runnable {

	final FileBrowserActivity activity;

	FolderClearTask(FileBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		BitmapUtil.clearDir(AppPaths.tempDir);
	}
}
