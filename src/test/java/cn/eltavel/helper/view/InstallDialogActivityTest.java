/*
 * Exercises the dialog that reads a game package and installs it. The helpers write such a package
 * as a zip holding a manifest, an icon, an apk entry and an obb file. They wrap its path in a
 * FileExplorer inside a bundle and open InstallDialogActivity on it. The tests follow the dialog
 * from reading the manifest, with the name shown, through the open button to one of four outcomes:
 * the system installer, an error message, a background-install notification, or its own removal
 * from InstallModule's listener set. setUp resets the process-wide singletons and fakes mounted
 * external storage with free space before every test.
 */
package cn.eltavel.helper.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.R;
import cn.eltavel.helper.info.FileExplorer;
import cn.eltavel.helper.request.LocalServer;
import cn.eltavel.helper.mzw.install.InstallModule;

import com.jaldara.libs.base.install.InstallManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class InstallDialogActivityTest {

	/**
	 * Payload of the obb entry, compared byte for byte with the file unpacked onto external
	 * storage.
	 */
	private static final byte[] OBB = "game data".getBytes(StandardCharsets.UTF_8);

	@Before
	public void setUp() {
		freshInstallModule();
		// Registers 100000 total, free and available blocks for the external storage folder, so
		// the dialog finds room to unpack into.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@Test
	public void gamePackageIsUnpackedAndHandedToTheSystemInstaller() throws Exception {
		// A minimum SDK of 9 is below the SDK level Robolectric runs, so this package passes the
		// version check that the "99" package fails.
		InstallDialogActivity activity = openDialog(gamePackage("9"));
		waitForPackageName(activity);
		// The manifest's versionName "2.0" is shown with a "v" in front.
		assertEquals("v2.0", ((TextView) activity.findViewById(R.id.install_version)).getText().toString());

		activity.findViewById(R.id.install_open_button).performClick();
		// The started intent is awaited rather than read at once, because it comes only after the
		// package has been unpacked.
		Intent started = LocalServer.waitForStartedActivity();

		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("application/vnd.android.package-archive", started.getType());
		File apk = new File(started.getData().getPath());
		// The apk handed to the installer must have been unpacked under AppPaths.tempDir.
		assertTrue(apk.getPath().startsWith(AppPaths.tempDir));
		byte[] head = new byte[4];
		try (RandomAccessFile in = new RandomAccessFile(apk, "r")) {
			in.readFully(head);
		}
		// 'P','K',3,4 is the zip local-file signature that every apk begins with; only these four
		// bytes are checked, not the whole apk.
		assertArrayEquals(new byte[] { 'P', 'K', 3, 4 }, head);
		// The obb entry's path inside the package, Android/obb/<package>/main.obb, is expected at
		// the same relative path under external storage.
		File obb = new File(Environment.getExternalStorageDirectory(), "Android/obb/com.example.gpk/main.obb");
		assertArrayEquals(OBB, java.nio.file.Files.readAllBytes(obb.toPath()));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void installErrorCodeShowsItsMessageInTheDialog() throws Exception {
		// A minimum SDK of 99 is above any level Robolectric runs, so the install must be refused.
		InstallDialogActivity activity = openDialog(gamePackage("99"));
		final TextView status = (TextView) activity.findViewById(R.id.install_status);
		// Open is pressed only once the status shows the install_appinfo text, so that the click
		// acts on a package that has already been read.
		LocalServer.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return activity.getString(R.string.install_appinfo).equals(status.getText().toString());
			}
		});

		activity.findViewById(R.id.install_open_button).performClick();
		LocalServer.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// The refusal appears in the status line as this text, which says the system
				// version is too low.
				return "系统版本过低".equals(status.getText().toString());
			}
		});
		// After a refusal the open button stays visible, and nothing at all was started through
		// the application.
		assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.install_open_button).getVisibility());
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void fileBrowserOpensTheDialogForATappedGamePackage() throws Exception {
		// The browser's root is read when its class loads; the package goes in a folder under it.
		String root = ReflectionHelpers.getStaticField(FileBrowserActivity.class, "rootPath");
		// The package goes into a "games" subfolder, so the folder row has to be tapped before the
		// package row.
		File file = gamePackage(new File(root, "games"), "9");
		// a plain apk is not offered: the dialog installs game packages only
		new File(file.getParentFile(), "plain.apk").createNewFile();
		FileBrowserActivity browser = Robolectric.buildActivity(FileBrowserActivity.class).setup().get();
		tapRow(browser.fileList, file.getParentFile().getName());
		assertEquals(1, browser.fileList.getAdapter().getCount());
		tapRow(browser.fileList, file.getName());

		Intent intent = shadowOf(browser).getNextStartedActivity();
		assertEquals(InstallDialogActivity.class.getName(), intent.getComponent().getClassName());
		// The browser sends the file as a serialized FileExplorer under "FileExplorer" inside the
		// "bundle" extra, the same layout that dialogIntent builds by hand.
		FileExplorer explorer = (FileExplorer) intent.getBundleExtra("bundle").getSerializable("FileExplorer");
		assertEquals(file.getAbsolutePath(), explorer.path);
		// gpkSize carries the file's length in bytes, a field that dialogIntent leaves unset.
		assertEquals(file.length(), explorer.gpkSize);
		// The path line shows the folder being browsed, which is the package's parent.
		assertEquals(file.getParent(), ((TextView) browser.findViewById(R.id.path_text)).getText().toString());
		InstallDialogActivity activity = Robolectric.buildActivity(InstallDialogActivity.class, intent).setup().get();
		waitForPackageName(activity);
	}

	@Test
	public void backgroundInstallPostsANotificationThatReopensTheDialog() throws Exception {
		InstallDialogActivity activity = openDialog(gamePackage("9"));
		waitForPackageName(activity);
		activity.findViewById(R.id.install_open_button).performClick();
		// Open followed by install takes the background path: the dialog posts a notification and
		// finishes instead of starting the installer.
		activity.findViewById(R.id.install_button).performClick();

		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification's id is the hash code of the package path, so each package gets its own
		// notification.
		Notification notification = shadowOf(manager).getNotification(activity.explorer.path.hashCode());
		assertEquals("测试游戏", notification.tickerText.toString());
		assertTrue(activity.isFinishing());
		// The notification's content intent must carry enough to rebuild the dialog: a new
		// activity built from it shows the name and version right after setup, without the wait
		// used above.
		Intent reopen = shadowOf(notification.contentIntent).getSavedIntent();
		InstallDialogActivity again = Robolectric.buildActivity(InstallDialogActivity.class, reopen).setup().get();
		assertEquals("测试游戏", again.nameText.getText().toString());
		assertEquals("v2.0", again.versionText.getText().toString());
	}

	@Test
	public void closedDialogNoLongerListensToInstalls() throws Exception {
		// This static set is not cleared by freshInstallModule, so the test compares against the
		// size taken here rather than against zero.
		Set<?> listeners = ReflectionHelpers.getStaticField(InstallModule.class, "listeners");
		int before = listeners.size();
		ActivityController<InstallDialogActivity> dialog = Robolectric.buildActivity(InstallDialogActivity.class,
				dialogIntent(gamePackage("9"))).setup();
		waitForPackageName(dialog.get());
		dialog.get().onBackPressed();
		// Back press and then the full lifecycle down to destroy; after that the set must be back
		// to the size it had before this dialog registered.
		dialog.pause().stop().destroy();
		assertEquals(before, listeners.size());
	}

	/** Waits until the dialog shows the name read from the package's manifest. */
	private static void waitForPackageName(InstallDialogActivity activity) throws Exception {
		final TextView name = (TextView) activity.findViewById(R.id.install_name);
		LocalServer.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return "测试游戏".equals(name.getText().toString());
			}
		});
	}

	/**
	 * Finds the row by FileExplorer.name, not by position, and clicks it through performItemClick
	 * with a view made by the adapter, so the list's item listener runs as it would for a real
	 * tap; a name with no row fails the test.
	 */
	private static void tapRow(ListView list, String name) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (name.equals(((FileExplorer) list.getAdapter().getItem(i)).name)) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
				return;
			}
		}
		throw new AssertionError("no row " + name);
	}

	private InstallDialogActivity openDialog(File file) {
		return Robolectric.buildActivity(InstallDialogActivity.class, dialogIntent(file)).setup().get();
	}

	/**
	 * Builds the intent the file browser would send, with name, path and sort set and gpkSize left
	 * at its default.
	 */
	private static Intent dialogIntent(File file) {
		FileExplorer explorer = new FileExplorer();
		explorer.name = file.getName();
		explorer.path = file.getAbsolutePath();
		explorer.sort = 1;
		Bundle bundle = new Bundle();
		bundle.putSerializable("FileExplorer", explorer);
		return new Intent(RuntimeEnvironment.getApplication(), InstallDialogActivity.class)
				.putExtra("bundle", bundle);
	}

	/** A game package as the install library reads it, its apk encoded. */
	private static File gamePackage(String minSdk) throws Exception {
		// By default the package is written into AppPaths.ydsdDir.
		return gamePackage(new File(AppPaths.ydsdDir), minSdk);
	}

	private static File gamePackage(File dir, String minSdk) throws Exception {
		// The minimum SDK is part of the file name, for example com.example.gpk_9.gpk, so packages
		// with different minimums never overwrite each other.
		File file = new File(dir, "com.example.gpk_" + minSdk + ".gpk");
		file.getParentFile().mkdirs();
		// The manifest supplies the package, name, versionName and minSdk that the dialog reads
		// and shows.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
			zip.putNextEntry(new ZipEntry("manifest.xml"));
			zip.write(("<manifest package=\"com.example.gpk\" name=\"测试游戏\" versionName=\"2.0\" minSdk=\""
					+ minSdk + "\"/>").getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("icon.png"));
			// The icon is a blank 8 by 8 PNG, compressed straight into the open zip entry.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, zip);
			zip.putNextEntry(new ZipEntry("application.apk"));
			zip.write(new byte[] { 'A', 'P', 'E', 'N', 20, 0, 0, 0 });
			zip.putNextEntry(new ZipEntry("Android/obb/com.example.gpk/main.obb"));
			zip.write(OBB);
		}
		return file;
	}

	/** The install module and library live for the process; each test starts them on its own app. */
	public static void freshInstallModule() {
		// The fields are found by name through reflection, so renaming any of them in the app
		// breaks this at run time, not at compile time.
		ReflectionHelpers.setStaticField(InstallModule.class, "instance", null);
		ReflectionHelpers.setStaticField(InstallManager.class, "instance", null);
		ReflectionHelpers.setStaticField(InstallNotification.class, "notification", null);
	}
}
