/*
 * Activity shown without a title, in which the user rates a finished compatibility test. It reads
 * a GameTestBean from the "test_details" extra, and its three status views share one
 * FeedbackStatusClickListener. Back also submits, with 0. submitResult stores the chosen value on
 * the bean, opens report dialog type 1 through ReportHandler and finishes.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import cn.eltavel.helper.R;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.ReportHandler;
import cn.eltavel.helper.statistics.UmengStatistics;

public class ComFeedbackDialog extends Activity {
	/**
	 * Built during field initialization with this activity, before onCreate has run.
	 */
	protected View.OnClickListener clickListener = new FeedbackStatusClickListener(this);
	protected ReportHandler reportHelper;
	protected GameTestBean testDetails;

	/**
	 * Without test details, submitResult only shows an error toast and closes, and no report
	 * dialog opens.
	 */
	protected void submitResult(int result) {
		if (null == testDetails) {
			Toast.makeText(this, "处理测试结果异常!", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			testDetails.setComAppendValue(result);
			reportHelper.showReportDialog(1, testDetails);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.com_feedback_activity);
		// Touches outside the window do not close it, so it ends only through a status choice or
		// Back.
		setFinishOnTouchOutside(false);

		testDetails = (GameTestBean) getIntent().getSerializableExtra("test_details");
		reportHelper = new ReportHandler(this);

		findViewById(R.id.tv_status_normal).setOnClickListener(clickListener);
		findViewById(R.id.tv_status_fine).setOnClickListener(clickListener);
		findViewById(R.id.tv_status_death).setOnClickListener(clickListener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// Back counts as a result of 0, which ComResultActivity.getComResultLevel maps to
			// level 1. The key is consumed, so the default back handling does not run.
			submitResult(0);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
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
