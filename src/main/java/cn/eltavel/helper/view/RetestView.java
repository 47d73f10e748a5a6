/*
 * Retest screen for InterruptActivity. init starts a RetestStatusListener that gates the retest
 * button and wires the button to the activity's shared click listener. A click logs a statistics
 * event, relaunches the test with the same model type and package, and finishes. The listener is
 * stopped in onPause.
 */
package cn.eltavel.helper.view;

import android.view.View;
import android.widget.Button;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.statistics.UmengStatistics;

public class RetestView extends InterruptView {

	final InterruptActivity interruptActivity;

	protected Button retestButton;

	protected RetestStatusListener statusListener;

	public RetestView(InterruptActivity activity, BaseActivity baseActivity) {
		super(activity, baseActivity);
		this.interruptActivity = activity;
	}

	@Override
	protected void init() {

		configure(R.layout.activity_retest, R.string.title_faultsreport, R.drawable.ic_faults);

		statusListener = new RetestStatusListener(this);
		statusListener.start();

		retestButton = (Button) interruptActivity.findTextView(R.id.recover_retest);
		retestButton.setOnClickListener(interruptActivity.clickListener);
	}

	@Override
	protected void onViewClicked(View view) {
		super.onViewClicked(view);

		if (R.id.recover_retest == view.getId()) {
			//统计
			UmengStatistics.testGame(interruptActivity.asContext(),
					interruptActivity.gameTestBean.getPackagename(),
					""+interruptActivity.gameTestBean.getModelType(), "重新测试");
			AppLauncher.startTest(interruptActivity.asContext(),
					interruptActivity.gameTestBean.getModelType(),
					interruptActivity.gameTestBean.getPackagename());
			interruptActivity.finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		statusListener.stop();
	}
}
