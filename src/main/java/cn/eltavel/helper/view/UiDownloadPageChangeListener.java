/*
 * Keeps the activity's tab index and cursor in step with the ViewPager by recording each newly
 * selected page and moving the cursor to it.
 */
package cn.eltavel.helper.view;

import android.support.v4.view.ViewPager;

public class UiDownloadPageChangeListener implements ViewPager.OnPageChangeListener {

    final UiDownloadActivity activity;
    int cursorDistance;


    public UiDownloadPageChangeListener(UiDownloadActivity activity) {
        this.activity = activity;
        // The start offset counted twice plus the offset; for example, 20 and 100 give 140.
        cursorDistance = activity.cursorStartOffset * 2 + activity.cursorOffset;
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @Override
    public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPageSelected(int page) {
        activity.tabIndex = page;
        activity.moveCursor(activity.tabIndex);
    }
}
