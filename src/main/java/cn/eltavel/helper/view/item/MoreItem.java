/*
 * Wraps the 'more' row of the host activity: its visibility, background and text colour. Both
 * views are looked up once, in the constructor.
 */
package cn.eltavel.helper.view.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.view.BaseActivity;

public class MoreItem extends BaseItem {

    protected RelativeLayout container;
    protected TextView moreText;

    public MoreItem(BaseActivity activity) {
        super(activity);
        initViews();
    }

    protected void initViews() {
        container = (RelativeLayout) findView(R.id.item_more_root);
        moreText = findTextView(R.id.item_tv_more);
    }

    public int getVisibility() {
        return container.getVisibility();
    }

    public void setBackground(int backgroundId) {
        container.setBackgroundResource(backgroundId);
    }

    public void setStyle(int colorId, int backgroundId) {
        setTextColorById(colorId);
        setBackground(backgroundId);
    }

    public void setTextColorById(int colorId) {
        // colorId is a colour resource id resolved here, unlike CountdownItem.setColors, which
        // takes a ready colour value.
        moreText.setTextColor(getResources().getColor(colorId));
    }

    public void setVisible(int visibility) {
        container.setVisibility(visibility);
    }

    public void hideIfVisible() {
        // Only a VISIBLE row is changed; an INVISIBLE row stays INVISIBLE rather than becoming
        // GONE.
        if (getVisibility() == View.VISIBLE)
            setVisible(View.GONE);
    }

    // 最多显示三次
    public void showMoreHint() {
        // The count lives in the preference key more_show_count and rises only when the row is
        // shown; nothing here resets it or hides the row.
        int shownCount = PrefUtil.getInt("more_show_count", 0);
        if (shownCount < 3) {
            setVisible(View.VISIBLE);
            PrefUtil.putInt("more_show_count", shownCount + 1);
        }
    }

}
