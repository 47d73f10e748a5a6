package cn.eltavel.helper.view;

import android.os.Message;
import android.widget.AbsListView;

/**
 * Reacts to scrolling only after the scan is finished, and never while the list is at its top.
 */
class ScrollLoadListener implements AbsListView.OnScrollListener {

	final EnvironmentCheckActivity activity;
	private boolean resultStarted;

	ScrollLoadListener(EnvironmentCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The visible row count is stored for ItemScanTask, which uses it to pick how many
		// trailing items to mark.
		activity.visibleItemCount = visibleItemCount;
		if (activity.scanFinished && firstVisibleItem != 0 && firstVisibleItem != activity.items.size() - visibleItemCount) {
			Message message = new Message();
			message.what = 3;
			message.arg2 = firstVisibleItem;
			activity.handler.sendMessage(message);
		}

		// The bottom is reached when firstVisibleItem equals size minus visibleItemCount. With 10
		// items and 4 visible, that is index 6. Only the first call that meets this starts the thread.
		if (!resultStarted && activity.scanFinished && firstVisibleItem != 0 && firstVisibleItem == activity.items.size() - visibleItemCount) {
			resultStarted = true;
			new Thread(activity.resultTask).start();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
