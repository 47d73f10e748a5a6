/*
 * Shows the cancel-or-recover screen for an interrupted game test inside InterruptActivity. Its
 * confirm button is wired to the activity's shared click listener, which brings the click back to
 * onViewClicked. Confirming logs a statistics event, restarts monitoring or testing for the same
 * package depending on the activity flag, and closes the activity. Leaving by the back key or a
 * back press instead sends a cancel action to XiaobaiService and closes.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.XiaobaiService;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.statistics.UmengStatistics;

public class CancelRecoverView extends InterruptView {

	final InterruptActivity interruptActivity;

	public CancelRecoverView(InterruptActivity activity, BaseActivity baseActivity) {
		super(activity, baseActivity);
		this.interruptActivity = activity;
	}

	@Override
	protected void init() {

		configure(R.layout.activity_cancel, R.string.title_fault_cancelrecover, R.drawable.ic_faults);

		interruptActivity.findTextView(R.id.recover_confirm).setOnClickListener(interruptActivity.clickListener);
	}

	@Override
	protected void onViewClicked(View view) {
		super.onViewClicked(view);

		if (R.id.recover_confirm == view.getId()) {
			//恢复测试 统计
			UmengStatistics.testGame(interruptActivity.asContext(), interruptActivity.gameTestBean.getPackagename(), interruptActivity.gameTestBean.getModelType() + "", "恢复测试");
			// Flag 1282 resumes monitoring and 1286 restarts the test with the stored model type;
			// any other flag just finishes without relaunching anything.
			if (1282 == interruptActivity.flag) {
				AppLauncher.startMonitor(interruptActivity.asContext(), interruptActivity.gameTestBean.getPackagename());
			} else if (1286 == interruptActivity.flag) {
				AppLauncher.startTest(interruptActivity.asContext(), interruptActivity.gameTestBean.getModelType(), interruptActivity.gameTestBean.getPackagename());
			}
			interruptActivity.finish();
		}
	}

	@Override
	protected boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns true as handled; other keys fall to the base default, which returns false.
		boolean result = true;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			cancelService();
			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	protected void cancelService() {
		Intent intent = new Intent(interruptActivity.asContext(), XiaobaiService.class);
		// The service receives this action through the intent; the activity finishes right after
		// the start request, without waiting for the service.
		intent.setAction("com.xiaobai.game.monitor.cancel");
		interruptActivity.startService(intent);
		interruptActivity.finish();
	}

	@Override
	protected boolean onBackPressed() {
		cancelService();
		return true;
	}
}
