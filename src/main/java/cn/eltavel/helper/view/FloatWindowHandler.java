/*
 * Main-thread message handler for FloatWindowView. Message 2 adds the view to the window manager
 * and message 3 removes it. The attached flag keeps a second add, or a removal of a view that is
 * not shown, from reaching the window manager. Messages 1 and 4 do nothing.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.os.Message;

class FloatWindowHandler extends Handler {

	final FloatWindowView floatView;

	FloatWindowHandler(FloatWindowView floatView) {
		this.floatView = floatView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
		} else if (msg.what == 2) {
			if (!floatView.attached) {
				floatView.attached = true;
				floatView.windowManager.addView(floatView, floatView.layoutParams);
			}
		} else if (msg.what == 3) {
			if (floatView.attached) {
				floatView.attached = false;
				floatView.windowManager.removeView(floatView);
			}
		} else if (msg.what == 4) {
		}
	}
}
