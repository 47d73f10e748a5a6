package cn.eltavel.helper.monitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;

import com.jaldara.embed.aidl.tools.GameToolsService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The host's side of a game test in Robolectric: the stand-in game is installed (capturable, with
 * its data folder and a launcher activity), its process runs and its tool service is bound for
 * "action.&lt;package&gt;.mzwservice". Test sessions advance the main looper's clock to play.
 */
public final class StandInGame {

	public static final String PACKAGE = "com.jaldara.standin.game";

	private final Application app;
	/**
	 * setProcess and setTop replace this shadow's whole process or task list on each call.
	 */
	private final ShadowActivityManager activityManager;

	public StandInGame(Application app) {
		this.app = app;
		this.activityManager = shadowOf((ActivityManager) app.getSystemService(Application.ACTIVITY_SERVICE));
	}

	public StandInGame install() throws IOException {
		PackageInfo info = new PackageInfo();
		info.packageName = PACKAGE;
		info.versionName = "1.0";
		info.versionCode = 1;
		ApplicationInfo appInfo = new ApplicationInfo();
		appInfo.packageName = PACKAGE;
		appInfo.nonLocalizedLabel = "测试游戏";
		appInfo.metaData = new Bundle();
		appInfo.metaData.putBoolean("com.jaldara.capturable", true);
		info.applicationInfo = appInfo;
		shadowOf(app.getPackageManager()).installPackage(info);
		ComponentName main = new ComponentName(PACKAGE, PACKAGE + ".MainActivity");
		// An activity with a launcher filter, so launch intents for the package resolve.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);

		// Storage is mounted first, so that the data folder and its empty .version file can be
		// created under it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File data = new File(Environment.getExternalStorageDirectory(), "jaldara/sdk/datas/" + PACKAGE);
		data.mkdirs();
		new File(data, ".version").createNewFile();

		// A GameToolsService instance is set up, and its binder is handed to any bindService call
		// with the game's tool action and package.
		GameToolsService service = Robolectric.setupService(GameToolsService.class);
		IBinder binder = service.onBind(null);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
				new Intent("action." + PACKAGE + ".mzwservice").setPackage(PACKAGE),
				new ComponentName(PACKAGE, GameToolsService.class.getName()), binder);
		return this;
	}

	/** The game's process runs and its activity (landscape) is in front. */
	public void play() {
		setProcess(true);
		setTop(PACKAGE);
		RuntimeEnvironment.setQualifiers("+land");
	}

	/** The helper itself (portrait) comes to the front, the game still running. */
	public void backToApp() {
		RuntimeEnvironment.setQualifiers("+port");
		setTop(app.getPackageName());
	}

	/** The game's process dies. */
	public void crash() {
		setProcess(false);
	}

	private void setProcess(boolean running) {
		List<ActivityManager.RunningAppProcessInfo> list = new ArrayList<>();
		// The helper's own process is always listed. The game's is added only while it runs, so
		// crash() simply leaves it out.
		list.add(new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 4241, new String[] { app.getPackageName() }));
		if (running) {
			list.add(new ActivityManager.RunningAppProcessInfo(PACKAGE, 4242, new String[] { PACKAGE }));
		}
		activityManager.setProcesses(list);
	}

	private void setTop(String packageName) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(packageName, packageName + ".MainActivity");
		task.baseActivity = task.topActivity;
		List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
		tasks.add(task);
		ActivityManager.RunningTaskInfo game = new ActivityManager.RunningTaskInfo();
		game.topActivity = new ComponentName(PACKAGE, PACKAGE + ".MainActivity");
		game.baseActivity = game.topActivity;
		// The requested package's task comes first. When that package is not the game, the game's
		// task follows it, so the game keeps a task behind the helper.
		if (!PACKAGE.equals(packageName)) {
			tasks.add(game);
		}
		activityManager.setTasks(Collections.unmodifiableList(tasks));
	}

	/**
	 * Runs the main looper while real time passes (samplers and watchers sleep on their own
	 * threads), moving its clock by clockStepMillis every 50 ms of real time.
	 */
	public static void run(long realMillis, long clockStepMillis) throws InterruptedException {
		// realMillis / 50 steps. run(600, 1000) is 12 steps that move the clock 12 s in 0.6 s of
		// real time. run(3000, 50) is 60 steps, 3 s on both clocks. A remainder below 50 ms is
		// dropped.
		for (long i = 0; i < realMillis / 50; i++) {
			ShadowLooper.idleMainLooper(clockStepMillis, TimeUnit.MILLISECONDS);
			Thread.sleep(50);
		}
	}

	/** Runs the main looper (clock moving 50 ms per step) until the condition holds. */
	public static void runUntil(Callable<Boolean> condition) throws Exception {
		// The condition is checked before each step, so one already true costs no time. Otherwise
		// up to 3000 steps run, about 60 s of real time and 150 s on the clock, before it fails.
		for (int i = 0; i < 3000; i++) {
			if (Boolean.TRUE.equals(condition.call())) {
				return;
			}
			ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
		throw new AssertionError("timed out");
	}
}
