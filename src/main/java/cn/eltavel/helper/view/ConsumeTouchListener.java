/*
 * Touch listener that reports every touch as handled, so touches on the view it is set on go no
 * further.
 */
package cn.eltavel.helper.view;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {

	final EnvironmentCheckActivity activity;

	ConsumeTouchListener(EnvironmentCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
