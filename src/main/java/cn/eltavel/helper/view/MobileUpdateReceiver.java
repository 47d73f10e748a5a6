/*
 * Broadcast receiver that reloads the configuration screen when an intent with the
 * cn.eltavel.update.mobile.action action arrives. Other actions are ignored.
 */
package cn.eltavel.helper.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MobileUpdateReceiver extends BroadcastReceiver {

	final ConfigurationActivity activity;

	protected MobileUpdateReceiver(ConfigurationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("cn.eltavel.update.mobile.action".equals(action)) {
			activity.loadConfiguration();
		}
	}

}
