/*
 * Receives the result of a game-details lookup started by DownloadModule.queryDownloadInfo. On
 * success it turns the details into a GameItem and starts that item in the module's download
 * manager. On failure it tells every registered DownloadListener, using a fixed network-error
 * message.
 */
package cn.eltavel.helper.mzw.download;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.info.GameDetails;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.gameinstall.GameItem;

import java.util.Iterator;

class DownloadInfoCallback implements ResultHandler<GameDetails> {

	private DownloadQuery query;
	final DownloadModule module;

	

	public DownloadInfoCallback(DownloadModule downloadModule,
			DownloadQuery query) {
		super();
		this.module = downloadModule;
		this.query = query;
	}

	@Override
	public void onError(int code, int totalPage, String msg) {
		Logger.log("onFail msg " + msg);
		final String msgs = ResourceUtil.getString(R.string.mzw_download_error_network);
		// Listeners get a null TaskStatus here because no download task exists yet. Each call is
		// guarded so that one throwing listener does not stop the rest.
		final Iterator<DownloadListener> it = DownloadModule.listeners.iterator();
		while (it.hasNext()) {
			DownloadListener listener = it.next();
			try {
				listener.onError(null, msgs);
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}


	@Override
	public void onResult(int totalPage, GameDetails info) {
		Logger.log("onFail onSuccess ");
		GameItem task = module.buildGameItem(info);
		module.downloadManager.start(task);
	}
}
