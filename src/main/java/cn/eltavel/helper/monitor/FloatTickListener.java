/*
 * Countdown listener that, when the controller's countdown finishes, tells the controller's float
 * view to finish the test.
 */
package cn.eltavel.helper.monitor;

class FloatTickListener implements CountdownListener {
    final FloatMonitorController controller;

    FloatTickListener(FloatMonitorController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onFinished() {
        controller.floatView.finishTest();
    }
}
