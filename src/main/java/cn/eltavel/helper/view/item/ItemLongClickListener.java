/*
 * Passes long clicks on to the activity, whose return value decides whether the event is consumed;
 * the base activity returns false.
 */
package cn.eltavel.helper.view.item;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {

	final BaseGameItemActivity owner;
	
	ItemLongClickListener( BaseGameItemActivity activity ){
		owner = activity;
	}
	
	@Override
	public boolean onLongClick(View view) {
		return owner.onItemLongClick(view);
	}
	
}
