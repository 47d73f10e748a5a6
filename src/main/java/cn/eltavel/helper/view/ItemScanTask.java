package cn.eltavel.helper.view;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.ResourceUtil;

/**
 * Marks the last scrollState items as done, one per second. With 10 items and scrollState 4, items
 * 6 to 9 are marked. scrollState must not exceed the item count, or the first index goes negative.
 */
class ItemScanTask implements Runnable {

	final EnvironmentCheckActivity activity;

	ItemScanTask(EnvironmentCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		int itemCount = activity.items.size();
		int firstItem = itemCount - activity.scrollState;
		for (int i = firstItem; i < itemCount; i++) {
			activity.items.get(i).setState(ResourceUtil.getString(R.string.env_scan_done));
			activity.handler.sendEmptyMessage(4);

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
