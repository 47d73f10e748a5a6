/*
 * Applies FpsFloatView updates on the handler's thread, chosen by message code. Code 1 shows the
 * FPS from arg1 and, while the view's state is 1, the CPU percent from arg2. Codes 2 and 3 attach
 * and detach the view through the window manager, guarded by the attached flag. Code 4 sets state
 * to 2 and shows the finished text over the result background.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.os.Message;

import cn.eltavel.helper.R;

class FpsFloatHandler extends Handler {

	final FpsFloatView floatView;

	FpsFloatHandler(FpsFloatView floatView) {
		this.floatView = floatView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {

			floatView.valueText.setText("" + msg.arg1);
			// After code 4 sets state 2, later code-1 updates still change the FPS number but
			// leave the finished text in place.
			if (floatView.state == 1) {
				floatView.cpuText.setText("CPU: " + msg.arg2 + "%");
			}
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
			floatView.state = 2;
			floatView.cpuText.setText("测试完成");
			floatView.contentLayout.setBackgroundResource(R.drawable.fps_float_port_result);
		}
	}
}
