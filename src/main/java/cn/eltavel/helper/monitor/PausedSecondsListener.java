/*
 * Copies each paused-seconds count reported by the pause timer into the controller, where elapsed
 * test time subtracts it.
 */
package cn.eltavel.helper.monitor;

class PausedSecondsListener implements PauseTimerListener {
    final FloatMonitorController controller;

    PausedSecondsListener(FloatMonitorController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onPausedSecondsChanged(int seconds) {
        controller.pausedSeconds = seconds;
    }
}
