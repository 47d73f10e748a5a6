/*
 * Shows the tag strings of one row in an expandable list, in collapsed or expanded form. Callers
 * set items, checkedStates and position, and the annotated views must already be bound, before
 * render dereferences them. render rebuilds the tag container from freshly inflated tag views,
 * then posts a HeightAdjuster to resize the arrow icon. checkedStates maps each row position to
 * whether that row is expanded, and render stores false for positions it has not seen.
 */
package cn.eltavel.helper.view.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.inject.ViewId;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <b>标签展示</b>
 */
public class ExpandableTagHolder
{
    @ViewId(resId = R.id.icon)
    public ImageView            icon;
    @ViewId(resId = R.id.item_title)
    public TextView             title;
    @ViewId(resId = R.id.sub_title)
    public TextView             subtitle;
    @ViewId(resId = R.id.count)
    public TextView             countText;
    @ViewId(resId = R.id.summary)
    public TextView             summaryText;
    @ViewId(resId = R.id.tags_expander_divider)
    public View                 divider;
    @ViewId(resId = R.id.toggle_text)
    public TextView             toggleText;
    @ViewId(resId = R.id.expanded_text)
    public View                 expandedView;
    @ViewId(resId = R.id.collapsed_text)
    public View                 collapsedView;
    @ViewId(resId = R.id.arrow)
    public View                 arrowView;
    @ViewId(resId = R.id.detail_tags)
    public LinearLayout         tagContainer;
    @ViewId(resId = R.id.content)
    public View                 contentView;
    @ViewId(resId = R.id.arrow_icon)
    public ImageView            arrowIcon;
    public HashMap<Integer, Boolean> checkedStates;
    public ArrayList<String>         items;
    public Integer                   position;
    @ViewId(resId = R.id.footer)
    public View                 footerView;
    /**
     * Total row count, used to tell when this holder is rendering the last row.
     */
    private int            itemCount;
    private View           rootView;
    private Context        context;

    public ExpandableTagHolder(View view, Context context, int totalCount)
    {
        itemCount = totalCount;
        this.rootView = view;
        this.context = context;
    }

    public void render()
    {
        // An empty items list leaves the row exactly as it was.
        if (items.size() >= 1)
        {
            tagContainer.removeAllViews();

            if (checkedStates.get(position) == null)
            {
                checkedStates.put(position, false);
            }
            boolean isExpanded = checkedStates.get(position);
            int loopCount = items.size();
            int tagViewId;

            // A single tag never toggles: the divider is hidden and the tag is taken from the
            // single_tag_view id.
            if (items.size() == 1)
            {
                divider.setVisibility(View.GONE);
                tagViewId = R.id.single_tag_view;
            }
            else
            {
                divider.setVisibility(View.VISIBLE);
                // The toggle label joins the see-all prefix, the tag count and a unit, so 5 tags
                // give the prefix, then 5, then the unit.
                toggleText.setText(rootView.getResources().getString(R.string.expandable_see_all) + items
                        .size() + rootView.getResources().getString(R.string.expandable_see_all_unit));
                if (isExpanded)
                {
                    expandedView.setVisibility(View.VISIBLE);
                    collapsedView.setVisibility(View.GONE);
                    tagViewId = R.id.tag_view;
                }
                else
                {
                    expandedView.setVisibility(View.GONE);
                    collapsedView.setVisibility(View.VISIBLE);
                    tagViewId = R.id.tag_view;
                    loopCount = 1; //收起时只显示第一个标签
                }
            }
            // Each pass inflates a new copy of tag_inflate and pulls out the wanted TextView. The
            // TextView is detached from its inflated parent first, because ViewGroup.addView
            // throws for a child that already has a parent.
            for (int i = 0; i < loopCount; i++)
            {
                TextView tagView = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.tag_inflate, null)
                        .findViewById(tagViewId);
                tagView.setVisibility(View.VISIBLE);
                ((ViewGroup) tagView.getParent()).removeView(tagView);
                tagView.setText(items.get(i));
                tagContainer.addView(tagView);
            }
            // The first tag is forced visible. On the last row (position equal to itemCount minus
            // one) its text is replaced with the more label; with itemCount 6, that happens at
            // position 5.
            TextView tagView = (TextView) tagContainer.getChildAt(0);
            tagView.setVisibility(View.VISIBLE);
            if (position == itemCount - 1)
            {
                tagView.setText(R.string.expandable_more);
            }
            // The height adjustment is posted rather than run here, so it executes later on the UI
            // thread, after render has returned.
            arrowIcon.post(new HeightAdjuster(this));

        }
    }
}
