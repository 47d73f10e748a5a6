package cn.eltavel.helper.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ConResultHandler extends Handler {

	final ConResultActivity activity;

	ConResultHandler(ConResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// 2 means an error or an empty response, so nothing is redrawn. 1 means a new response was
		// stored, so the rank panel is shown and bound before the header's rank line.
		if (msg.what == 2) {
			return;
		}
		if (msg.what == 1) {
			activity.rankPanel.setVisible(View.VISIBLE);
			activity.rankPanel.bind();
			activity.headerView.bindPowerRank(activity.rankPanel.getRankResp());
		}
	}

}
