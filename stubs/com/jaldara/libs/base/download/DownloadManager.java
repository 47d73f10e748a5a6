// Stands in for com.jaldara.libs.base.download.DownloadManager of the jaldara base library (not
// served anywhere). A small working replacement: plain HTTP GET downloads to the path the
// SavePathCreator gives, resumed with a Range request after a stop, at most `limit` at a time; the
// download and history lists are stored with com.jaldara.libs.core.orm; listeners are called on
// the main thread.
package com.jaldara.libs.base.download;

import android.os.Handler;
import android.os.Looper;

import com.jaldara.libs.base.download.manager.DownloadStatus;
import com.jaldara.libs.base.download.manager.DownloadWraperListener;
import com.jaldara.libs.base.download.manager.Downloadable;
import com.jaldara.libs.base.download.manager.creator.SavePathCreator;
import com.jaldara.libs.core.orm.DbAccessor;
import com.jaldara.libs.core.orm.impl.SqliteAccessor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadManager {

	/** Error codes, as the app's ErrorMessageMapper reads them. */
	static final int ERROR_HTTP_404 = -3001;
	static final int ERROR_NETWORK = -3002;
	static final int ERROR_RESOURCE = -3003;
	static final int ERROR_SAVE = -3008;
	static final int ERROR_NOT_FULL = -3009;
	static final int ERROR_TIMEOUT = -3010;
	static final int ERROR_MKDIRS = -4004;

	private static final int TYPE_DOWNLOAD = 0;
	private static final int TYPE_HISTORY = 1;

	private static DownloadManager instance;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<DownloadWraperListener> listeners = new ArrayList<DownloadWraperListener>();
	private final List<Downloadable> downloads = new ArrayList<Downloadable>();
	private final List<Downloadable> history = new ArrayList<Downloadable>();
	private final Map<String, TaskStatus> statuses = new HashMap<String, TaskStatus>();
	/** Keys of the tasks a worker is handling or about to handle. */
	private final Set<String> queued = new HashSet<String>();
	private final List<Class<? extends Downloadable>> classes = new ArrayList<Class<? extends Downloadable>>();
	private SavePathCreator pathCreator;
	private int limit = 1;
	private String databasePath;
	private DbAccessor db;
	private ExecutorService executor;

	public static synchronized DownloadManager getInstance() {
		if (instance == null) {
			instance = new DownloadManager();
		}
		return instance;
	}

	/** A class whose records are kept in the database. */
	public synchronized void addClass(Class<? extends Downloadable> clazz) {
		classes.add(clazz);
	}

	public void setPathCreator(SavePathCreator pathCreator) {
		this.pathCreator = pathCreator;
	}

	/** Most downloads running at once; later ones wait. */
	public synchronized void setLimit(int limit) {
		this.limit = limit;
	}

	public synchronized void setDatabasePath(String databasePath) {
		this.databasePath = databasePath;
	}

	/** Reads the stored records: unfinished ones come back stopped, finished ones as history. */
	public void init() {
		List<Downloadable> rows = new ArrayList<Downloadable>();
		final List<Downloadable> unfinished = new ArrayList<Downloadable>();
		final List<Downloadable> finished = new ArrayList<Downloadable>();
		synchronized (this) {
			for (Class<? extends Downloadable> clazz : classes) {
				List<? extends Downloadable> stored = db().queryAll(clazz);
				if (stored != null) {
					rows.addAll(stored);
				}
			}
			for (Downloadable item : rows) {
				String key = item.getDownloadKey();
				if (statuses.containsKey(key)) {
					continue;
				}
				if (item.getTaskType() == TYPE_HISTORY) {
					finished.add(item);
					statuses.put(key, new TaskStatus(item, DownloadStatus.COMPLETE));
				} else {
					unfinished.add(item);
					TaskStatus status = new TaskStatus(item, DownloadStatus.STOPED);
					status.progress = new File(item.getSavePath()).length();
					statuses.put(key, status);
				}
			}
		}
		changeData(new Runnable() {
			@Override
			public void run() {
				downloads.addAll(unfinished);
				history.addAll(finished);
			}
		});
	}

	private DbAccessor db() {
		if (db == null) {
			db = new SqliteAccessor(databasePath);
		}
		return db;
	}

	public synchronized void registerListener(DownloadWraperListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public synchronized int getDownloadCount() {
		return downloads.size();
	}

	public synchronized Downloadable getDownloadItem(int index) {
		return downloads.get(index);
	}

	public synchronized int getHistoryCount() {
		return history.size();
	}

	public synchronized Downloadable getHistoryItem(int index) {
		return history.get(index);
	}

	/** The item's status; an item the manager does not hold has no state (null status). */
	public synchronized TaskStatus getStatus(Downloadable item) {
		TaskStatus status = statuses.get(item.getDownloadKey());
		return status != null ? status : new TaskStatus(item, null);
	}

	/** Adds a new item to the download list, or resumes a stopped or failed one. */
	public void start(final Downloadable item) {
		TaskStatus status;
		boolean added = false;
		synchronized (this) {
			status = statuses.get(item.getDownloadKey());
			if (status == null) {
				if (item.getSavePath() == null) {
					item.setSavePath(pathCreator.getSavePath(item));
				}
				item.setDownloadStartTime(System.currentTimeMillis());
				item.setTaskType(TYPE_DOWNLOAD);
				status = new TaskStatus(item, DownloadStatus.WAIT);
				statuses.put(item.getDownloadKey(), status);
				db().create(item);
				added = true;
			} else if (status.status == DownloadStatus.STOPED || status.status == DownloadStatus.ERROR) {
				status.status = DownloadStatus.WAIT;
			} else if (status.status == DownloadStatus.STOPING) {
				// the worker has not stopped yet: it goes on
				status.status = DownloadStatus.STARTED;
				postState(status);
				return;
			} else {
				return;
			}
			queued.add(item.getDownloadKey());
			if (executor == null) {
				executor = Executors.newFixedThreadPool(limit);
			}
			executor.execute(new DownloadTask(status));
		}
		if (added) {
			changeData(new Runnable() {
				@Override
				public void run() {
					downloads.add(item);
				}
			});
		}
		postState(status);
	}

	/** Stops a waiting or running download; it keeps its partial file and can be started again. */
	public void stop(Downloadable item) {
		TaskStatus status;
		synchronized (this) {
			status = statuses.get(item.getDownloadKey());
			if (status == null) {
				return;
			}
			if (status.status == DownloadStatus.WAIT) {
				queued.remove(item.getDownloadKey());
				status.status = DownloadStatus.STOPED;
			} else if (status.status == DownloadStatus.STARTING || status.status == DownloadStatus.STARTED) {
				status.status = DownloadStatus.STOPING;
			} else {
				return;
			}
		}
		postState(status);
	}

	/** Removes the item from whichever list holds it, with its record and its file. */
	public void cancel(Downloadable item) {
		final TaskStatus status;
		boolean running;
		synchronized (this) {
			status = statuses.remove(item.getDownloadKey());
			if (status == null) {
				return;
			}
			running = queued.remove(item.getDownloadKey()) && status.status != DownloadStatus.WAIT;
			status.status = running ? DownloadStatus.CANCELING : DownloadStatus.CANCELED;
			db().delete(status.getItem());
		}
		if (!running) {
			new File(status.getItem().getSavePath()).delete();
		}
		postState(status);
		changeData(new Runnable() {
			@Override
			public void run() {
				downloads.remove(status.getItem());
				history.remove(status.getItem());
			}
		});
	}

	/**
	 * The lists the adapters show change on the main thread only, each change followed at once by
	 * onDataChanged, so a list view never lays out a count its adapter no longer has.
	 */
	private void changeData(final Runnable change) {
		Runnable run = new Runnable() {
			@Override
			public void run() {
				synchronized (DownloadManager.this) {
					change.run();
				}
				for (DownloadWraperListener listener : listeners()) {
					listener.onDataChanged();
				}
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			run.run();
		} else {
			mainHandler.post(run);
		}
	}

	private void postState(final TaskStatus status) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				for (DownloadWraperListener listener : listeners()) {
					listener.onStateChanged(status);
				}
			}
		});
	}

	private void postProgress(final TaskStatus status) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				for (DownloadWraperListener listener : listeners()) {
					listener.onProgress(status);
				}
			}
		});
	}

	private void postError(final TaskStatus status) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				for (DownloadWraperListener listener : listeners()) {
					listener.onError(status);
				}
			}
		});
	}

	private synchronized List<DownloadWraperListener> listeners() {
		return new ArrayList<DownloadWraperListener>(listeners);
	}

	/** A worker's check between reads; false once the task was stopped or cancelled. */
	private synchronized boolean keepRunning(TaskStatus status) {
		if (status.status == DownloadStatus.STOPING) {
			status.status = DownloadStatus.STOPED;
			queued.remove(status.getItem().getDownloadKey());
			return false;
		}
		if (status.status == DownloadStatus.CANCELING) {
			status.status = DownloadStatus.CANCELED;
			return false;
		}
		return status.status != DownloadStatus.STOPED && status.status != DownloadStatus.CANCELED;
	}

	private void finish(TaskStatus status) {
		final Downloadable item = status.getItem();
		synchronized (this) {
			if (!keepRunning(status)) {
				return;
			}
			queued.remove(item.getDownloadKey());
			status.status = DownloadStatus.COMPLETING;
			item.setTaskType(TYPE_HISTORY);
			db().update(item);
			status.status = DownloadStatus.COMPLETE;
			status.speed = 0;
		}
		// the lists change first, so a listener told of COMPLETE finds the item in the history
		changeData(new Runnable() {
			@Override
			public void run() {
				downloads.remove(item);
				history.add(item);
			}
		});
		postProgress(status);
		postState(status);
	}

	private void fail(TaskStatus status, int code) {
		synchronized (this) {
			if (!keepRunning(status)) {
				postState(status);
				return;
			}
			queued.remove(status.getItem().getDownloadKey());
			status.status = DownloadStatus.ERROR;
			status.errorCode = code;
			status.speed = 0;
		}
		postError(status);
	}

	/** Fetches one item; resumes from the bytes already on disk. */
	private class DownloadTask implements Runnable {

		private final TaskStatus status;

		DownloadTask(TaskStatus status) {
			this.status = status;
		}

		@Override
		public void run() {
			Downloadable item = status.getItem();
			synchronized (DownloadManager.this) {
				if (status.status != DownloadStatus.WAIT) {
					keepRunning(status);
					return;
				}
				status.status = DownloadStatus.STARTING;
			}
			postState(status);
			File file = new File(item.getSavePath());
			File folder = file.getParentFile();
			if (folder != null && !folder.exists() && !folder.mkdirs()) {
				fail(status, ERROR_MKDIRS);
				return;
			}
			long done = file.length();
			HttpURLConnection connection = null;
			try {
				connection = (HttpURLConnection) new URL(item.getURL()).openConnection();
				connection.setConnectTimeout(15000);
				connection.setReadTimeout(15000);
				if (done > 0) {
					connection.setRequestProperty("Range", "bytes=" + done + "-");
				}
				int code = connection.getResponseCode();
				if (code == 416 && done > 0 && done == item.getContentLength()) {
					status.progress = done;
					finish(status);
					return;
				}
				if (code == HttpURLConnection.HTTP_NOT_FOUND) {
					fail(status, ERROR_HTTP_404);
					return;
				}
				if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
					fail(status, ERROR_RESOURCE);
					return;
				}
				boolean append = code == HttpURLConnection.HTTP_PARTIAL;
				if (!append) {
					done = 0;
				}
				long length = connection.getContentLengthLong();
				if (length >= 0) {
					item.setContentLength(done + length);
				}
				status.progress = done;
				synchronized (DownloadManager.this) {
					if (!keepRunning(status)) {
						postState(status);
						return;
					}
					status.status = DownloadStatus.STARTED;
					db().update(item);
				}
				postState(status);
				if (!copy(connection.getInputStream(), file, append)) {
					status.speed = 0;
					postState(status);
					return;
				}
				if (length >= 0 && status.progress < item.getContentLength()) {
					fail(status, ERROR_NOT_FULL);
					return;
				}
				if (length < 0) {
					item.setContentLength(status.progress);
				}
				finish(status);
			} catch (SocketTimeoutException e) {
				fail(status, ERROR_TIMEOUT);
			} catch (SaveException e) {
				fail(status, ERROR_SAVE);
			} catch (IOException e) {
				fail(status, ERROR_NETWORK);
			} finally {
				if (connection != null) {
					connection.disconnect();
				}
				if (status.status == DownloadStatus.CANCELED) {
					file.delete();
				}
			}
		}

		/** False when stopped or cancelled on the way. */
		private boolean copy(InputStream in, File file, boolean append) throws IOException {
			OutputStream out;
			try {
				out = new FileOutputStream(file, append);
			} catch (IOException e) {
				throw new SaveException();
			}
			try {
				byte[] buffer = new byte[16384];
				long lastTime = System.currentTimeMillis();
				long lastBytes = status.progress;
				int read;
				while ((read = in.read(buffer)) != -1) {
					try {
						out.write(buffer, 0, read);
					} catch (IOException e) {
						throw new SaveException();
					}
					status.progress += read;
					long now = System.currentTimeMillis();
					if (now - lastTime >= 500) {
						status.speed = (status.progress - lastBytes) * 1000 / (now - lastTime);
						lastTime = now;
						lastBytes = status.progress;
						postProgress(status);
					}
					if (!keepRunning(status)) {
						return false;
					}
				}
				return true;
			} finally {
				in.close();
				out.close();
			}
		}
	}

	/** A failure to write the save file, told apart from network failures. */
	private static class SaveException extends IOException {
	}
}
