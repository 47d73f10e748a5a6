/*
 * Sets the arrow icon's height to the content view's measured height minus the icon's top and
 * bottom margins, so 120 − 8 − 8 gives 104. The layout params are re-applied only when that value
 * differs from the current height.
 */
package cn.eltavel.helper.view.holder;

import android.view.ViewGroup;

class HeightAdjuster implements Runnable
{
    final ExpandableTagHolder holder;

    HeightAdjuster(ExpandableTagHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void run()
    {
        ViewGroup.MarginLayoutParams arrow = (ViewGroup.MarginLayoutParams) holder.arrowIcon.getLayoutParams();
        int expectedHeight = holder.contentView.getMeasuredHeight() - arrow.topMargin - arrow.bottomMargin;

        if (arrow.height != expectedHeight)
        {
            arrow.height = expectedHeight;
            holder.arrowIcon.setLayoutParams(arrow);
            holder.tagContainer.invalidate();
        }
    }
}
