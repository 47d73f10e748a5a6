/*
 * Shows the app's about screen: the installed version name, read from the PackageManager, and a
 * button that opens the project website. Both buttons send their clicks to onClick, which acts on
 * the website button id. onPause and onResume report page time to UmengStatistics.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.statistics.UmengStatistics;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

	private Button feedbackButton;
	private Button websiteButton;
	private TextView versionText;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.website_button:
			Intent intent;
			intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			// Uses an implicit ACTION_VIEW intent, so an installed browser handles the URL. If no
			// app can handle it, startActivity throws ActivityNotFoundException.
			intent.setData(Uri.parse("http://app-site.example/about.php?aid=3&catid=1"));
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);

		versionText = (TextView) findViewById(R.id.version_text);
		websiteButton = (Button) findViewById(R.id.website_button);
		feedbackButton = (Button) findViewById(R.id.feedback_button);

		websiteButton.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);

		// The title text is read through ResourceUtil from a string resource, not from the layout.
		setTitleText(ResourceUtil.getString(R.string.umeng_update_state_on));

		PackageManager pm;
		PackageInfo pInfo;
		pm = getPackageManager();
		try {
			// Flags of 0 ask only for basic package info, which is enough for versionName. If the
			// lookup throws, the stack trace is printed and version_text keeps its layout text.
			pInfo = pm.getPackageInfo(getPackageName(), 0);
			String versionName = pInfo.versionName;
			int versionCode = pInfo.versionCode;

			// Shows the about_version label followed by a space and the version name.
			versionText.setText(ResourceUtil.getString(R.string.about_version) + " " + versionName);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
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
