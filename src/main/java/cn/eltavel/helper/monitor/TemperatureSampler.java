/*
 * Battery listener for a SessionMonitor that writes straight into the owner's fields: each reading
 * taken after the 10-second warm-up and outside a pause adds its temperature and moves the battery
 * levels, and in battery mode a charging status ends the session. Its constructor sets the owner's
 * batteryMode.
 */
package cn.eltavel.helper.monitor;

import android.os.BatteryManager;

import cn.eltavel.helper.baseinfo.BatteryMonitor;
import cn.eltavel.helper.format.DateUtil;
import cn.eltavel.helper.format.Logger;

class TemperatureSampler extends BatteryMonitor {
    final SessionMonitor owner;

    public TemperatureSampler(SessionMonitor owner, boolean batteryMode) {
        super();
        this.owner = owner;
        owner.batteryMode = batteryMode;
    }

    @Override
    protected void onBatteryChanged(int status, int level, double temp) {
        Logger.log("level " + level + "  temperature " + temp);
        // In battery mode, charging ends the session at once and that reading is not recorded.
        if (status == BatteryManager.BATTERY_STATUS_CHARGING && owner.batteryMode) {
            owner.charging = true;
            owner.sessionCallback.onSessionEnd();
            return;
        }
        long currentTime = DateUtil.now().getTime();
        if (!owner.paused && currentTime - owner.startTime >= 10 * 1000) {
            owner.tempSum += temp;
            owner.tempCount.incrementAndGet();
            // The first counted reading fixes startLevel and each counted reading overwrites
            // endLevel, so readings 80, 78 and 75 give 80 and 75.
            if (owner.awaitingStartLevel) {
                owner.startLevel = level;
                owner.awaitingStartLevel = false;
            }
            owner.endLevel = level;
        }
    }
}
