/*
 * When its tab view is clicked, switches the activity's ViewPager to the page index given at
 * construction; each listener keeps one fixed index.
 */
package cn.eltavel.helper.view;

import android.view.View;

/**
 * Title: PageTabClickListener
 * Description: Tab引导的点击事件
 */
public class PageTabClickListener implements View.OnClickListener {

    final UiDownloadActivity activity;
    private int pageIndex = 0;


    public PageTabClickListener(UiDownloadActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }


    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(pageIndex);
    }
}
