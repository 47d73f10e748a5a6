/*
 * Registers a receiver for battery-change broadcasts on the application context. For each
 * broadcast it posts a task to the main thread that reads status, level and temperature from the
 * intent and passes them to two overridable hooks. Call start before stop. stop unregisters the
 * receiver and drops any tasks still queued on the handler.
 */
package cn.eltavel.helper.baseinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import cn.eltavel.helper.GlobalApplication;

/**
 * 电池监听：每次电池广播回调状态（2 为充电中）、电量与温度（摄氏度），在主线程上
 */
public class BatteryMonitor {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private BroadcastReceiver receiver;

	public void start() {
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, final Intent intent) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Missing extras fall back to BATTERY_STATUS_UNKNOWN for status and 0 for
						// level and temperature.
						int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
						int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
						// EXTRA_TEMPERATURE is in tenths of a degree, so 315 becomes 31.5.
						double temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0;
						// Both hooks fire on every broadcast, onStatusChanged first, even when the
						// status has not changed since the last one.
						onStatusChanged(status);
						onBatteryChanged(status, level, temp);
					}
				});
			}
		};
		GlobalApplication.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	public void stop() {
		if (receiver != null) {
			GlobalApplication.context.unregisterReceiver(receiver);
			receiver = null;
			// A null token removes every pending runnable of this handler, so queued battery tasks
			// are discarded.
			handler.removeCallbacksAndMessages(null);
		}
	}

	protected void onStatusChanged(int status) {
	}

	protected void onBatteryChanged(int status, int level, double temp) {
	}
}
