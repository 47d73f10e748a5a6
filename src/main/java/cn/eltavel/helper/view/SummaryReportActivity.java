/*
 * Builds a summary page from stored reports and device specs. Device specs from SpecsManager fill
 * the header text views. Three sections are shown only when they have data: a merged list of type
 * 1 and type 2 reports, type 3 battery results laid two to a row, and an environment result. The
 * @ViewId fields are filled by ViewInjector, so inject must run after setContentView and before
 * any field is used.
 */
package cn.eltavel.helper.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.info.ConfigurationInfo;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.ReportManager;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.holder.BatteryInfoHolder;
import cn.eltavel.helper.view.holder.EnvironmentResultHolder;
import cn.eltavel.helper.view.inject.ViewId;
import cn.eltavel.helper.view.inject.ViewInjector;
import cn.eltavel.helper.view.item.EnvironmentResult;

import java.util.List;

public class SummaryReportActivity extends BaseActivity {

    @ViewId(resId = R.id.brand_text)
    private TextView brandText;
    @ViewId(resId = R.id.model_text)
    private TextView modelText;
    @ViewId(resId = R.id.cpu_text)
    private TextView cpuText;
    @ViewId(resId = R.id.gpu_text)
    private TextView gpuText;
    @ViewId(resId = R.id.screen_text)
    private TextView displayText;
    @ViewId(resId = R.id.ram_text)
    private TextView memoryText;

    @Override
    public void onTitleClick() {
        super.onTitleClick();
        UmengStatistics.onEvent(this, "Share");
        // The screenshot covers view_header and report_layout and is saved as SummaryReport.png.
        AppLauncher.shareScreenshot(this, getClass().getName(), "汇总报告", "SummaryReport.png", R.id.view_header, R.id.report_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_summary_report);
        ViewInjector.inject(this, ViewInjector.findRootView(this));
        setTitleResId(R.string.summary_report);
        showRightButton(R.drawable.svg_share_n);

        ConfigurationInfo conInfo = SpecsManager.getInstance(asContext()).getConfigurationInfo();
        brandText.setText(conInfo.getBrand());
        modelText.setText(conInfo.getModel());
        cpuText.setText(conInfo.getCpu());
        gpuText.setText(conInfo.getGpu());
        displayText.setText(conInfo.getDisplay());
        memoryText.setText(conInfo.getMemory());
        LayoutInflater inflater = getLayoutInflater();

        ReportManager reportManager = ReportManager.getInstance(this);
        List<DetailsReport> items = reportManager.loadDetailsByType(1);
        List<DetailsReport> items2 = reportManager.loadDetailsByType(2);

        // A type 2 report equal to a type 1 report, as judged by indexOf and thus equals, only
        // copies its comAppendValue into that report's GameTestBean. Otherwise it is appended. For
        // example, type 1 [A, B] and type 2 [B2, C] with B2 equal to B give [A, B carrying B2's
        // value, C].
        for (DetailsReport dr : items2) {
            int index = items.indexOf(dr);
            if (index >= 0) {
                items.get(index).getGameTestBean().setComAppendValue(dr.getGameTestBean().getComAppendValue());
            } else {
                items.add(dr);
            }
        }
        // The section stays hidden when both lists are empty.
        if (items.size() > 0) {
            View layout = this.findViewById(R.id.comprehensive_report_item);
            layout.setVisibility(View.VISIBLE);
            ViewGroup parent = (ViewGroup) layout.findViewById(R.id.report_item_list);
            ResultItemView item = null;
            for (DetailsReport dr : items) {
                // Each row shows the label, icon, average fps and the merged append value.
                item = new ResultItemView(this, dr.getIndexReport().getLabel(), dr.getGameIcon(), dr.getGameTestBean().getAvgFps(), dr.getGameTestBean().getComAppendValue());
                parent.addView(item);
            }
            // item holds the last row added, which exists because the list is non-empty; its split
            // line is hidden so no divider follows the final row.
            item.setSplitLineVisibility(View.INVISIBLE);
        }
        items = reportManager.loadDetailsByType(3);
        final int itemSize = items.size();
        if (itemSize > 0) {
        	View layout = this.findViewById(R.id.battery_report_item);
        	layout.setVisibility(View.VISIBLE);
        	ViewGroup itemList = (ViewGroup) layout.findViewById(R.id.consumption_game_list_layout);
        	LinearLayout linearLayout = null;
        	View itemView = null;
        	DetailsReport report = null;
        	// two battery items share one inflated row
        	for (int i = 0; i < itemSize; i ++) {
        		report = items.get(i);
        		if (linearLayout == null) {
        			linearLayout = (LinearLayout) inflater.inflate(R.layout.battery_item_info_l, null);
        		}
        		// i & 1 picks child 0 for even i and child 1 for odd i. A fresh row is inflated
        		// whenever linearLayout is null, which is at each even index.
        		itemView = linearLayout.getChildAt(i & 1);
        		itemView.setVisibility(View.VISIBLE);
        		new BatteryInfoHolder().bind(itemView, report.getGameIcon(), report.getGameTestBean().getCanRunningTime(), 
        				ConResultActivity.getCanRunningLevel(report.getGameTestBean().getCanRunningTime()), (int)(report.getGameTestBean().getPerSecondConsume() * 3600.0));
        		// An odd index fills the row, so the next item inflates a new one. An even index
        		// adds the row to the list at once, so with an odd count the last row has only its
        		// first child made visible.
        		if ((i & 1) == 1) {
        			linearLayout = null;
        		} else {
        			itemList.addView(linearLayout);
        		}
        	}
        }
        
        // The environment section is shown only when loadEnvironmentResult returns non-null.
        EnvironmentResult er = ReportManager.loadEnvironmentResult(this);
        if (er != null) {
            View layout = this.findViewById(R.id.environment_report_item);
            layout.setVisibility(View.VISIBLE);
            new EnvironmentResultHolder().bindResult(er, false, layout);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengStatistics.pauseStatistics(this);//结束统计信息页面
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengStatistics.resumeStatistics(this);//开始统计信息页面
    }
}
