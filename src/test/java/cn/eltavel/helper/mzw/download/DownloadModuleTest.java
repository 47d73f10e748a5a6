/*
 * Runs the download module end to end against local HTTP servers. It downloads a game into history
 * and the database and installs it from the finished list. It also derives save paths from
 * addresses and queues an install behind a busy installer. A slow download is stopped and resumed
 * with a Range request, or deleted, and the download screen must leave no listeners. One listener
 * fills shared lists that the waits poll, and tearDown removes it and stops the slow server.
 */
package cn.eltavel.helper.mzw.download;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.MobileApplication;
import cn.eltavel.helper.R;
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.mzw.install.InstallModule;
import cn.eltavel.helper.request.LocalServer;
import cn.eltavel.helper.view.DeleteFileActivity;
import cn.eltavel.helper.view.InstallDialogActivityTest;
import cn.eltavel.helper.view.UiDownloadActivity;

import com.jaldara.libs.base.download.TaskStatus;
import com.jaldara.libs.base.download.manager.DownloadStatus;
import com.jaldara.libs.base.install.InstallManager;
import com.jaldara.libs.base.install.InstallRequest;
import com.jaldara.libs.core.orm.impl.SqliteAccessor;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadModuleTest {

	@Rule
	public LocalServer local = new LocalServer();

	/**
	 * Every state the listener hears, in order; downloadFromTheServer polls it for COMPLETE.
	 */
	private final List<DownloadStatus> states = new ArrayList<DownloadStatus>();
	/**
	 * Error messages; the first test expects none.
	 */
	private final List<String> errors = new ArrayList<String>();
	private final DownloadListener recorder = new DownloadListener() {
		public void onDataChanged() {
		}

		public void onProgress(TaskStatus status) {
		}

		public void onError(TaskStatus status, String msg) {
			errors.add(msg);
		}

		public void onStateChanged(TaskStatus status) {
			states.add(status.getStatus());
		}
	};

	/**
	 * Created only by slowItem, so tearDown checks it for null.
	 */
	private HttpServer slowServer;
	/**
	 * The Range headers the slow server received, oldest first.
	 */
	private final List<String> ranges = new ArrayList<String>();
	/**
	 * 256 KiB, filled with a pattern in slowItem.
	 */
	private final byte[] slowBody = new byte[256 * 1024];

	@After
	public void tearDown() {
		// The module is one shared instance, so a listener left registered would keep filling
		// these lists in later tests.
		DownloadModule.getInstance().removeListener(recorder);
		if (slowServer != null) {
			slowServer.stop(0);
		}
	}

	/**
	 * Downloads the server's game into a fresh install module and waits until its COMPLETE state
	 * is heard; returns the history count from before the download.
	 */
	private int downloadFromTheServer(String packageName, int appId) throws Exception {
		InstallDialogActivityTest.freshInstallModule();
		// Free space is registered on external storage (100000 blocks of each kind) before the
		// download starts.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		DownloadModule module = DownloadModule.getInstance();
		module.addListener(recorder);
		// Read before the query, so the new history entry sits at index before.
		int before = module.getHistoryCount();
		module.queryDownloadInfo(new DownloadQuery(packageName, appId));
		LocalServer.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return states.contains(DownloadStatus.COMPLETE);
			}
		});
		return before;
	}

	@Test
	public void gameFromTheServerDownloadsIntoTheFinishedPageAndInstalls() throws Exception {
		final int before = downloadFromTheServer("com.tencent.pao", 101);
		final DownloadModule module = DownloadModule.getInstance();
		// Exactly one history entry more, found at the old count.
		assertEquals(before + 1, module.getHistoryCount());

		GameItem item = (GameItem) module.getHistoryItem(before);
		assertEquals("com.tencent.pao", item.getPackagename());
		byte[] served = local.server.getFiles().get("com.tencent.pao.apk");
		// The saved file must equal the bytes the local server serves for that package.
		assertArrayEquals(served, Files.readAllBytes(new File(item.getSavePath()).toPath()));
		// The same code the resume test waits for after a full download.
		assertEquals(149, module.getStatusCode(item));
		assertTrue(errors.isEmpty());
		boolean stored = false;
		for (GameItem row : new SqliteAccessor(AppPaths.databasePath).queryAll(GameItem.class)) {
			// The item must be stored in the app database with task type 1.
			stored |= row.equals(item) && row.getTaskType() == 1;
		}
		assertTrue("history row in the database", stored);

		UiDownloadActivity activity = Robolectric.buildActivity(UiDownloadActivity.class).setup().get();
		ListView finished = (ListView) activity.findViewById(R.id.list_finish);
		View row = finished.getAdapter().getView(before, null, finished);
		Button action = (Button) row.findViewById(R.id.bt_downloadfinshitem_opinstall);
		assertEquals(activity.getString(R.string.install), action.getText().toString());
		action.performClick();
		// The click opens the package installer view for the saved file.
		Intent started = LocalServer.waitForStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("application/vnd.android.package-archive", started.getType());
		assertEquals(item.getSavePath(), started.getData().getPath());
		// A pause and a looper run give a second installer launch time to appear; none may.
		Thread.sleep(200);
		ShadowLooper.idleMainLooper();
		assertNull("installer opened once", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void addressesWithAQueryOrNoExtensionSaveInTheDownloadFolder() {
		GameItem item = new GameItem();
		item.setPackagename("com.tencent.pao");
		item.setDownloadPath("http://cdn.example.com/files/com.tencent.pao.apk?v=2");
		// A query string after .apk must not end up in the file name.
		String path = SaveDownloadPathCreator.getInstance().getSavePath(item);
		assertTrue(path, path.endsWith(".apk"));
		assertEquals(new File(AppPaths.ydsdDir), new File(path).getParentFile());

		// Without an extension, the file still goes to the download folder.
		item.setDownloadPath("http://cdn.example.com/get/pao");
		path = SaveDownloadPathCreator.getInstance().getSavePath(item);
		assertEquals(new File(AppPaths.ydsdDir), new File(path).getParentFile());
	}

	@Test
	public void finishedDownloadTappedWhileAnotherInstallRunsIsInstalledAfterIt() throws Exception {
		final int before = downloadFromTheServer("com.kiloo.subwaysurf", 102);
		final DownloadModule module = DownloadModule.getInstance();
		GameItem item = (GameItem) module.getHistoryItem(before);

		UiDownloadActivity activity = Robolectric.buildActivity(UiDownloadActivity.class).setup().get();
		// another install holds the installer until the latch opens
		InstallManager installer = InstallManager.getInstance(activity);
		final CountDownLatch busy = new CountDownLatch(1);
		((ExecutorService) ReflectionHelpers.getField(installer, "worker")).execute(() -> {
			try {
				busy.await();
			} catch (InterruptedException e) {
			}
		});
		InstallRequest other = new InstallRequest();
		other.setFilePath(new File(AppPaths.tempDir, "other.apk").getPath());
		other.setKey(UUID.randomUUID().toString());
		other.setPackageName("com.example.other");
		// A second request is put in as well, so an install is pending when the row is tapped.
		installer.install(other);

		ListView finished = (ListView) activity.findViewById(R.id.list_finish);
		View row = finished.getAdapter().getView(before, null, finished);
		row.findViewById(R.id.bt_downloadfinshitem_opinstall).performClick();
		// While the installer is busy, the tapped row only shows that it is queued.
		assertEquals(activity.getString(R.string.app_download_finish_to_queue),
				((TextView) row.findViewById(R.id.downloadfinshitem_installstatus)).getText().toString());
		busy.countDown();
		// After the latch opens, the queued install of this item opens its saved file.
		assertEquals(item.getSavePath(), LocalServer.waitForStartedActivity().getData().getPath());
	}

	@Test
	public void stoppedDownloadResumesWithARangeRequest() throws Exception {
		final DownloadModule module = DownloadModule.getInstance();
		module.addListener(recorder);
		final GameItem item = slowItem();

		// Progress means the file exists and the download is running when the screen opens.
		startAndWaitForProgress(module, item);
		UiDownloadActivity activity = Robolectric.buildActivity(UiDownloadActivity.class).setup().get();
		// The screen opens on its first page, the downloading list.
		assertEquals(0, activity.viewPager.getCurrentItem());
		ListView downloading = (ListView) activity.findViewById(R.id.downloading_list);
		int position = 0;
		// Finds the row holding the item; the item is still downloading, so it is in this list.
		while (!item.equals(downloading.getAdapter().getItem(position))) {
			position++;
		}
		Button action = (Button) downloading.getAdapter().getView(position, null, downloading)
				.findViewById(R.id.bt_downloading_item);
		action.performClick();
		LocalServer.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// The button text is checked only after the stopped state has been reached.
				return module.getLastStatus(item).getStatus() == DownloadStatus.STOPED;
			}
		});
		assertEquals(activity.getString(R.string.def_item_start), action.getText().toString());
		long partial = new File(item.getSavePath()).length();
		// Strictly between 0 and the full 262144 bytes, so the stop landed mid-stream.
		assertTrue(partial > 0 && partial < slowBody.length);

		action.performClick();
		LocalServer.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return module.getStatusCode(item) == 149;
			}
		});
		// The resumed request asks for bytes from the partial length on; for example, 40960 bytes
		// on disk give "bytes=40960-". The last recorded header belongs to the resume.
		assertEquals("bytes=" + partial + "-", ranges.get(ranges.size() - 1));
		// The whole file, old part plus resumed part, must equal the body byte for byte.
		assertArrayEquals(slowBody, Files.readAllBytes(new File(item.getSavePath()).toPath()));
	}

	@Test
	public void deletingARunningDownloadRemovesItsFile() throws Exception {
		final DownloadModule module = DownloadModule.getInstance();
		final GameItem item = slowItem();
		startAndWaitForProgress(module, item);
		final File file = new File(item.getSavePath());
		assertTrue(file.exists());

		Bundle bundle = new Bundle();
		bundle.putSerializable("GameItem", item);
		Intent intent = new Intent().putExtra("item_bundle", bundle);
		DeleteFileActivity activity = Robolectric.buildActivity(DeleteFileActivity.class, intent).setup().get();
		activity.findViewById(R.id.confirm_button).performClick();

		// The screen closes at once, but the file disappears later, so its absence is polled.
		assertTrue(activity.isFinishing());
		LocalServer.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !file.exists();
			}
		});
		// The item must also be gone from the running downloads.
		for (int i = 0; i < module.getDownloadCount(); i++) {
			assertFalse(item.equals(module.getDownloadItem(i)));
		}
	}

	@Test
	public void closedDownloadScreenLeavesNoListenerBehind() {
		InstallDialogActivityTest.freshInstallModule();
		// Created first, so its own registrations are part of the baseline counts.
		InstallModule.getInstance();
		// The download, install manager and package listener collections are read by reflection.
		List<?> installs = ReflectionHelpers.getField(InstallManager.getInstance(RuntimeEnvironment.getApplication()), "listeners");
		Set<?> packages = ReflectionHelpers.getStaticField(MobileApplication.class, "listeners");
		int downloadsBefore = DownloadModule.listeners.size();
		int installsBefore = installs.size();
		int packagesBefore = packages.size();
		// A full cycle from create to destroy; every listener the screen added must be gone
		// afterwards.
		Robolectric.buildActivity(UiDownloadActivity.class).setup().pause().stop().destroy();
		assertEquals(downloadsBefore, DownloadModule.listeners.size());
		assertEquals(installsBefore, installs.size());
		assertEquals(packagesBefore, packages.size());
	}

	/**
	 * Waits until the item reports progress above 0, meaning bytes have been written.
	 */
	private static void startAndWaitForProgress(final DownloadModule module, final GameItem item) throws Exception {
		module.startDownload(item);
		LocalServer.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				TaskStatus status = module.getLastStatus(item);
				return status != null && status.getProgress() > 0;
			}
		});
	}

	/** A download from a local server that streams slowly and answers Range requests. */
	private GameItem slowItem() throws Exception {
		for (int i = 0; i < slowBody.length; i++) {
			// A pattern instead of zeros, so missing or shifted bytes show in the final
			// comparison, unless the shift is a multiple of 256.
			slowBody[i] = (byte) (i * 31);
		}
		// Port 0 takes a free port; the URL below reads back the port chosen.
		slowServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		slowServer.createContext("/slow.apk", ex -> {
			String range = ex.getRequestHeaders().getFirst("Range");
			int from = 0;
			if (range != null) {
				ranges.add(range);
				// "bytes=" is six characters and the trailing "-" is cut off, so "bytes=40960-"
				// gives 40960. Only an open-ended range is understood.
				from = Integer.parseInt(range.substring(6, range.length() - 1));
				ex.getResponseHeaders().add("Content-Range",
						"bytes " + from + "-" + (slowBody.length - 1) + "/" + slowBody.length);
			}
			// 206 with the remaining length for a range request, otherwise 200 with the whole
			// body.
			ex.sendResponseHeaders(range != null ? 206 : 200, slowBody.length - from);
			try (OutputStream out = ex.getResponseBody()) {
				// 4096-byte chunks with 25 ms between them: 64 chunks, about 1.6 s for the whole
				// body, slow enough to stop or delete part-way.
				for (int at = from; at < slowBody.length; at += 4096) {
					out.write(slowBody, at, Math.min(4096, slowBody.length - at));
					out.flush();
					Thread.sleep(25);
				}
			} catch (Exception e) {
				// the client went away
			}
		});
		slowServer.start();
		String url = "http://127.0.0.1:" + slowServer.getAddress().getPort() + "/slow.apk";
		GameItem item = new GameItem();
		item.setKey(UUID.randomUUID().toString());
		item.setTitle("慢速游戏");
		item.setPackagename("com.example.slow");
		item.setURL(url);
		item.setDownloadPath(url);
		// The expected length is the full body size.
		item.setContentLength(slowBody.length);
		return item;
	}
}
