package cn.eltavel.helper.view;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.ResourceUtil;

/**
 * Marks the last visibleItemCount items as done, one per second. With 10 items and
 * visibleItemCount 4, items 6 to 9 are marked. visibleItemCount must not exceed the item count, or
 * the first index goes negative.
 */
class ItemScanTask implements Runnable {

	final EnvironmentCheckActivity activity;

	ItemScanTask(EnvironmentCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		int itemCount = activity.items.size();
		int firstItem = itemCount - activity.visibleItemCount;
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
