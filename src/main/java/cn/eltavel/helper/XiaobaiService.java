package cn.eltavel.helper;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.eltavel.helper.monitor.FloatMonitorController;
import cn.eltavel.helper.report.ReportUploadThread;

public class XiaobaiService extends Service {

	/**
	 * Set in onCreate; null until the service has been created once.
	 */
	public static Context appContext;

	protected ReportUploadThread reportThread;

	private int modelType;

	private String packageName;

	protected void startReport() {
		// A new upload thread starts only when there is none or the previous one stopped, so
		// repeated report intents never run two at once.
		if (reportThread == null || !reportThread.isRunning()) {
			reportThread = new ReportUploadThread(getApplicationContext());
			reportThread.start();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The service is only started, never bound.
		return null;
	}

	@Override
	public void onCreate() {
		appContext = getApplicationContext();
		super.onCreate();

	}

	@Override
	public void onDestroy() {
		stopForeground(true);
		super.onDestroy();
		// Asks for a fresh start of this service as soon as it is destroyed.
		startService(new Intent(getApplicationContext(), XiaobaiService.class));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The intent is null when the system restarts a sticky service; nothing is done then.
		if (intent != null) {

			String action = intent.getAction();
			// The report action only starts the upload and does not put the service in the
			// foreground.
			if ("com.eltavel.report".equals(action)) {
				startReport();
			} else {
				packageName = intent.getStringExtra("packagename");
				// -1 when the extra is missing.
				modelType = intent.getIntExtra("model_type", -1);

				if ("com.xiaobai.game.monitor".equals(action)) {
					FloatMonitorController.getInstance().startSession(
							packageName, modelType);
				}

				if ("com.xiaobai.game.monitor.cancel".equals(action)) {
					FloatMonitorController.getInstance().cancelSession();
				}

				// Any action other than the report one, unknown ones included, posts the
				// foreground notification.
				Notification notification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_launcher)
						.setTicker("xiaobai service is running").setWhen(System.currentTimeMillis())
						// 点击通知后再次启动本服务
						.setContentTitle("xiaobai Service")
						.setContentText("xiaobai service is running！")
						.setContentIntent(PendingIntent.getService(this, 0, intent, 0)).build();

				// 将Service置于前台
				startForeground(1, notification);
			}

		}

		// START_STICKY asks the system to recreate the service after it is killed, which leads to
		// the null intent handled above.
		return START_STICKY;
	}
}
