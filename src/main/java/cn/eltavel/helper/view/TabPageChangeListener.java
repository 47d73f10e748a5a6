package cn.eltavel.helper.view;

import android.support.v4.view.ViewPager;
import android.view.animation.TranslateAnimation;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final TabbedListController owner;
    private int currentPage;

    TabPageChangeListener(final TabbedListController owner) {
        this.owner = owner;
        this.currentPage = 0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 改变指示图片位置
     */
    @Override
    public void onPageSelected(int position) {
        // 平移得到
        int imgWidth = this.owner.indicator.getWidth();
        // Slides the indicator one indicator width per page. For example, a width of 180 going
        // from page 0 to page 1 moves it from 0 to 180.
        TranslateAnimation animation = new TranslateAnimation(currentPage
                * imgWidth, imgWidth * position, 0, 0);
        // Updated only after the animation is built, because the animation needs the old page.
        this.currentPage = position;
        // fillAfter keeps the indicator at the end offset, since the animation alone does not move
        // the view.
        animation.setFillAfter(true);
        animation.setDuration(300);
        this.owner.indicator.startAnimation(animation);
        // A swipe recolors the tab labels as a tap does; the pager is already on this page, so
        // selectTab does not move it again.
        this.owner.currentTab = position;
        this.owner.selectTab(position);
    }
}
