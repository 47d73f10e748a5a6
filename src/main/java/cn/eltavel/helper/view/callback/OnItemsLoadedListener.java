/*
 * Callback that receives the list of environment check items once an asynchronous load has
 * finished.
 */
package cn.eltavel.helper.view.callback;

import cn.eltavel.helper.view.item.EnvironmentItem;

import java.util.ArrayList;

public interface OnItemsLoadedListener
{
    /**
     * 通知异步加载已完成
     * @param items
     */
    void onLoaded(ArrayList<EnvironmentItem> items);
}
