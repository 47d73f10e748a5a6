/*
 * Runs on a worker thread and changes the state text of the activity's first three items in three
 * timed stages. The items are changed here, but the list is only redrawn when the handler
 * processes message 4. At the end it sets the activity's scanFinished flag, which also releases
 * TimeoutTask's wait at progress 100, and then posts message 2.
 */
package cn.eltavel.helper.view;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.view.item.EnvironmentItem;

/**
 * Walks three fixed scan stages on a worker thread, one second each. The activity's items list
 * needs at least three entries. Every state change is followed by message 4 so the UI refresh
 * happens on the handler's thread.
 */
class FirstItemsScanTask implements Runnable {

	final EnvironmentCheckActivity activity;

	FirstItemsScanTask(EnvironmentCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.itemList.getVisibility();
		// get throws IndexOutOfBoundsException if the list holds fewer than three items.
		EnvironmentItem itemSystem = activity.items.get(0);
		// In the first stage item 0 is scanning while items 1 and 2 show the waiting tip.
		itemSystem.setState(ResourceUtil.getString(R.string.env_scanning));

		EnvironmentItem itemCore = activity.items.get(1);
		itemCore.setState(ResourceUtil.getString(R.string.env_scan_tip));

		EnvironmentItem itemMem = activity.items.get(2);
		itemMem.setState(ResourceUtil.getString(R.string.env_scan_tip));
		// From here each stage marks the previous item done and the next one scanning before it
		// refreshes.
		activity.handler.sendEmptyMessage(4);

		// An interrupt only logs the exception. The remaining stages still run, so the whole pass
		// takes about three seconds.
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		itemSystem.setState(ResourceUtil.getString(R.string.env_scan_done));
		itemCore.setState(ResourceUtil.getString(R.string.env_scanning));
		activity.handler.sendEmptyMessage(4);

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		itemCore.setState(ResourceUtil.getString(R.string.env_scan_done));
		itemMem.setState(ResourceUtil.getString(R.string.env_scanning));
		activity.handler.sendEmptyMessage(4);

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// No message 4 follows this last change; message 2 is the next message posted.
		itemMem.setState(ResourceUtil.getString(R.string.env_scan_done));
		// The flag is set before message 2 is posted, so ScrollLoadListener sees the scan as
		// finished once the result handling runs.
		activity.scanFinished = true;
		activity.handler.sendEmptyMessage(2);
	}
}
