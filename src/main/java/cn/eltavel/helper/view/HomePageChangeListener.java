/*
 * Tracks scrolling of the home guide pages. Selecting a page marks its dot through selectTab.
 * Scrolling again while already on the last page counts as a swipe past the end, logs an event and
 * calls finishToMain.
 */
package cn.eltavel.helper.view;

import android.support.v4.view.ViewPager;

import cn.eltavel.helper.statistics.UmengStatistics;

/**
 * 
 * 页面滚动的监听器
 */
public class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeActivity	activity;
    /**
     * 上一次滚动前的位置
     */
    private int			lastPosition;

    public HomePageChangeListener( final HomeActivity activity ) {
        this.activity = activity;
        // Starts at the first page, matching the dot marked when the guide is built.
        lastPosition = 0;
    }

    @Override
    public void onPageScrollStateChanged( int state ) {
    }

    /**
     * 监听到当前位置已在滚动时候，与上一次位置做对比， 同时又是最后一页，就表明已经在向左滚动， 此时进入主界面
     * 
     * @see
     *      android.support.v4.view.ViewPager.OnPageChangeListener
     *      #onPageScrolled(int, float, int)
     */
    @Override
    public void onPageScrolled( int position , float positionOffset , int positionOffsetPixels ) {
        // 最后一页再次向左滑动
        if (position == this.lastPosition && lastPosition == activity.tabViews.size() - 1) {
            // With four pages the last index is 3: the scroll that reaches page 3 stores 3, and a
            // later scroll reported at position 3 again lands here.
            UmengStatistics.onEvent(activity, "Scrolled");
            activity.finishToMain();
        } else {
            lastPosition = position;
        }
    }

    /**
     * 选择tab
     */
    @Override
    public void onPageSelected( int position ) {
        activity.selectTab(position);
    }
}
