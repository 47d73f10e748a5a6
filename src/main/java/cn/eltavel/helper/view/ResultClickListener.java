/*
 * Routes clicks on the environment result screen by view id. The performance button opens game
 * selection and closes this screen. Two links open system settings pages. The GSF button launches
 * the installer app or arranges its download. Each branch first records a UmengStatistics event, a
 * log line, or both. Clicks on other ids do nothing.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.mzw.download.DownloadModule;
import cn.eltavel.helper.mzw.download.DownloadQuery;
import cn.eltavel.helper.statistics.UmengStatistics;

class ResultClickListener implements View.OnClickListener {

	final EnvironmentResultActivity activity;

	ResultClickListener(EnvironmentResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.go_performance_btn:
				Intent intent = new Intent(activity, GameSelectActivity.class);
				UmengStatistics.onEvent(activity, "性能测试");
				activity.startActivity(intent);
				// Because this screen finishes right after starting game selection, pressing back
				// from there does not return here.
				activity.finish();
				break;
			case R.id.art_set_text:
				Logger.log("art");
				UmengStatistics.onEvent(activity, "art");
				activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
				break;
			case R.id.sdcard_set_text:
				Logger.log("sdcard");
				UmengStatistics.onEvent(activity, "sdcard");
				activity.startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
				break;
			case R.id.gsf_set_button:
				Logger.log("gsf_set_text");
				boolean installed = FileUtil.isInstalled("com.jaldara.gsfinstaller", activity);
				if (installed) {
					AppLauncher.launch(activity, "com.jaldara.gsfinstaller");
				} else {
					// Download state is looked up in two places: active downloads first, then
					// history.
					int downloadCount = DownloadModule.getInstance().getDownloadCount();
					int historyCount = DownloadModule.getInstance().getHistoryCount();
					boolean down = false;
					// A matching active entry is restarted through startDownload.
					for (int i = 0; i < downloadCount; ++i) {
						GameItem gi = (GameItem) DownloadModule.getInstance()
								.getDownloadItem(i);
						if ("com.jaldara.gsfinstaller".equals(gi.getPackagename())) {
							DownloadModule.getInstance().startDownload(gi);
							down = true;
							break;
						}
					}
					// A match in history only marks the package as found; no download is started
					// for it.
					for (int i = 0; i < historyCount; ++i) {
						GameItem gi = (GameItem) DownloadModule.getInstance()
								.getHistoryItem(i);
						if (gi != null && "com.jaldara.gsfinstaller"
								.equals(gi.getPackagename())) {
							down = true;
							break;
						}
					}
					// Download info is queried only when neither list holds the package, using the
					// package name and the numeric id.
					if (!down) {
						DownloadQuery query = new DownloadQuery("com.jaldara.gsfinstaller", 86095);
						DownloadModule.getInstance().queryDownloadInfo(query);
					}
					// The download screen opens in every case where the app is not installed,
					// whichever list matched.
					activity.startActivity(new Intent(activity,
							UiDownloadActivity.class));
				}
				break;
		}
	}
}
