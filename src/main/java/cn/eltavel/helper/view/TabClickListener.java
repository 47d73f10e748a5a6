/*
 * Switches the tabbed controller to a fixed tab on click. Each tab label gets its own instance
 * holding its index: 0 for the left tab, 1 for the right.
 */
package cn.eltavel.helper.view;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final TabbedListController owner;
    private int tabIndex;

    public TabClickListener(final TabbedListController owner, int index) {
        this.owner = owner;
        this.tabIndex = 0;
        // 记住位置
        this.tabIndex = index;
    }

    /**
     * 点击将选项卡改为该选项卡索引
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // selectTab moves the pager and recolors the labels; the pager's page change listener then
        // records currentTab.
        owner.selectTab(this.tabIndex);
    }
}
