/*
 * Supplies the home guide pages to a ViewPager from the activity's tabViews list. addPage appends
 * to that list, and HomePageChangeListener reads its size. Pages are whole views, so
 * instantiateItem adds and returns the view itself and isViewFromObject compares identity.
 */
package cn.eltavel.helper.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 
 * 首页Viewpager的数据提供者
 */
public class HomePagerAdapter extends PagerAdapter {
    final HomeActivity activity;

    public HomePagerAdapter(final HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * 添加一个页面
     */
    public void addPage(View page) {
        // Pages are stored on the activity, so every adapter built for it shares one list.
        activity.tabViews.add(page);
    }

    /**
     * 移除页面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View views = activity.tabViews.get(position);
        // Only detaches the view; it stays in tabViews and is added again when the pager asks for
        // it.
        container.removeView(views);
    }

    @Override
    public int getCount() {
        return activity.tabViews.size();
    }

    /**
     * 取出某一个数据项目
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View views = activity.tabViews.get(position);
        container.addView(views);
        return views;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
