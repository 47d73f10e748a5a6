/*
 * Turns the game state reported by ProcessWatcher into changes on the shared
 * FloatMonitorController. Leaving the foreground hides the float view, pauses the session monitor
 * and countdown, and starts counting paused time; returning does the reverse. Exit and crash set
 * stage 1 and end the session. When this app's own screen is on top, the handler computes the
 * played seconds, maps them to an action, and either ends the session or reports a result.
 */
package cn.eltavel.helper.monitor;

import cn.eltavel.helper.format.DateUtil;

class ProcessStateHandler extends MonitorListener {

	final FloatMonitorController monitor;

	ProcessStateHandler(FloatMonitorController monitor) {
		this.monitor = monitor;
	}


	@Override
	public boolean onPause() {
		if (monitor.sessionMonitor != null) {
			monitor.floatView.hide();
			monitor.sessionMonitor.pause();
		}

		if (monitor.pauseTimer != null) {
			// 开始累计游戏暂停时间
			monitor.pauseTimer.resume();
		}


		if (monitor.countdownTimer != null) {
			monitor.countdownTimer.pause();
		}
		// In mode 3 a pause sets resumeAllowed, so the next onResume ends the session at stage 4.
		if (monitor.modelType == 3) {
			monitor.resumeAllowed = true;
		}
		return super.onPause();
	}

	@Override
	public boolean onResume() {
		if (monitor.sessionMonitor != null) {
			if (monitor.guideDismissed) {
				monitor.floatView.show();//手动消失过并且出现才恢复显示
			}
			monitor.enabled = true;
			monitor.sessionMonitor.resume();
		}

		if (monitor.pauseTimer != null) {
			// 停止累计游戏暂停时间
			monitor.pauseTimer.pause();
		}

		if (monitor.countdownTimer != null) {
			monitor.countdownTimer.resume();
		}

		// 模式3下暂停后恢复运行即结束
		if (monitor.resumeAllowed && monitor.modelType == 3) {
			monitor.resumeAllowed = false;
			monitor.stage = 4;
			monitor.finishSession();
		}
		return super.onResume();
	}

	@Override
	public synchronized boolean onExit() {
		// Returning true makes the watcher loop break.
		monitor.stage = 1;
		monitor.finishSession();
		return true;
	}


	@Override
	public synchronized boolean onOwnProcessRunning() {
		if (monitor.enabled) {
			int action;
			if (monitor.modelType == 3) {
				monitor.stage = 4;
			} else {
				monitor.stage = 3;
			}
			if (monitor.pauseTimer != null) {
				monitor.pausedSeconds = monitor.pauseTimer.getPausedSeconds();

			}
			// Seconds since start, minus paused seconds, minus a fixed 10, floored at 0. Example:
			// now 1000, start 800 and 50 paused seconds give 1000 - 800 - 50 - 10 = 140.
			int elapsed = (int) (DateUtil.now().getTime() / 1000) - monitor.startTimeSeconds - monitor.pausedSeconds - 10;
			if (elapsed < 0) {
				elapsed = 0;
			}
			action = ProcessUtils.resolveAction(elapsed, monitor.modelType, monitor.stage);
			// Codes 1280 and 1286 end the session. Any other code, including -1, is reported.
			// Clearing enabled then stops later ticks from reporting again until onResume sets it
			// back.
			if (action == 1280) {
				monitor.finishSession();
			} else if (action == 1286) {
				monitor.finishSession();
			} else {
				GameTestBean testObject = new GameTestBean();

				testObject.setPackagename(monitor.packageName);
				testObject.setModelType(monitor.modelType);
				monitor.reportResult(action, testObject);

				monitor.enabled = false;
			}
		}
		return super.onOwnProcessRunning();
	}

	@Override
	public synchronized boolean onCrash() {
		monitor.stage = 1;
		monitor.finishSession();
		return true;
	}

}
