/*
 * Pages a fixed list of prepared views in a ViewPager. Each view is itself the page key; it is
 * added to the container when the pager asks for its page and removed when that page is destroyed.
 */
package cn.eltavel.helper.view;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    final UiDownloadActivity activity;
    public List<View> views;


    public ViewPagerAdapter(UiDownloadActivity activity, List<View> views) {
        this.activity = activity;
        this.views = views;
    }


    @Override
    public void destroyItem(View container, int page, Object object) {
        ((ViewPager) container).removeView(views.get(page));
    }


    @Override
    public void finishUpdate(View view) {
    }


    @Override
    public int getCount() {
        // The page count follows views.size(), so per the PagerAdapter contract the list must not
        // change without notifyDataSetChanged().
        return views.size();
    }


    @Override
    public Object instantiateItem(View container, int page) {
        ((ViewPager) container).addView(views.get(page), 0);
        // The view is returned as the page key, which isViewFromObject matches by identity.
        return views.get(page);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }


    @Override
    public Parcelable saveState() {
        // No state is saved and restoreState ignores its input, so pages are always rebuilt from
        // views.
        return null;
    }


    @Override
    public void startUpdate(View view) {
    }
}
