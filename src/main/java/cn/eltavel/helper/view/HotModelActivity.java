/*
 * Shows rankings of device models for one tested game, either by frame rate or by play time, and
 * shares the view as a screenshot. onCreate reads from the intent the rank type, the matching
 * response, a details report and two position arrays. It builds a header item for the chosen
 * chart, then fills the left list from the same-group rows and the right list from the
 * different-group rows through fillFpsRanks or fillPowerRanks. Both fill methods number rows from
 * 1 and join each entry's brand and model into the captions.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.DeviceInfo;
import cn.eltavel.helper.baseinfo.Environment;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.format.SpecConfigBuilder;
import cn.eltavel.helper.format.SpecResolver;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.IndexReport;
import cn.eltavel.helper.response.FpsRankResp;
import cn.eltavel.helper.response.FpsRankRow;
import cn.eltavel.helper.response.FpsRankWarp;
import cn.eltavel.helper.response.PowerRankItem;
import cn.eltavel.helper.response.PowerRankResp;
import cn.eltavel.helper.response.PowerRankRow;
import cn.eltavel.helper.response.PowerRankWarp;
import cn.eltavel.helper.response.XbFpsRankCache;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.adapter.LevelItem;
import cn.eltavel.helper.view.adapter.TimedItem;
import cn.eltavel.helper.view.item.CountdownItem;
import cn.eltavel.helper.view.item.TypefaceItemView;

import java.util.ArrayList;
import java.util.List;

public class HotModelActivity extends BaseActivity {
	protected FpsRankResp fpsRankResp;
	protected PowerRankResp powerRankResp;
	protected DetailsReport detailsReport;
	/**
	 * A value of 2 selects power ranks; every other value takes the fps branches.
	 */
	protected int rankType;
	protected CountdownItem powerRankView;
	protected TypefaceItemView fpsRankView;

	/**
	 * Adds one LevelItem per row, numbered from 1, holding the row's fps and the merged brand and
	 * model text of each entry. A true leftOrRight targets the left list. After filling, that
	 * side's position is set to defaultValue. A null warp adds nothing and sets no position.
	 */
	protected void fillFpsRanks(TabbedListController chartHelper,
			FpsRankWarp warp, boolean leftOrRight, int defaultValue) {
		if (null == warp) {
			return;
		}
		List<FpsRankRow> fpsRankLs = warp.getFpsRankRows();
		for (int i = 0; i < fpsRankLs.size(); i++) {
			FpsRankRow fpsRankRow = fpsRankLs.get(i);
			List<XbFpsRankCache> xFpsRanks = fpsRankRow.getFpsRanks();
			ArrayList<String> caps = new ArrayList<String>();
			for (int j = 0; j < xFpsRanks.size(); j++) {
				XbFpsRankCache xFps = xFpsRanks.get(j);
				caps.add(SpecConfigBuilder.mergeText(xFps.getBrandZH(),
						xFps.getModel()));
			}
			LevelItem item = new LevelItem((i + 1), fpsRankRow.getRowFps(),
					caps);
			if (leftOrRight) {
				chartHelper.addLeftItem(item);
			} else {
				chartHelper.addRightItem(item);
			}
		}
		if (leftOrRight) {
			chartHelper.setLeftPosition(defaultValue);
		} else {
			chartHelper.setRightPosition(defaultValue);
		}
	}
	
	/**
	 * Works like fillFpsRanks but builds TimedItem entries from each row's play time.
	 */
	protected void fillPowerRanks(TabbedListController chartHelper,
			PowerRankWarp warp, boolean leftOrRight, int defaultValue) {
		if (null == warp) {
			return;
		}
		List<PowerRankRow> powerRankLs = warp.getPowerRankRows();
		for (int i = 0; i < powerRankLs.size(); i++) {
			PowerRankRow powerRankRow = powerRankLs.get(i);
			List<PowerRankItem> powerRanks = powerRankRow.getPowerRanks();
			ArrayList<String> caps = new ArrayList<String>();
			for (int j = 0; j < powerRanks.size(); j++) {
				PowerRankItem powerRank = powerRanks.get(j);
				caps.add(SpecConfigBuilder.mergeText(powerRank.getBrand(),
						powerRank.getModel()));
			}
			TimedItem item = new TimedItem((i + 1), powerRankRow.getRowPlayTime(),
					caps);
			if (leftOrRight) {
				chartHelper.addLeftItem(item);
			} else {
				chartHelper.addRightItem(item);
			}
		}
		if (leftOrRight) {
			chartHelper.setLeftPosition(defaultValue);
		} else {
			chartHelper.setRightPosition(defaultValue);
		}
	}

    private TabbedListController chartHelper;

    @Override
	public void onTitleClick() {
		super.onTitleClick();
		UmengStatistics.onEvent(this, "Share");
        // Page 1 shares the chart view, and any other page shares the item view. The header,
        // layout, content and footer ids are passed alongside it.
        int resId = (chartHelper.getCurrentPage()==1) ? R.id.share_chart_view : R.id.share_item_view;
		AppLauncher.shareScreenshot(this, this.getClass().getName(), "汇总报告",
                "SummaryReport.png", R.id.share_header, R.id.share_layout,
                R.id.share_content_layout, resId, R.id.share_footer);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Defaults to 1 when the extra is absent.
		rankType = intent.getIntExtra("rank_type", 1);
    	if (2 == rankType) {
    		powerRankResp = (PowerRankResp) intent.getSerializableExtra("data");
    	} else {
    		fpsRankResp = (FpsRankResp) intent.getSerializableExtra("data");
    	}
		detailsReport = (DetailsReport) intent.getSerializableExtra("report");
        int[] samePosAndSum = intent.getIntArrayExtra("same_rank");
        int[] diffPosAndSum = intent.getIntArrayExtra("different_rank");

		// Leaves before any layout is set when the response for the requested type is missing.
		if ((2 == rankType && null == powerRankResp)
				|| (1 == rankType && null == fpsRankResp)) {
			showToast("没有接收到数据!");
			finish();
			return;
		}
		setContentView(R.layout.hot_model);
		setTitleResId(R.string.more_text);
        setBackgroundRes(R.color.share_back_color);
        showRightButton(R.drawable.ic_action_share);
		DeviceInfo deviceInfo = new DeviceInfo(this);
		// detailsReport and both rank arrays are used without null checks, so the intent must
		// carry the report, same_rank and different_rank extras.
		IndexReport indexReport = detailsReport.getIndexReport();
		GameTestBean gameTestBean = detailsReport.getGameTestBean();
		Environment environment = new Environment(this);
		ApplicationInfo appInfo = environment
				.getApplicationInfo(indexReport.getPackageName());
		String appName = appInfo.loadLabel(getPackageManager()).toString();
		Drawable packageIcon = appInfo.loadIcon(getPackageManager());
        LinearLayout container = (LinearLayout) this
                .findViewById(R.id.share_layout);
        chartHelper = new TabbedListController(this);
        // Element 1 of each array decides the case: a value of 1 gives -1, and any other value
        // gives element 0 plus one. For example, {2, 5} gives 3 and {0, 1} gives -1.
        int leftPos = samePosAndSum[1] == 1 ? -1 : samePosAndSum[0] + 1;
        int rightPos = diffPosAndSum[1] == 1 ? -1 : diffPosAndSum[0] + 1;
        if(2 == rankType){
            // Power charts inflate share_chart_layout under a CountdownItem header showing the
            // game's run time. Fps charts inflate share_item_layout under a TypefaceItemView
            // header showing the average fps.
            container.addView(getLayoutInflater().inflate(R.layout.share_chart_layout, null));
			SpecResolver specResolver = SpecsManager.getInstance(this)
					.getSpecsSummary();
			powerRankView = new CountdownItem(this);
			powerRankView.setColors(Color.WHITE, R.color.share_back_color);
			powerRankView.setTitle(specResolver.formatBrandModel("%s %s"));
			powerRankView.setValue(appName);
			powerRankView.setIcon(packageIcon);
			powerRankView.setDuration(gameTestBean.getCanRunningTime());
			fillPowerRanks(chartHelper, powerRankResp.getSameWarp(), true, leftPos);
			fillPowerRanks(chartHelper, powerRankResp.getDifferentWarp(), false, rightPos);
        } else {
            container.addView(getLayoutInflater().inflate(R.layout.share_item_layout, null));
			SpecResolver specResolver = SpecsManager.getInstance(this)
					.getSpecsSummary();
			fpsRankView = new TypefaceItemView(this);
			fpsRankView.setColors(Color.WHITE, R.color.share_back_color);
			fpsRankView
					.setTitleText(specResolver.formatBrandModel("%s %s"));
			fpsRankView.setSubtitleText(appName);
			fpsRankView.setNumberText(gameTestBean.getAvgFps());
			fpsRankView.setIconDrawable(packageIcon);
			fillFpsRanks(chartHelper, fpsRankResp.getSameWarp(), true, leftPos);
			fillFpsRanks(chartHelper, fpsRankResp.getDifferentWarp(), false, rightPos);
        }
        // Badges are refreshed only after both sides are filled, then tab 1 is opened.
        chartHelper.refreshBadges();
		chartHelper.setCurrentTab(1);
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
