/*
 * Click handler for the delete screen's two buttons. Cancel only records an event and closes the
 * screen. Confirm first cancels the activity's gameItem in the DownloadManager, then records its
 * event and closes. Clicks on any other view do nothing.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.statistics.UmengStatistics;

import com.jaldara.libs.base.download.DownloadManager;

class DeleteFileClickListener implements View.OnClickListener {

	final DeleteFileActivity activity;

	DeleteFileClickListener(DeleteFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		switch (viewId) {
		case R.id.cancel_button:
			UmengStatistics.onEvent(activity, "cancel_btn");
			activity.finish();
			break;
		case R.id.confirm_button:
			DownloadManager.getInstance().cancel(activity.gameItem);
			UmengStatistics.onEvent(activity, "delete_btn");
			activity.finish();
			break;
		}
	}
}
