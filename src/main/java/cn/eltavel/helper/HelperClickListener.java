package cn.eltavel.helper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.AboutActivity;
import cn.eltavel.helper.view.ConfigurationActivity;
import cn.eltavel.helper.view.EnvironmentCheckActivity;
import cn.eltavel.helper.view.GameSelectActivity;

import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

class HelperClickListener implements View.OnClickListener {

	final EltaVelHelper helper;

	HelperClickListener(EltaVelHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onClick(View v) {

		Intent intent = null;
		int viewId = v.getId();

		// While the panel is open only update, feedback and about respond; any click, on other
		// buttons too, then closes the panel and goes no further.
		if (helper.isPanelVisible()) {
			switch (viewId) {

			case R.id.update:
				// Set before the check starts so the callback's messages get shown.
				helper.updating = true;
				helper.progressDialog = new ProgressDialog(helper,
						AlertDialog.THEME_HOLO_LIGHT);
				helper.progressDialog
						.setMessage(helper.getResources().getString(
								R.string.check_update));
				helper.progressDialog.setCancelable(true);
				helper.progressDialog.show();
				// Cancelling clears updating, so a later result only closes the dialog.
				helper.progressDialog
						.setOnCancelListener(new UpdateCancelListener(this));

				UmengStatistics.onEvent(helper, "更新");
				// No download listener, updates over any network, and no automatic popup, so the
				// callback below decides what to show.
				UmengUpdateAgent.setDownloadListener(null);
				UmengUpdateAgent.setUpdateOnlyWifi(false);
				UmengUpdateAgent.setUpdateAutoPopup(false);
				// The callback is set before update so no result is missed.
				UmengUpdateAgent.setUpdateListener(new UmengUpdateCallback(
						this));
				UmengUpdateAgent.update(helper);

				break;
			case R.id.feedback:
				UmengStatistics.onEvent(helper, "反馈");

				FeedbackAgent agent = new FeedbackAgent(helper);
				agent.startFeedbackActivity();
				break;

			case R.id.aboutus:
				UmengStatistics.onEvent(helper, "关于");
				intent = new Intent(helper, AboutActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				helper.startActivity(intent);
				break;
			default:
				break;
			}

			helper.setPanelVisible(false);
			return;
		}

		switch (viewId) {

		case R.id.performance_checking:
			UmengStatistics.onEvent(helper, "性能检测");
			intent = new Intent(helper, GameSelectActivity.class);
			// 1, 2 and 3 select performance, compatibility and power checks; XiaobaiService reads
			// the same "model_type" key.
			intent.putExtra("model_type", 1);
			// Brings a running GameSelectActivity to the front instead of stacking a new one.
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			helper.startActivity(intent);
			break;

		case R.id.compatibility_checking:
			UmengStatistics.onEvent(helper, "兼容性检测");
			intent = new Intent(helper, GameSelectActivity.class);
			intent.putExtra("model_type", 2);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			helper.startActivity(intent);
			break;

		case R.id.power_consumption_ckecking:
			UmengStatistics.onEvent(helper, "耗电检测");
			intent = new Intent(helper, GameSelectActivity.class);
			intent.putExtra("model_type", 3);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			helper.startActivity(intent);
			break;

		case R.id.generate_report:
			UmengStatistics.onEvent(helper, "环境检测");
			intent = new Intent(helper, EnvironmentCheckActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			helper.startActivity(intent);
			break;

		case R.id.check_info_copy:
			UmengStatistics.onEvent(helper, "查看机型信息");
			intent = new Intent(helper, ConfigurationActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			helper.startActivity(intent);
			break;

		default:
			break;
		}

	}
}
