/*
 * BatteryMonitor subclass that keeps RetestView's retest button in step with the reported status:
 * status 2 disables and greys it, and any other status enables it again.
 */
package cn.eltavel.helper.view;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.BatteryMonitor;

public class RetestStatusListener extends BatteryMonitor {

	final RetestView owner;

	protected RetestStatusListener(RetestView owner) {
		this.owner = owner;
	}

	@Override
	protected void onStatusChanged(int status) {
		super.onStatusChanged(status);

		if (2 == status) {
			// It changes only when the enabled state actually flips, so repeated statuses do not
			// reset the background.
			if (owner.retestButton.isEnabled()) {
				owner.retestButton.setEnabled(false);
				owner.retestButton.setBackgroundResource(R.drawable.button_disable);
			}
		} else {
			if (!owner.retestButton.isEnabled()) {
				owner.retestButton.setEnabled(true);
				owner.retestButton.setBackgroundResource(R.drawable.button_bg);
			}
		}
	}
}
