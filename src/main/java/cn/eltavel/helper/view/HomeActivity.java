/*
 * Home screen that shows the app summary and version name, then starts a HomeRunnable on a new
 * thread. finishToMain writes a flag file named after the version into the cache directory and
 * moves on to EltaVelHelper. selectTab moves the selected background from the previous button to
 * another child of tabContainer.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.EltaVelHelper;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.statistics.UmengStatistics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class HomeActivity extends Activity {

	LinearLayout tabContainer;
	private Button selectedTab; // 当前被选中的Tab
	ArrayList<View> tabViews = new ArrayList<View>();
	Handler handler = new HomeMessageHandler(this);
	/**
	 * Named after the version code with a .first suffix, such as 12.first for version code 12. It
	 * stays null when the package info lookup fails, and finishToMain then skips the write.
	 */
	File cacheFlagFile;
	private int versionCode = 0;

	/**
	 * The flag file is written only if absent, holding the version code as text. A write failure
	 * is logged and navigation still happens. REORDER_TO_FRONT brings an existing EltaVelHelper
	 * instance forward instead of stacking a new one.
	 */
	final void finishToMain() {
		if (cacheFlagFile != null) {
			if (!cacheFlagFile.exists()) {
				try {
					FileUtil.writeBytes(cacheFlagFile, Integer
							.toString(versionCode).getBytes());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		Intent intent = new Intent(this,
				EltaVelHelper.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		finish();
	}

	/**
	 * The previous tab gets the plain background back before the new one is chosen, so only one
	 * button shows as selected. index must point at a Button child of tabContainer, or the cast
	 * fails.
	 */
	final void selectTab(int index) {
		// 两个Tab的配置，一个为选中，一个为非选中
		if (null != this.selectedTab) {
			this.selectedTab
					.setBackgroundResource(R.drawable.home_button_background);
		}
		this.selectedTab = (Button) this.tabContainer.getChildAt(index);
			this.selectedTab
					.setBackgroundResource(R.drawable.home_button_background_selected);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		// 读取应用信息
		TextView text = (TextView) this.findViewById(R.id.home_summary);
		// The share_content string is parsed as HTML, so tags in it become styled text.
		text.setText(Html.fromHtml(getResources().getString(
				R.string.share_content)));
		TextView version = (TextView) findViewById(R.id.home_version);
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			version.setText(info.versionName);
			versionCode = info.versionCode;
			cacheFlagFile = new File(getCacheDir(), versionCode + ".first");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Work in HomeRunnable runs off the main thread, so onCreate returns without waiting for
		// it.
		new Thread(new HomeRunnable(this)).start();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UmengStatistics.pauseStatistics(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UmengStatistics.resumeStatistics(this);
	}
}
