/*
 * Fills a compatibility-result layout from a DetailsReport: the tested app's icon, a status text
 * chosen from the test's append value, and the use time. The constructor finds the container and
 * posts a LayoutSizer to it, which resizes the activity's root layout once the container has a
 * size. bindReport chooses one of two icon layouts by the activity's reportType.
 */
package cn.eltavel.helper.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.Environment;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.IndexReport;
import cn.eltavel.helper.view.item.BaseItem;

/**
 * Title: ComResultView
 * Description: 兼容性测试结果视图
 */
public class ComResultView extends BaseItem {

    final ComResultActivity resultActivity;
    protected LinearLayout container;


    public ComResultView(ComResultActivity activity, BaseActivity base) {
        super(base);
        resultActivity = activity;
        initContainer();
    }


    protected void initContainer() {
        container = (LinearLayout) findView(R.id.comrt_container);
        // Posting defers the sizing to a later turn of the UI thread, after the container has
        // normally been laid out and reports its real width and height instead of 0.
        container.post(new LayoutSizer(this));
    }


    /**
     * fill goes to the details tab background and nofill to the report tab background.
     */
    protected void setTabBackgrounds(int fill, int nofill) {
        findView(R.id.comrt_ll_details).setBackgroundResource(fill);
        findView(R.id.comrt_ll_report).setBackgroundResource(nofill);
    }


    protected void bindReport(DetailsReport details) {
        IndexReport index = details.getIndexReport();
        GameTestBean test = details.getGameTestBean();

        // Icon of the package named in the IndexReport, loaded with the activity's PackageManager.
        Drawable gameIcon = new Environment(getContext()).getApplicationInfo(index.getPackageName()).loadIcon(resultActivity.getPackageManager());

        // Report type 2 puts the icon in the small slot and hides the large layout; any other type
        // shows the large layout with the mobile background.
        if (2 == resultActivity.reportType) {
            findImageView(R.id.comrt_iv_smallicon).setImageDrawable(gameIcon);
            findView(R.id.ly_comrt_iv_fg).setVisibility(View.GONE);
            findView(R.id.ly_comrt_iv_small).setVisibility(View.VISIBLE);
            findImageView(R.id.comrt_iv_mobile).setImageResource(R.drawable.com_fg);
            findImageView(R.id.comrt_iv_icon).setImageResource(R.drawable.com_icon_fg);
        } else {
            findImageView(R.id.comrt_iv_bigicon).setImageDrawable(gameIcon);
            findView(R.id.ly_comrt_iv_fg).setVisibility(View.VISIBLE);
            findView(R.id.ly_comrt_iv_small).setVisibility(View.GONE);
            findImageView(R.id.comrt_iv_bgbigicon).setImageResource(R.drawable.com_mobile);
        }

        // Status mapping: 1 and 2 each have their own text, 3 and 4 share one, and anything else,
        // including 0 or negative values, falls back to status0.
        int status = test.getComAppendValue();
        if (status == 1) {
            findTextView(R.id.comrt_tv_status).setText(R.string.com_info_status1);
        } else if (status == 2) {
            findTextView(R.id.comrt_tv_status).setText(R.string.com_info_status2);
        } else if (status == 3 || status == 4) {
            findTextView(R.id.comrt_tv_status).setText(R.string.com_info_status3);
        } else {
            findTextView(R.id.comrt_tv_status).setText(R.string.com_info_status0);
        }

        // The use time is formatted into the com_use_time string resource; the mark line below is
        // always the same fixed text.
        findTextView(R.id.comrt_tv_printTime).setText(getFormattedString(R.string.com_use_time, test.getUseTime()));
        findTextView(R.id.comrt_tv_printMark).setText("暂无信息");
    }
}
