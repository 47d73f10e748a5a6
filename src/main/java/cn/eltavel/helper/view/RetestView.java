package cn.eltavel.helper.view;

import android.view.View;
import android.widget.Button;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.statistics.UmengStatistics;

/**
 * Interrupt screen offering a retest; the button is enabled only while the monitored status is not
 * 2.
 */
public class RetestView extends InterruptView {

	final InterruptActivity activity3;

	protected Button retestButton;

	protected RetestStatusListener statusListener;

	public RetestView(InterruptActivity activity, BaseActivity data) {
		super(activity, data);
		this.activity3 = activity;
	}

	@Override
	protected void init() {

		// The layout must be set before the button is looked up below.
		configure(R.layout.activity_retest, R.string.title_faultsreport, R.drawable.ic_faults);

		statusListener = new RetestStatusListener(this);
		// Started once here and stopped in onPause.
		statusListener.start();

		retestButton = (Button) activity3.findTextView(R.id.recover_retest);
		retestButton.setOnClickListener(activity3.clickListener);
	}

	@Override
	protected void onViewClicked(View view) {
		super.onViewClicked(view);

		if (R.id.recover_retest == view.getId()) {
			//统计
			UmengStatistics.testGame(activity3.asContext(),
					activity3.gameTestBean.getPackagename(),
					""+activity3.gameTestBean.getModelType(), "重新测试");
			// Restarts the test with the same model type and package, then closes this screen.
			AppLauncher.startTest(activity3.asContext(),
					activity3.gameTestBean.getModelType(),
					activity3.gameTestBean.getPackagename());
			activity3.finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		statusListener.stop();
	}
}
