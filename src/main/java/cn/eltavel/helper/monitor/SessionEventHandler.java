/*
 * Reacts to session events on behalf of the controller. On a successful bind it builds the process
 * handler and timers, stamps the start time, may show the guide window and starts performance or
 * battery sampling by modelType. On a result it adds package, mode, elapsed seconds and battery
 * figures to the bean and sends it to reportResult. onSessionEnd, raised by TemperatureSampler on
 * charging in battery mode, sets stage 5 and finishes the session, which leads back to onResult.
 */
package cn.eltavel.helper.monitor;

import cn.eltavel.helper.GlobalApplication;
import cn.eltavel.helper.baseinfo.SystemInfo;
import cn.eltavel.helper.format.DateUtil;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.view.FloatWindowView;

class SessionEventHandler implements SessionCallback {
    final FloatMonitorController controller;

    SessionEventHandler(FloatMonitorController controller) {
        this.controller = controller;
    }

    @Override
    public void onBindSuccess() {
        Logger.log("bindMzwSuccess");

        // starting is cleared at the end of this method, so a repeated onServiceConnected for the
        // same binding returns here instead of building a second set of handlers and timers.
        if (!controller.starting) {
            return;
        }

        controller.processHandler = new ProcessStateHandler(controller);
        controller.processHandler.start(controller.packageName);

        controller.countdownTimer = new CountdownTimer(controller.tickListener);
        controller.pauseTimer = new PauseTimer(controller.pausedListener);
        controller.pauseTimer.start();

        long currentMillis = DateUtil.now().getTime();
        controller.startTimeSeconds = (int) (currentMillis / 1000);
        controller.pausedSeconds = 0;

        controller.guideView = new FloatWindowView(GlobalApplication.context);
        controller.guideView.setCloseClickListener(controller.closeClickListener);
        // float_guide counts how often the guide was shown: counts 0 and 1 show it and store 1 and
        // 2; from 2 on it stays hidden and counts as dismissed.
        int guideCount = PrefUtil.getInt("float_guide", 0);
        if (guideCount < 2) {
            PrefUtil.putInt("float_guide", guideCount + 1);
            controller.guideView.show();
            controller.guideDismissed = false;
        } else {
            controller.guideDismissed = true;
        }

        // Modes 1 and 2 start performance sampling with a countdown of 60 and mode 3 battery
        // sampling with 600; any other mode starts no sampling and leaves the countdown unstarted.
        switch (controller.modelType) {
            case 1:
            case 2:
                controller.sessionMonitor.startPerformance();
                controller.countdownTimer.start(60);
                break;
            case 3:
                controller.sessionMonitor.startBattery();
                controller.countdownTimer.start(600);
                controller.resumeAllowed = false;
                break;
        }

        controller.starting = false;
    }

    @Override
    public void onResult(GameTestBean bean) {
        bean.setModelType(controller.modelType);
        bean.setPackagename(controller.packageName);

        int currentTime = (int) (DateUtil.now().getTime() / 1000);
        // Example: start 1000, now 2100, 90 paused seconds gives 2100 − 1000 − 90 − 10 = 1000
        // seconds of use.
        int elapsed = currentTime - controller.startTimeSeconds - controller.pausedSeconds - 10;
        if (elapsed < 0) {
            elapsed = 0;
        }
        bean.setUseTime(elapsed);

        // Capacity falls back to the stored battery_capacity preference when the system value is
        // not positive; if both are not positive, both battery figures become 0.
        double capacity = SystemInfo.getBatteryCapacity(GlobalApplication.context);
        if (capacity <= 0.0) {
            capacity = PrefUtil.getInt("battery_capacity", 0);
        }

        if (capacity <= 0.0) {
            bean.setPerSecondConsume(0.0);
            bean.setCanRunningTime(0);
        } else {
            double perSecondConsume = 0.0;
            if (elapsed > 0) {
                // Example: capacity 4000, consumeLevel 50, elapsed 1000 gives 4000 × 0.5 / 1000 =
                // 2.0 per second, then canRunningTime = 4000 / 2.0 = 2000. A zero or negative
                // consumeLevel lands in the 0 branch.
                perSecondConsume = (capacity * ((double) bean.getConsumeLevel() / 100.0)) / elapsed;
            }

            if (perSecondConsume <= 0.0) {
                bean.setPerSecondConsume(0.0);
                bean.setCanRunningTime(0);
            } else {
                int canRunningTime = (int) (capacity / perSecondConsume);
                bean.setPerSecondConsume(perSecondConsume);
                bean.setCanRunningTime(canRunningTime);
                Logger.log("perSecondConsume = " + perSecondConsume);
                Logger.log("canRunningTime = " + canRunningTime);
            }
        }

        Logger.log("batteryCapacity = " + capacity);

        // stage is whatever the controller last set, 2 after a float click or 5 after
        // onSessionEnd, and elapsed is the clamped value also stored as useTime.
        int action = ProcessUtils.resolveAction(elapsed, controller.modelType, controller.stage);
        controller.reportResult(action, bean);
    }

    @Override
    public void onBindFail() {
        Logger.log("bindMzwFail");
    }

    @Override
    public void onSessionEnd() {
        // stage must be set before finishSession, because finishSession reaches onResult
        // synchronously and onResult reads it.
        controller.stage = 5;
        controller.finishSession();
    }
}
