/*
 * Caps the game name's width at the info area's width minus the report area's width, or at the
 * full width when that area is gone; widths of 600 and 200 pixels leave the name at most 400.
 */
package cn.eltavel.helper.view.item;

import android.view.View;

class ItemWidthAdjuster implements Runnable {
	
	final BaseGameItemActivity owner;
	final ItemViewHolder holder;
	
	ItemWidthAdjuster( BaseGameItemActivity activity, ItemViewHolder holder ){
		owner = activity;
		this.holder = holder;
	}
	
	@Override
	public void run() {
		int viewWidth = holder.infoLayout.getWidth();
		int actionWidth = holder.actionLayout.getWidth();
		if (View.GONE == holder.actionLayout.getVisibility()) {
			actionWidth = 0;
		}
		holder.nameView.setMaxWidth(viewWidth - actionWidth);
	}
	
}
