/*
 * Click handler for the guide window's close control: it hides the controller's guide view and
 * records in the controller that the guide was dismissed.
 */
package cn.eltavel.helper.monitor;

import android.view.View;

class FloatCloseListener implements View.OnClickListener {
    final FloatMonitorController controller;

    FloatCloseListener(FloatMonitorController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.guideView.hide();
        controller.guideDismissed = true;
    }
}
