/*
 * Result screen for a compatibility test, built on BaseResultActivity. initResultViews inflates
 * the layout, derives mode from the bean's comAppendValue and creates the item views. initData
 * turns mode into a step, where mode 2 gives step 4 and any other mode gives step 1. onStepOne or
 * onStepFour then applies a green or red style. Clicking the title shares a screenshot of the
 * result.
 */
package cn.eltavel.helper.view;

import android.widget.RelativeLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.item.AppInfoItemView;
import cn.eltavel.helper.view.item.DeviceInfoItem;
import cn.eltavel.helper.view.item.DismissibleItemView;
import cn.eltavel.helper.view.item.ImagePanel;
import cn.eltavel.helper.view.item.MoreItem;
import cn.eltavel.helper.view.item.PairItem;

public class ComResultActivity extends BaseResultActivity {

	protected ImagePanel imagePanel;
	protected ComResultView comResultView;

	/**
	 * Maps the feedback value to a level. 0 and 5 give 1, 1 to 4 give 2, and any other value, such
	 * as -1 or 6, also gives 1.
	 */
	public static int getComResultLevel(int appendValue) {
		int mode;
		if (0 == appendValue || 5 == appendValue) {
			mode = 1;
		} else if (1 == appendValue || 2 == appendValue || 3 == appendValue || 4 == appendValue) {
			mode = 2;
		} else {
			mode = 1;
		}
		return mode;
	}

	@Override
	public void onTitleClick() {
		super.onTitleClick();
		// Passes the ids of the header, the background and the scroll view, along with the file
		// name com_result.png, to the screenshot sharer.
		AppLauncher.shareScreenshot(this, this.getClass().getName(), "兼容测试结果信息!", "com_result.png", R.id.com_result_header, R.id.app_bg, R.id.scroll_view);
	}

	@Override
	protected void onStepDone(int step) {
		super.onStepDone(step);
		// Sets the top to -step and the bottom to height minus step. A step of 40 therefore shifts
		// rootLayout 40 px up at the same size.
		rootLayout.layout(0, -step, rootLayout.getWidth(), rootLayout.getHeight() - step);
		resultItem.hideIfVisible();
	}

	@Override
	protected void initResultViews() {
		setContentView(R.layout.com_result_activity);
		setBackgroundRes(R.color.app_bg);
		setTitleResId(R.string.com_result_activity_title);
		showRightButton(R.drawable.dashboard_button);
		// initData branches on this mode, so it must be set here before initData runs.
		mode = getComResultLevel(detailsReport.getGameTestBean().getComAppendValue());

		scrollView = (AssistScrollView) findViewById(R.id.scroll_view);
		// Scroll offsets from the view go to the inherited resultListener.
		scrollView.setOnScrollListener(resultListener);
		rootLayout = (RelativeLayout) findViewById(R.id.result_activity);

		comResultView = new ComResultView(this, this);
		headerItem = new AppInfoItemView(this);
		infoItem = new DismissibleItemView(this);
		deviceItem = new DeviceInfoItem(this);
		imagePanel = new ImagePanel(this);
		stateItem = new PairItem(this);
		resultItem = new MoreItem(this);
	}

	@Override
	protected void initData() {
		// Level 2 selects the red step 4, and every other level selects the green step 1.
		if (2 == mode) {
			dispatchStep(4);
		} else {
			dispatchStep(1);
		}
	}

	@Override
	protected void initListeners() {
		GameTestBean bean = detailsReport.getGameTestBean();
		comResultView.bindReport(detailsReport);
		headerItem.bindAppInfo(detailsReport);
		// Screenshots are loaded from the directory stored in the report.
		imagePanel.loadScreenshots(detailsReport.getScreenshotDir());
		stateItem.setValues(bean.getAvgCpu(), bean.getAvgMem());
		resultItem.showMoreHint();
	}

	@Override
	protected void onStepOne() {
		super.onStepOne();
		resultItem.setStyle(R.color.green_522, R.color.result_green);
		comResultView.setTabBackgrounds(R.color.green_291, R.drawable.tabbar_green);
	}

	@Override
	protected void onStepFour() {
		super.onStepFour();
		resultItem.setStyle(R.color.red_522, R.color.result_red);
		comResultView.setTabBackgrounds(R.color.red_291, R.drawable.tabbar_red);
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
