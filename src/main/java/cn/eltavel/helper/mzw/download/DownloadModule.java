/*
 * Wraps the library's singleton DownloadManager as one process-wide entry point for game
 * downloads. The constructor registers a single wrapper listener. That listener caches each item's
 * latest TaskStatus and passes every event to the static set of DownloadListener objects, catching
 * anything a listener throws. queryDownloadInfo looks up game details, and its
 * DownloadInfoCallback builds a GameItem through buildGameItem and starts it. The other methods
 * start, stop and count items, or turn manager states into int codes.
 */
package cn.eltavel.helper.mzw.download;

import android.content.Context;

import cn.eltavel.helper.GlobalApplication;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.info.GameDetails;
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.request.ResponseCache;

import com.jaldara.libs.base.download.DownloadManager;
import com.jaldara.libs.base.download.TaskStatus;
import com.jaldara.libs.base.download.manager.DownloadStatus;
import com.jaldara.libs.base.download.manager.DownloadWraperListener;
import com.jaldara.libs.base.download.manager.Downloadable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;

public class DownloadModule {
	static {
		try {
			Class.forName("com.jaldara.libs.core.thread.Task");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
	private static DownloadModule instance = null;
	static HashSet<DownloadListener> listeners = new HashSet<DownloadListener>();

	/**
	 * Latest status per item. Only onProgress and onStateChanged fill it, and getLastStatus reads it.
	 */
	static HashMap<Downloadable, TaskStatus> statusMap = new HashMap<Downloadable, TaskStatus>();

	private Context context = null;
	DownloadManager downloadManager = null;

	DownloadWraperListener listener = new DownloadWraperListener() {

		@Override
		public void onDataChanged() {
			Iterator<DownloadListener> it = listeners.iterator();
			while (it.hasNext()) {
				DownloadListener listener = it.next();
				try {
					listener.onDataChanged();
				} catch (Throwable t) {
					t.printStackTrace();
				}

			}
		}

		@Override
		public void onError(TaskStatus status) {
			// The long error code is narrowed to int and mapped to a string resource. Any code
			// ErrorMessageMapper does not list falls back to its generic message.
			String msg = ResourceUtil.getString(ErrorMessageMapper
					.toStringResId((int) status.getErrorCode()));
			Iterator<DownloadListener> it = listeners.iterator();
			while (it.hasNext()) {
				DownloadListener listener = it.next();
				try {
					listener.onError(status, msg);
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
		}

		@Override
		public void onProgress(TaskStatus status) {
			// The status is cached before listeners are notified, so a listener that calls
			// getLastStatus inside onProgress already sees this status.
			statusMap.put(status.getItem(), status);
			for (DownloadListener listener : listeners) {
				try {
					listener.onProgress(status);
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

		}

		@Override
		public void onStateChanged(TaskStatus status) {
			statusMap.put(status.getItem(), status);
			for (DownloadListener listener : listeners) {
				try {
					listener.onStateChanged(status);
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

		}
	};

	private DownloadModule() {
		this.context = GlobalApplication.context;
		this.downloadManager = DownloadManager.getInstance();
		this.downloadManager.registerListener(listener);

		this.downloadManager.setLimit(3);
		this.downloadManager.getDownloadCount();
	}

	// 构造一个GameItem
	GameItem buildGameItem(GameDetails details) {
		// Only the first download path is used, both as the URL and as the download path. An empty
		// path list makes get(0) throw, and the download never starts.
		String url = details.getDownloadPaths().get(0).getUrl();
		GameItem item = new GameItem();
		item.setTitle(details.getTitle());
		item.setURL(url);
		// A fresh random key is made on each call, so building twice from the same details gives
		// two distinct items.
		item.setKey(UUID.randomUUID().toString());
		item.setIconUrl(details.getIconpath());
		item.setContentLength(details.getSize());
		item.setPackagename(details.getPackagename());
		item.setDownloadPath(details.getDownloadPaths().get(0).getUrl());
		item.setFiletype(details.getFiletype());
		return item;
	}

	/**
	 * Synchronized so that concurrent first calls create only one module, and therefore register
	 * only one wrapper listener with the manager.
	 */
	public static synchronized DownloadModule getInstance() {
		if (instance == null) {
			instance = new DownloadModule();
		}
		return instance;
	}

	public Downloadable getDownloadItem(int index) {
		return downloadManager.getDownloadItem(index);
	}

	public void queryDownloadInfo(final DownloadQuery query) {
		ResponseCache.getInstance(context).loadGameInfoFor(query,
				new DownloadInfoCallback(this, query));

	}

	public void addListener(DownloadListener callback) {
		listeners.add(callback);
	}

	public void startDownload(Downloadable item) {
		downloadManager.start(item);
	}

	public int getDownloadCount() {
		return downloadManager.getDownloadCount();
	}

	public Downloadable getHistoryItem(int index) {
		return downloadManager.getHistoryItem(index);
	}

	public void removeListener(DownloadListener callback) {
		listeners.remove(callback);
	}

	public void stopDownload(Downloadable item) {
		downloadManager.stop(item);
	}

	public int getHistoryCount() {
		return downloadManager.getHistoryCount();
	}

	/**
	 * Returns null for an item that has had no progress or state event yet. Within this class,
	 * entries in the map are only ever added, never removed.
	 */
	public TaskStatus getLastStatus(Downloadable item) {
		return statusMap.get(item);
	}

	/**
	 * Folds the manager's DownloadStatus into one of five ints. Cancelled or stopped states,
	 * whether finished or in progress, give 145. STARTED or STARTING give 147, WAIT gives 148,
	 * COMPLETE or COMPLETING give 149, and any other state gives 150.
	 */
	public int getStatusCode(Downloadable item) {
		DownloadStatus status = downloadManager.getStatus(item).getStatus();
		if (status == DownloadStatus.CANCELED
				|| status == DownloadStatus.CANCELING
				|| status == DownloadStatus.STOPED
				|| status == DownloadStatus.STOPING) {
			return 145;
		}

		if (status == DownloadStatus.STARTED || status == DownloadStatus.STARTING)
			return 147;

		if (status == DownloadStatus.WAIT) {
			return 148;
		}

		if (status == DownloadStatus.COMPLETE
				|| status == DownloadStatus.COMPLETING) {
			return 149;
		}

		return 150;
	}
}
