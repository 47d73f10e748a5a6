/*
 * Flips the expanded flag of the holder's current position in the shared state map and then
 * redraws the holder. A missing entry counts as collapsed, so the first click expands it. The
 * position is read at click time, so the toggle follows a row after it has been recycled to
 * another position.
 */
package cn.eltavel.helper.view.adapter;

import android.view.View;

import cn.eltavel.helper.view.holder.ExpandableTagHolder;

class ToggleClickListener implements View.OnClickListener {
    private ExpandableTagHolder holder;
    final LevelAdapter owner;

    ToggleClickListener(LevelAdapter adapter, ExpandableTagHolder holder) {
        owner = adapter;
        this.holder = holder;
    }

    public void onClick(View v) {
        if (holder.checkedStates.get(holder.position) == null)
            holder.checkedStates.put(holder.position, Boolean.valueOf(true));
        else {
            boolean checked = holder.checkedStates.get(holder.position).booleanValue();
            holder.checkedStates.put(holder.position, Boolean.valueOf(!checked));
        }
        holder.render();
    }
}
