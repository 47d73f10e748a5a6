/*
 * Applies one state change to a downloading row on the UI thread. Started or starting shows the
 * running layout, stopped shows the stopped layout with the waiting text, and other states change
 * nothing. It holds the reported status and the holder that matched when the event arrived.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.Logger;

import com.jaldara.libs.base.download.TaskStatus;
import com.jaldara.libs.base.download.manager.DownloadStatus;

class DownloadingStatusUpdater implements Runnable {

	final DownloadingStatusListener owner;
	final TaskStatus status;
	final DownloadingViewHolder holder;

	DownloadingStatusUpdater(DownloadingStatusListener owner, TaskStatus status,
                             DownloadingViewHolder holder) {
		this.owner = owner;
		this.status = status;
		this.holder = holder;
	}

	@Override
	public void run() {
		if (status.getStatus() == DownloadStatus.STARTED
				|| DownloadStatus.STARTING == status.getStatus()) {
			// 必须切换显示状态
			holder.runningLayout.setVisibility(View.VISIBLE);
			holder.stoppedLayout.setVisibility(View.GONE);
			Logger.log("onStateChanged STARTED ");
		}

		if (status.getStatus() == DownloadStatus.STOPED) {
			Logger.log("onStateChanged STOPED ");
			holder.runningLayout.setVisibility(View.GONE);
			holder.stoppedLayout.setVisibility(View.VISIBLE);
			holder.stateText.setText(R.string.def_item_newwait);
		}

		if (status.getStatus() == DownloadStatus.ERROR) {
		}
	}
}
