/*
 * Watches one game package and forwards what it sees to a MonitorListener. It reports the process
 * being gone, the game being out of the foreground, the game missing from the task list, the game
 * in front with or without a usable screen, and this app's own screen on top. The listener ends
 * the loop either through its stopped field or by returning true.
 */
package cn.eltavel.helper.monitor;

import cn.eltavel.helper.GlobalApplication;
import cn.eltavel.helper.format.Logger;

/**
 * Polls every 500 ms on its own thread. It stops when listener.stopped is set or a handler returns
 * true. Several handlers can fire in one tick, in the order below.
 */
class ProcessWatcher implements Runnable {

    final MonitorListener listener;

    private String processName;

    public ProcessWatcher(MonitorListener listener, String processName) {
        this.listener = listener;
        this.processName = processName;
    }

    @Override
    public void run() {
        while (!listener.stopped) {
            try {
                // An interrupt is only printed; the loop carries on.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            /**
             * 判断游戏是否崩溃 没有运行
             */
            if (ProcessUtils.isProcessNotRunning(processName)) {
                Logger.verbose("isProcessCrash");
                // When the listener is a ProcessStateHandler, onCrash returns true, so a missing
                // process ends polling.
                if (listener.onCrash()) {
                    break;
                }
            }
            /**
             * 判断游戏有没有在前台运行
             */
            if (ProcessUtils.isNotTopActivity(processName)) {
                Logger.verbose("isProcessPause");
                if (listener.onPause()) {
                    break;
                }
            }
            /**
             * 退出游戏
             */
            if (ProcessUtils.isAppAbsentFromTasks(processName)) {
                Logger.verbose("isProcessExit");
                if (listener.onExit()) {
                    break;
                }
            }
            /**
             * 判断游戏是否在前台运行 以及是不是解锁亮屏状态
             */
            if (ProcessUtils.isTopActivity(processName)) {
                Logger.verbose("isProcessRunning");
                // A game on top of a locked or dark screen counts as paused, not resumed.
                if (ProcessUtils.isKeyguardLocked() || !ProcessUtils.isScreenOn()) { //前台跑着但是 锁屏 和黑屏了
                    Logger.verbose("过滤 锁屏和黑屏");
                    if (listener.onPause()) {
                        break;
                    }
                    // Skips the own-app check and the screen check below for this tick, so this
                    // case triggers onPause once rather than twice.
                    continue;
                } else {
                    if (listener.onResume()) {//游戏前台 亮屏 未锁屏
                        break;
                    }
                }
            }
            /**
             * 程序自己的runing
             */
            if (ProcessUtils.isTopActivity(GlobalApplication.context.getPackageName())) {
                // Uses this app's own package name, so it fires when the monitoring app itself is
                // in the foreground.
                Logger.verbose("processOwnRunning");
                if (listener.onOwnProcessRunning()) {
                    break;
                }
            }

            // Catches a locked or dark screen while something other than the game is on top; the
            // game-on-top case was already handled above.
            if (ProcessUtils.isKeyguardLocked() || !ProcessUtils.isScreenOn()) {


                Logger.verbose("isLocked isScreenOn ");


                if (listener.onPause()) {
                    break;
                }

            }
        }
    }
}
