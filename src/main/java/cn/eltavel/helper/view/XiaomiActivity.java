/*
 * Prompt screen with a cancel button and two further buttons, all handled by one
 * XiaomiPermissionClickListener, with statistics paused and resumed alongside the activity.
 * startIfMiuiFirstEnter opens it at most once, only while the miui_first_enter preference is still
 * true and the version property reads V5, ignoring case.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.eltavel.helper.R;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.format.SystemPropertyUtil;

public class XiaomiActivity extends Activity {

	protected Button firstButton;
	protected Button secondButton;

	protected View.OnClickListener clickListener = new XiaomiPermissionClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.miui5);
		findViewById(R.id.xm_btn_cancel).setOnClickListener(clickListener);
		firstButton = (Button) findViewById(R.id.xm_btn_first);
		firstButton.setOnClickListener(clickListener);

		secondButton = (Button) findViewById(R.id.xm_btn_second);
		secondButton.setOnClickListener(clickListener);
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

	public static void startIfMiuiFirstEnter(Context context) {
		boolean miuiFirstEnter = PrefUtil.getBoolean(
				"miui_first_enter", true);
		if (miuiFirstEnter) {
			String version = SystemPropertyUtil.getProperty("ro.miui.ui.version.name");
			if (version != null && "V5".equalsIgnoreCase(version)) {
				context.startActivity(new Intent(context, XiaomiActivity.class));
				// The flag is cleared only after the screen is started, so a device with another
				// version keeps it true and is checked again on every call.
				PrefUtil.putBoolean("miui_first_enter", false);
			}
		}
	}
}
