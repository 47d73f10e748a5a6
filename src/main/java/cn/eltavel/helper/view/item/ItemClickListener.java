/*
 * Passes row clicks on to the activity's onItemClick and drops any click that RateLimiter reports
 * as a rapid repeat.
 */
package cn.eltavel.helper.view.item;

import android.view.View;

import cn.eltavel.helper.format.RateLimiter;

class ItemClickListener implements View.OnClickListener {

	final BaseGameItemActivity owner;
	
	ItemClickListener( BaseGameItemActivity activity ){
		owner = activity;
	}
	
	@Override
	public void onClick(View view) {
		if( RateLimiter.isRapidRepeat() ){
			//重复点击过快。
		} else {
			owner.onItemClick(view);
		}
	}

}
