// Stands in for com.jaldara.libs.base.install.InstallManager of the jaldara base library (not
// served anywhere). A small working replacement: installs run one at a time (later requests wait
// in the running list); a game package (see InstallUtils) is checked, optionally verified and
// unpacked - application.apk into the temp folder, the data files below external storage - a plain
// apk is taken as it is; the apk is then handed on through onLaunchSystemInstall. Listeners are
// called on the main thread.
package com.jaldara.libs.base.install;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.jaldara.libs.base.install.apken.ApkEN;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class InstallManager {

	private static InstallManager instance;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService worker = Executors.newSingleThreadExecutor();
	private final List<InstallListener<InstallData>> listeners = new ArrayList<InstallListener<InstallData>>();
	private final List<InstallData> running = new ArrayList<InstallData>();
	private final List<InstallData> stopped = new ArrayList<InstallData>();
	private String tempPath;

	public static synchronized InstallManager getInstance(Context context) {
		if (instance == null) {
			instance = new InstallManager();
		}
		return instance;
	}

	public synchronized void registerListener(InstallListener<InstallData> listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public synchronized void unregisterListener(InstallListener<InstallData> listener) {
		listeners.remove(listener);
	}

	/** Folder where packages are unpacked. */
	public void setTempPath(String tempPath) {
		this.tempPath = tempPath;
	}

	public synchronized InstallData[] getRunningBeans() {
		return running.toArray(new InstallData[running.size()]);
	}

	public synchronized int getRunningCount() {
		return running.size();
	}

	public void install(InstallRequest request) {
		final InstallData data = new InstallData(request);
		synchronized (this) {
			running.add(data);
		}
		post(new Event() {
			void on(InstallListener<InstallData> l) {
				l.notifyData();
			}
		});
		worker.execute(new Runnable() {
			@Override
			public void run() {
				process(data);
			}
		});
	}

	/** Cancels the install of this request, waiting or running. */
	public synchronized void stop(InstallRequest request) {
		for (InstallData data : running) {
			if (data.getData() == request && !stopped.contains(data)) {
				stopped.add(data);
			}
		}
	}

	private void process(final InstallData data) {
		InstallRequest request = data.getData();
		File file = new File(request.getFilePath());
		File folder = new File(tempPath, String.valueOf(request.getKey()));
		try {
			if (isStopped(data)) {
				return;
			}
			data.status = InstallStatus.PREPARE;
			data.length = file.length();
			post(new Event() {
				void on(InstallListener<InstallData> l) {
					l.onPrepare(true, data);
				}
			});
			if (!wanted()) {
				stop(request);
			}
			if (!file.exists()) {
				error(data, InstallUtils.NOT_FOUND, null);
				return;
			}
			String apkPath = file.getAbsolutePath();
			if (!apkPath.endsWith(".apk")) {
				final MManifest manifest = InstallUtils.getManifest(apkPath, folder.getPath());
				int code = InstallUtils.checkGpk(manifest, file);
				if (code != InstallUtils.OK) {
					error(data, code, null);
					return;
				}
				post(new Event() {
					void on(InstallListener<InstallData> l) {
						l.onLoadAttributes(data, manifest);
					}
				});
				if (request.isVerify()) {
					code = InstallUtils.verify(file);
					if (code != InstallUtils.OK) {
						error(data, code, null);
						return;
					}
					post(new Event() {
						void on(InstallListener<InstallData> l) {
							l.verifyComplete(data);
						}
					});
				}
				data.status = InstallStatus.INSTALLINGAPK;
				apkPath = unpack(data, file, folder);
				if (apkPath == null) {
					return;
				}
				if (ApkEN.needDecode(apkPath)) {
					ApkEN.decode(apkPath);
				}
			}
			if (isStopped(data)) {
				return;
			}
			data.status = InstallStatus.INSTALLINGAPK;
			final String path = apkPath;
			post(new Event() {
				void on(InstallListener<InstallData> l) {
					l.onLaunchSystemInstall(data, path);
				}
			});
			post(new Event() {
				void on(InstallListener<InstallData> l) {
					l.onInstallApk(data);
				}
			});
			post(new Event() {
				void on(InstallListener<InstallData> l) {
					l.onSuccess(data, true);
				}
			});
			remove(data);
		} catch (IOException e) {
			error(data, InstallUtils.OTHER_ERROR, e);
		}
	}

	/** Writes the package's files out; the apk's path, or null when stopped on the way. */
	private String unpack(final InstallData data, File file, File folder) throws IOException {
		File root = Environment.getExternalStorageDirectory();
		File apk = null;
		ZipFile zip = new ZipFile(file);
		try {
			data.total = 0;
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				if (!skipped(entry)) {
					data.total += entry.getSize();
				}
			}
			entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				if (skipped(entry)) {
					continue;
				}
				File target = InstallUtils.APK.equals(entry.getName()) ? new File(folder, InstallUtils.APK)
						: new File(root, entry.getName());
				if (InstallUtils.APK.equals(entry.getName())) {
					apk = target;
				}
				target.getParentFile().mkdirs();
				InputStream in = zip.getInputStream(entry);
				OutputStream out = new FileOutputStream(target);
				try {
					byte[] buffer = new byte[16384];
					int read;
					while ((read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
						data.current += read;
						if (isStopped(data)) {
							return null;
						}
					}
				} finally {
					in.close();
					out.close();
				}
				final long current = data.current;
				final long total = data.total;
				post(new Event() {
					void on(InstallListener<InstallData> l) {
						l.onProgress(current, total, data);
					}
				});
			}
		} finally {
			zip.close();
		}
		return apk.getAbsolutePath();
	}

	private static boolean skipped(ZipEntry entry) {
		return entry.isDirectory() || InstallUtils.MANIFEST.equals(entry.getName())
				|| InstallUtils.ICON.equals(entry.getName());
	}

	/** True once the request was stopped; then the listeners are told and it leaves the list. */
	private boolean isStopped(final InstallData data) {
		synchronized (this) {
			if (!stopped.contains(data)) {
				return false;
			}
		}
		post(new Event() {
			void on(InstallListener<InstallData> l) {
				l.onCancel(data);
			}
		});
		remove(data);
		return true;
	}

	private void error(final InstallData data, final int code, final Throwable throwable) {
		post(new Event() {
			void on(InstallListener<InstallData> l) {
				l.onError(code, throwable, data);
			}
		});
		remove(data);
	}

	private void remove(InstallData data) {
		synchronized (this) {
			running.remove(data);
			stopped.remove(data);
		}
		post(new Event() {
			void on(InstallListener<InstallData> l) {
				l.notifyData();
			}
		});
	}

	private synchronized boolean wanted() {
		for (InstallListener<InstallData> listener : listeners) {
			if (listener.continueProcess()) {
				return true;
			}
		}
		return false;
	}

	private void post(final Event event) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				List<InstallListener<InstallData>> copy;
				synchronized (InstallManager.this) {
					copy = new ArrayList<InstallListener<InstallData>>(listeners);
				}
				for (InstallListener<InstallData> listener : copy) {
					event.on(listener);
				}
			}
		});
	}

	private abstract static class Event {
		abstract void on(InstallListener<InstallData> listener);
	}
}
