/*
 * Serves the controller's page views to its ViewPager from a list fixed at construction: the left
 * list page first, the right list page second. The views themselves are the page keys, so
 * instantiateItem returns the view it attached and isViewFromObject compares identity.
 */
package cn.eltavel.helper.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class TabPagerAdapter extends PagerAdapter {
    final TabbedListController owner;
    private List<View> pages;

    TabPagerAdapter(final TabbedListController owner, List<View> pages) {
        this.owner = owner;
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(this.pages.get(position));
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the same view it adds, which is what isViewFromObject then matches.
        container.addView(this.pages.get(position), 0);
        return this.pages.get(position);
    }

    /**
     * View是否来自于对象
     * 
     * @see android.support.v4.view.PagerAdapter#isViewFromObject(android.view.View,
     *      java.lang.Object)
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
