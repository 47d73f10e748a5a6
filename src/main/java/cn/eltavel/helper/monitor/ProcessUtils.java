/*
 * Static helpers for the game monitor. resolveAction turns played seconds, mode and stage into an
 * action code. The other methods ask the system services, through the global application context,
 * about the screen, the keyguard, running processes and the task stack for a package.
 */
package cn.eltavel.helper.monitor;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import cn.eltavel.helper.GlobalApplication;

import java.util.List;
import java.util.ListIterator;

public class ProcessUtils {

    /**
     * Picks from one of two stage tables, depending on whether duration reaches the mode's
     * threshold. At or above it, stage 1 gives 1283 and stages 2 to 5 give 1280. Below it, stages
     * 1 to 5 give 1284, 1282, 1282, 1286 and 1285. Any other stage returns -1. Example: mode 3
     * (threshold 600) with 300 seconds at stage 4 gives 1286.
     */
    public static int resolveAction(long duration, int type, int stage) {
        int action = -1;
        final long threshold = getThresholdSeconds(type);
        if (duration >= threshold) {
            switch (stage) {
                case 1:
                    action = 1283;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    action = 1280;
                    break;
            }

        } else {
            switch (stage) {
                case 1:
                    action = 1284;
                    break;
                case 2:
                    action = 1282;
                    break;
                case 3:
                    action = 1282;
                    break;
                case 4:
                    action = 1286;
                    break;
                case 5:
                    action = 1285;
                    break;
            }

        }
        return action;
    }

    /**
     * Mode 3 needs 600 seconds; every other mode needs 60.
     */
    public static long getThresholdSeconds(int type) {
        long threshold = 1 * 1 * 60L;
        switch (type) {
            case 3:
                threshold = 10 * 1 * 60L;
                break;
        }
        return threshold;
    }

    /**
     * Drops series[0], moves the rest left one slot and puts value last. Example: [1,2,3] with 4
     * becomes [2,3,4]. A zero-length array throws.
     */
    public static void shiftAndAppend(int[] series, int value) {
        System.arraycopy(series, 1, series, 0, series.length - 1);
        series[series.length - 1] = value;
    }

    public static boolean isScreenOn() {
        Context context = GlobalApplication.context;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

    /**
     * Looks through up to 100 running tasks and returns false as soon as one has the package as
     * its base or top activity. An empty list returns true.
     */
    public static boolean isAppAbsentFromTasks(String packageName) {
        Context context = GlobalApplication.context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
        for (ListIterator<RunningTaskInfo> iter = runningTaskInfos.listIterator(); iter.hasNext(); ) {
            RunningTaskInfo task = iter.next();
            final String baseActivityPackageName = task.baseActivity.getPackageName();
            final String topActivityPackageName = task.topActivity.getPackageName();
            if (baseActivityPackageName.equals(packageName)
                    || topActivityPackageName.equals(packageName)) {
                return false;
            }

        }
        return true;
    }

    /**
     * True while the lock screen restricts input. The watcher treats this like a pause.
     */
    public static boolean isKeyguardLocked() {
        Context context = GlobalApplication.context;
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

    /**
     * Compares the full process name with the package name, so a process whose name carries a ':'
     * suffix does not count as the package running. An empty list returns true.
     */
    public static boolean isProcessNotRunning(String packageName) {
        Context context = GlobalApplication.context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        for (RunningAppProcessInfo appProcess : appProcessInfos) {
            if (appProcess.processName.equals(packageName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks only the first task returned by getRunningTasks(1). An empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public static boolean isTopActivity(String packageName) {

        Context context = GlobalApplication.context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        RunningTaskInfo taskInfo = activityManager.getRunningTasks(1).get(0);
        if (taskInfo.topActivity.getPackageName().equals(packageName)) {
            return true;
        }
        return false;
    }
    public static boolean isNotTopActivity(String packageName) {
        return !isTopActivity(packageName);
    }
}
