/*
 * Battery monitor that turns the activity's select mode on when the status is 2 and off for any
 * other status. Only an actual change redraws the list and shows the bottom bar with its hint, or
 * hides it.
 */
package cn.eltavel.helper.view.item;

import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.BatteryMonitor;

public class ModeChangeCallback extends BatteryMonitor {

	final BaseGameItemActivity owner;
	
	protected ModeChangeCallback(BaseGameItemActivity activity) {
		owner = activity;
	}

	@Override
	protected void onStatusChanged(int status) {
		super.onStatusChanged(status);
		boolean oldValue = owner.selectMode;
		owner.selectMode = (status == 2);
		if( oldValue != owner.selectMode ){
			owner.listAdapter.notifyDataSetChanged();
			if( owner.selectMode ){
				owner.bottomBar.setRootVisibility(View.VISIBLE);
				owner.bottomBar.setTitleText(R.string.item_select_hint);
			} else {
				owner.bottomBar.setRootVisibility(View.GONE);
			}
		}
	}

}
