/*
 * Base for result screens. onCreate reads the report type and a serialized DetailsReport from the
 * launching intent, and closes the screen when the report is absent. Otherwise it calls the three
 * abstract setup hooks in the order views, data, listeners. Subclasses override the empty step
 * hooks, and dispatchStep maps an index from 1 to 4 onto them.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.view.item.AppInfoItemView;
import cn.eltavel.helper.view.item.DeviceInfoItem;
import cn.eltavel.helper.view.item.DismissibleItemView;
import cn.eltavel.helper.view.item.MoreItem;
import cn.eltavel.helper.view.item.PairItem;

public abstract class BaseResultActivity extends BaseActivity {

	protected int reportType;
	protected DetailsReport detailsReport;
	protected RelativeLayout rootLayout;
	protected AssistScrollView scrollView;
	protected AppInfoItemView headerItem;
	protected MoreItem resultItem;
	protected DeviceInfoItem deviceItem;
	protected DismissibleItemView infoItem;
	protected PairItem stateItem;
	protected int mode;

	protected IndexSelectListener resultListener = new PositionForwarder(this);

	protected abstract void initResultViews();

	protected abstract void initData();

	protected abstract void initListeners();

	protected void onStepOne() {
	}

	protected void onStepTwo() {
	}

	protected void onStepThree() {
	}

	protected void onStepFour() {
	}

	protected void onStepDone(int step) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Without a "type" extra, the report type defaults to 2.
		reportType = intent.getIntExtra("type", 2);
		detailsReport = (DetailsReport) intent
				.getSerializableExtra("data");

		// Returning right after finish keeps the init hooks from running with a null report.
		if (detailsReport == null) {
			finish();
			return;
		}

		initResultViews();
		initData();
		initListeners();
	}

	/**
	 * Indexes outside 1 to 4 call no hook, and onStepDone is never called from here.
	 */
	protected void dispatchStep(int index) {
		if (1 == index) {
			onStepOne();
		} else if (2 == index) {
			onStepTwo();
		} else if (3 == index) {
			onStepThree();
		} else if (4 == index) {
			onStepFour();
		}
	}

}
