/*
 * Main-thread handler for PerResultActivity's rank messages. On message 1 it shows and refreshes
 * the summary and passes the stored rank to the result tabs; message 2 and any other value do
 * nothing.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PerResultHandler extends Handler {

	final PerResultActivity activity;

	PerResultHandler(PerResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (2 != msg.what) {
			if (1 == msg.what) {
				activity.summaryView.setVisible(View.VISIBLE);
				activity.summaryView.refresh();
				activity.resultTabs.showFpsRank(activity.summaryView.getRankResp());
			}
		}
	}
}
