/*
 * Toggles a download from its row button. Status 147 stops the item and relabels the button as
 * start, status 145 starts the item and relabels it as pause, and any other code leaves both
 * unchanged. Only the button text is changed here, and the layouts are switched by the state
 * callbacks.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.R;

import com.jaldara.libs.base.download.manager.Downloadable;

class DownloadingClickListener implements View.OnClickListener {

	final DownloadingAdapter adapter;

	DownloadingClickListener(DownloadingAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

		Downloadable item = (Downloadable) v.getTag();
		DownloadingViewHolder holder = adapter.viewByItem.get(item);
		int statusCode = adapter.downloadManager.getStatusCode(item);

		// 147: 下载中
		if (statusCode == 147) {
			adapter.downloadManager.stopDownload(item);
			holder.actionButton.setText(R.string.def_item_start);
		}
		// 145: 已暂停
		if (statusCode == 145) {
			adapter.downloadManager.startDownload(item);
			holder.actionButton.setText(R.string.def_item_pause);
		}
	}
}
