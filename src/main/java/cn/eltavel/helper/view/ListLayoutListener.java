/*
 * Runs once, after a level list is first laid out: it scrolls so the adapter's selected level
 * comes into view and reapplies the controller's currentTab. Later layout passes do nothing
 * because pendingScroll is then cleared.
 */
package cn.eltavel.helper.view;

import android.view.ViewTreeObserver;
import android.widget.ListView;

import cn.eltavel.helper.view.adapter.LevelAdapter;

class ListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TabbedListController owner;
    private boolean pendingScroll;
    private ListView listView;

    ListLayoutListener(final TabbedListController owner, ListView list) {
        this.owner = owner;
        this.pendingScroll = true;
        this.listView = list;
    }

    /**
     * 同时作自动滚动
     */
    @Override
    public void onGlobalLayout() {
        // The selected level and currentTab must be set before the first layout, since this one
        // pass is the only time they are applied here.
        if (this.pendingScroll) {
            // 当前索引位置
            int firstPosition = this.listView.getFirstVisiblePosition();
            // 当前总的可见项目数，计算一屏有多少项目
            int visibleCount = this.listView.getLastVisiblePosition()
                    - firstPosition;
            // visibleCount is the last visible index minus the first, so with rows 0 to 5 showing
            // it is 5.
            LevelAdapter adapter = (LevelAdapter) this.listView.getAdapter();
            // 如果选择的项目已经超过了第一个屏幕
            if (adapter.getSelectedLevel() > visibleCount) {
                // 设置位置
                int lastIndex = adapter.getSelectedLevel() - visibleCount;
                // A selected level of 8 then gives setSelection(3), and with six rows showing,
                // rows 3 to 8 are visible. Levels up to visibleCount need no scroll.
                this.listView.setSelection(lastIndex);
            }
            // 选择当前选项卡
            owner.selectTab(owner.currentTab);
            this.pendingScroll = false;
        }
    }
}
