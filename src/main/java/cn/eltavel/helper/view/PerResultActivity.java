/*
 * Shows the performance result of one game test. The test's average frame rate maps to one of four
 * levels, and that level picks a colour step. Each step hook applies one colour set to the tabs,
 * the chart and the result item. initListeners fills the items from the report's GameTestBean and
 * then asks RankCache for a frame-rate ranking, which comes back through fpsRankCallback.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.widget.RelativeLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.request.RankCache;
import cn.eltavel.helper.response.FpsRankResp;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.item.AppInfoItemView;
import cn.eltavel.helper.view.item.DeviceInfoItem;
import cn.eltavel.helper.view.item.DismissibleItemView;
import cn.eltavel.helper.view.item.FpsRankItemView;
import cn.eltavel.helper.view.item.MoreItem;
import cn.eltavel.helper.view.item.PairItem;
import cn.eltavel.helper.view.item.ResultPanel;

public class PerResultActivity extends BaseResultActivity {

    protected PerResultView resultTabs;
    protected FpsRankItemView summaryView;
    protected ResultPanel chartView;

    protected Handler handler = new PerResultHandler(this);
    protected ResultHandler<FpsRankResp> fpsRankCallback = new FpsRankCallback(this);

    /**
     * Mapping: 60 or more gives 1, 30 to 59 gives 2, 25 to 29 gives 3, and anything lower,
     * including zero or negative, gives 4. For example, 45 fps gives 2 and 27 gives 3. The upper
     * bound in each later test is already implied by the branch before it.
     */
    public static int levelForFps(int fps) {
        if (fps >= 60) {
            return 1;
        } else if (fps >= 30 && fps < 60) {
            return 2;
        } else if (fps >= 25 && fps < 30) {
            return 3;
        } else {
            return 4;
        }
    }

    @Override
    public void onTitleClick() {
        super.onTitleClick();
        // Shares a screenshot of the title layout, the explain item and the scroll view, saved as
        // per_result.png, with the given caption.
        AppLauncher.shareScreenshot(this, getClass().getName(), "性能测试结果信息!", "per_result.png", R.id.performance_title_layout, R.id.explain_item_layout, R.id.scroll_view);
    }

    @Override
    protected void onStepDone(int height) {
        super.onStepDone(height);
        // Moves the root layout up by height pixels while keeping its width and height, so its top
        // height pixels sit above the screen. The result item is then hidden if it is showing.
        rootLayout.layout(0, -height, rootLayout.getWidth(), rootLayout.getHeight() - height);
        resultItem.hideIfVisible();
    }

    @Override
    protected void initResultViews() {
        setContentView(R.layout.act_per_basic_result);
        setBackgroundRes(R.color.transparency);
        setTitleResId(R.string.result_title);
        showRightButton(R.drawable.svg_share_n);

        // initData reads mode to choose the colour step, so mode is derived here from the average
        // frame rate.
        mode = levelForFps(this.detailsReport.getGameTestBean().getAvgFps());
        scrollView = ((AssistScrollView) findViewById(R.id.scroll_view));
        scrollView.setOnScrollListener(resultListener);
        rootLayout = ((RelativeLayout) findViewById(R.id.root_layout));
        resultTabs = new PerResultView(this, this);
        headerItem = new AppInfoItemView(this);
        infoItem = new DismissibleItemView(this);
        chartView = new ResultPanel(this, getString(R.string.frame_tip));
        deviceItem = new DeviceInfoItem(this);
        stateItem = new PairItem(this);
        summaryView = new FpsRankItemView(this, detailsReport);
        resultItem = new MoreItem(this);
    }

    @Override
    protected void initData() {
        // Modes 2 to 4 dispatch the step with the same number, while 1 and any other value
        // dispatch step 1. So 72 fps gives mode 1 and step 1.
        if (2 == mode) {
            dispatchStep(2);
        } else if (3 == mode) {
            dispatchStep(3);
        } else if (4 == mode) {
            dispatchStep(4);
        } else {
            dispatchStep(1);
        }
    }

    @Override
    protected void initListeners() {
        GameTestBean gameTestBean = this.detailsReport.getGameTestBean();
        this.resultTabs.showDetails(this.detailsReport);
        this.headerItem.bindAppInfo(this.detailsReport);
        this.infoItem.setRootBackgroundColor(-823955);
        this.infoItem.setTitleText(R.string.result_tip_1);
        this.stateItem.setValues(gameTestBean.getAvgCpu(), gameTestBean.getAvgMem());
        this.chartView.setSamples(gameTestBean.getFpsAry());
        this.resultItem.showMoreHint();
        // The ranking is requested after every item has its data; the answer arrives through
        // fpsRankCallback.
        requestFpsRank();
    }

    /**
     * Step one goes with level 1, 60 fps or more, and uses the green resources. Steps two, three
     * and four follow the same pattern with blue, yellow and red.
     */
    @Override
    protected void onStepOne() {
        super.onStepOne();
        this.resultItem.setStyle(R.color.p_share_green, R.color.c_0x07a145);
        this.resultTabs.applyColorTheme(R.drawable.home_tab_selected_left_green, R.color.p_cpu_green, R.drawable.home_tab_selected_right_green, R.color.p_mem_green);
        this.chartView.setColors(R.color.p_mem_green, R.color.c_0x36e17b, R.color.c_0x11ad50, R.color.p_cpu_green);
    }

    @Override
    protected void onStepTwo() {
        super.onStepTwo();
        this.resultItem.setStyle(R.color.p_share_blue, R.color.c_0x0a68e6);
        this.resultTabs.applyColorTheme(R.drawable.home_tab_selected_left_blue, R.color.p_cpu_blue, R.drawable.home_tab_selected_right_blue, R.color.p_mem_blue);
        this.chartView.setColors(R.color.p_mem_blue, R.color.c_0x60bfff, R.color.c_0x1871eb, R.color.p_cpu_blue);
    }

    @Override
    protected void onStepThree() {
        super.onStepThree();
        this.resultItem.setStyle(R.color.p_share_yellow, R.color.c_0xdb9109);
        this.resultTabs.applyColorTheme(R.drawable.home_tab_selected_left_yellow, R.color.p_cpu_yellow, R.drawable.home_tab_selected_right_yellow, R.color.p_mem_yellow);
        this.chartView.setColors(R.color.p_mem_yellow, R.color.c_0xfed687, R.color.c_0xe79908, R.color.p_cpu_yellow);
    }

    @Override
    protected void onStepFour() {
        super.onStepFour();
        this.resultItem.setStyle(R.color.p_share_red, R.color.c_0xe23627);
        this.resultTabs.applyColorTheme(R.drawable.home_tab_selected_left_red, R.color.p_cpu_red, R.drawable.home_tab_selected_right_red, R.color.p_mem_red);
        this.chartView.setColors(R.color.p_mem_red, R.color.c_0xff8074, R.color.c_0xe13f31, R.color.p_cpu_red);
    }

    protected void requestFpsRank() {
        RankCache cache = RankCache.getInstance(this);
        GameTestBean gameTest = this.detailsReport.getGameTestBean();
        // Report type 1 goes through loadFpsRank and any other type through requestFpsRank; both
        // deliver to the same callback.
        if (1 == this.reportType) {
            cache.loadFpsRank(gameTest, this.fpsRankCallback);
        } else {
            cache.requestFpsRank(gameTest, this.fpsRankCallback);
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
