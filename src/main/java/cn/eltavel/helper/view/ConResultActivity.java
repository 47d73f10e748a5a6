/*
 * Result screen for a battery drain test, built on BaseResultActivity. The run time the bean
 * predicts sets a level of 1 to 3, and initData maps it to step 2, 3 or 4, which apply green,
 * yellow or red styles to the header, result item and chart. initListeners binds the report to the
 * views and last loads the temperature rank through RankCache, whose answer goes to rankCallback.
 * Clicking the title shares a screenshot.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.widget.RelativeLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.request.RankCache;
import cn.eltavel.helper.response.PowerRankResp;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.item.AppInfoItemView;
import cn.eltavel.helper.view.item.DeviceInfoItem;
import cn.eltavel.helper.view.item.DismissibleItemView;
import cn.eltavel.helper.view.item.MoreItem;
import cn.eltavel.helper.view.item.PairItem;
import cn.eltavel.helper.view.item.RankPanel;
import cn.eltavel.helper.view.item.ResultPanel;

public class ConResultActivity extends BaseResultActivity {

	protected static final String TAG = ConResultActivity.class.getSimpleName();

	/**
	 * Handler owned by this activity and built with a reference to it.
	 */
	protected Handler uiHandler = new ConResultHandler(this);

	protected RankPanel rankPanel;
	protected ConResultHeaderView headerView;
	protected ResultPanel resultPanel;

	/**
	 * Receives the PowerRankResp produced by either RankCache call in loadTemperatureRank.
	 */
	protected ResultHandler<PowerRankResp> rankCallback = new PowerRankCallback(this);

	/**
	 * Converts seconds to hours: 4.5 h or more gives 1, at least 2.5 h gives 2, and anything less,
	 * including negative values, gives 3. For example, 16200 s gives 1, 9000 s gives 2 and 7200 s
	 * gives 3.
	 */
	public static int getCanRunningLevel(int canRunningTime) {
		// Float division keeps the fraction. 9999 s is 2.78 h and level 2, but integer division
		// would give 2 h and level 3.
		float runningHour = canRunningTime / 3600F;
		int mode;
		if (runningHour >= 4.5) {
			mode = 1;
		} else if (runningHour < 4.5 && runningHour >= 2.5) {
			mode = 2;
		} else {
			mode = 3;
		}
		return mode;
	}

	@Override
	public void onTitleClick() {
		super.onTitleClick();
		// Passes the ids of the header, the background and the scroll view, along with the file
		// name con_result.png, to the screenshot sharer.
		AppLauncher.shareScreenshot(this, this.getClass().getName(), "耗电测试结果信息!", "con_result.png", R.id.con_result_header, R.id.app_bg, R.id.con_scroll_view);
	}

	@Override
	protected void onStepDone(int step) {
		super.onStepDone(step);
		// Moves the layout up by step pixels with its height unchanged, then hides the item.
		rootLayout.layout(0, -step, rootLayout.getWidth(), rootLayout.getHeight() - step);
		resultItem.hideIfVisible();
	}

	@Override
	protected void initResultViews() {
		setContentView(R.layout.con_result_activity);
		setBackgroundRes(R.color.app_bg);
		setTitleResId(R.string.con_result_activity_title);
		showRightButton(R.drawable.dashboard_button);
		// initData branches on this mode, so it must be set here first.
		mode = getCanRunningLevel(detailsReport.getGameTestBean().getCanRunningTime());

		scrollView = (AssistScrollView) findViewById(R.id.con_scroll_view);
		scrollView.setOnScrollListener(resultListener);
		rootLayout = (RelativeLayout) findViewById(R.id.con_result_activity);

		headerView = new ConResultHeaderView(this, this);
		headerItem = new AppInfoItemView(this);
		infoItem = new DismissibleItemView(this);
		resultPanel = new ResultPanel(this, getString(R.string.device_temperature));
		deviceItem = new DeviceInfoItem(this);
		stateItem = new PairItem(this);
		rankPanel = new RankPanel(this, detailsReport);
		resultItem = new MoreItem(this);
	}

	@Override
	protected void initData() {
		// Level 2 selects step 3 (yellow), level 3 selects step 4 (red), and level 1 selects step
		// 2 (green).
		if (2 == mode) {
			dispatchStep(3);
		} else if (3 == mode) {
			dispatchStep(4);
		} else {
			dispatchStep(2);
		}
	}

	@Override
	protected void initListeners() {
		GameTestBean bean = detailsReport.getGameTestBean();
		headerView.bindReport(detailsReport);
		headerItem.bindAppInfo(detailsReport);
		stateItem.setValues(bean.getAvgCpu(), bean.getAvgMem());
		// The chart is fed the bean's CPU sample array.
		resultPanel.setSamples(bean.getCpuAry());
		resultItem.showMoreHint();
		// Called after the views are bound, so the rank request starts once the screen is filled.
		loadTemperatureRank();
	}

	@Override
	protected void onStepTwo() {
		super.onStepTwo();
		resultItem.setStyle(R.color.green_522, R.color.result_green);
		headerView.applyResultStyle(R.drawable.result_step2, R.color.green_291, R.drawable.tabbar_green, R.color.result_green_light);
		resultPanel.setColors(R.color.result_green_light, R.color.result_green_middle, R.color.result_green_deep, R.color.green_291);
	}

	@Override
	protected void onStepThree() {
		super.onStepThree();
		resultItem.setStyle(R.color.yellow_522, R.color.result_yellow);
		headerView.applyResultStyle(R.drawable.result_step3, R.color.yellow_291, R.drawable.tabbar_yellow, R.color.result_yellow_light);
		resultPanel.setColors(R.color.result_yellow_light, R.color.result_yellow_middle, R.color.result_yellow_deep, R.color.yellow_291);
	}

	@Override
	protected void onStepFour() {
		super.onStepFour();
		resultItem.setStyle(R.color.red_522, R.color.result_red);
		headerView.applyResultStyle(R.drawable.result_step4, R.color.red_291, R.drawable.tabbar_red, R.color.result_red_light);
		resultPanel.setColors(R.color.result_red_light, R.color.result_red_middle, R.color.result_red_deep, R.color.red_291);
	}

	/**
	 * An average temperature of zero or below counts as no data.
	 */
	protected boolean hasTemperature() {
		return detailsReport.getGameTestBean().getAvgTemperature() > 0;
	}

	protected void loadTemperatureRank() {
		// Without temperature data, no rank is requested and rankCallback is never called.
		if (hasTemperature()) {
			RankCache cache = RankCache.getInstance(this);
			GameTestBean bean = detailsReport.getGameTestBean();
			// reportType 1 reads the rank through loadPowerRank, while other entries call
			// requestPowerRank. Both report to rankCallback.
			if (1 == reportType) {
				cache.loadPowerRank(bean, rankCallback);
			} else {
				cache.requestPowerRank(bean, rankCallback);
			}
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
