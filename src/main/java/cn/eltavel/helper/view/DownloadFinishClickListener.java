/*
 * Handles the action button of a finished-download row. Nothing happens when the package is
 * already installed. Otherwise it builds an install request from the item's saved file and package
 * name and hands it to the adapter's install manager. The row's holder is found through the
 * button's tag and viewByItem, and is then linked to the new request so install callbacks reach
 * this row.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.format.FileUtil;

import com.jaldara.libs.base.download.manager.Downloadable;
import com.jaldara.libs.base.install.InstallRequest;

import java.util.UUID;

class DownloadFinishClickListener implements View.OnClickListener {

	final DownloadFinishAdapter adapter;

	DownloadFinishClickListener(DownloadFinishAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

		Downloadable item = (Downloadable) v.getTag();
		DownloadFinishViewHolder holder = adapter.viewByItem
				.get(item);
		GameItem gameItem = (GameItem) item;

		// 如果安装应用，直接返回
		if (FileUtil.isInstalled(gameItem.getPackagename(),
				adapter.context)) {
			return;
		}
		// 显示排队信息
		if (adapter.installManager.getRunningCount() > 0) {
			// The request below waits in the install manager until the running install is done.
			holder.installStatusView
					.setText(R.string.app_download_finish_to_queue);
			holder.sizeView.setVisibility(View.GONE);
		} else {
			// Clearing the text removes a queue or error message left over from an earlier
			// attempt.
			holder.installStatusView.setText("");
		}

		// 通过目录安装应用
		InstallRequest request = new InstallRequest();
		request.setFilePath(item.getSavePath());
		request.setKey(UUID.randomUUID().toString());
		request.setPackageName(gameItem.getPackagename());
		request.setSilent(false);
		request.setVerify(true);

		adapter.installManager.install(request);

		adapter.viewByRequest.put(request, holder);
		holder.installRequest = request;
	}
}
