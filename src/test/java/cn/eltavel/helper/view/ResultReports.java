/*
 * Shared fixtures for the result-screen tests. installGame registers a package with version 2.1
 * and a label, so the screens can show them. bean and save make a report and store it through
 * ReportManager, and intent packs that report with a screen type under the "type" and "data"
 * extras. waitUntilShown pumps the main looper until a view driven by a server reply becomes
 * visible.
 */
package cn.eltavel.helper.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.ReportManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Reports for the result screens, made the way the app makes them (ReportManager), for a game
 * the server replacement has rank samples of.
 */
class ResultReports {

	static final String GAME = "com.tencent.pao";

	static void installGame() {
		PackageInfo info = new PackageInfo();
		info.packageName = GAME;
		info.versionName = "2.1";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = GAME;
		info.applicationInfo.nonLocalizedLabel = "天天酷跑";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	static GameTestBean bean(int modelType) {
		GameTestBean bean = new GameTestBean();
		bean.setPackagename(GAME);
		bean.setModelType(modelType);
		bean.setUseTime(300);
		return bean;
	}

	static DetailsReport save(GameTestBean bean) throws Exception {
		return ReportManager.getInstance(RuntimeEnvironment.getApplication()).generateReport(bean);
	}

	static Intent intent(Class<? extends Activity> screen, int type, DetailsReport report) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("type", type);
		intent.putExtra("data", report);
		return intent;
	}


	/** Runs the main looper until the view shows (answers come from a request thread). */
	static void waitUntilShown(View view) throws InterruptedException {
		// Polls at most 200 times at 50 ms, about ten seconds in all, and returns quietly on
		// time-out, so the caller's own visibility assertion is what reports the failure.
		for (int i = 0; i < 200 && view.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}
}
