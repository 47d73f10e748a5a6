/*
 * Passes each click, except those RateLimiter flags as rapid repeats, to onViewClick of the
 * activity's comparisonHelper.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.format.RateLimiter;

/**
 * Title: ComparisonClickListener
 * Description: 对比/搜索页的点击事件
 */
public class ComparisonClickListener implements View.OnClickListener {

    final ComparisonActivity activity;


    protected ComparisonClickListener(ComparisonActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (RateLimiter.isRapidRepeat()) return;

        activity.comparisonHelper.onViewClick(v);
    }
}
