// Stand-in for the Umeng update SDK (com.umeng.update.UmengUpdateAgent): there is no update
// server, so update() always answers "no update" (status 1) through the listener on the main
// thread.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class UmengUpdateAgent {

	private static UmengUpdateListener updateListener;

	public static void setDownloadListener(Object listener) {
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void update(final Context context) {
		final UmengUpdateListener listener = updateListener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onUpdateReturned(1, new UpdateResponse(false));
				}
			}
		});
	}

	/**
	 * Only a toast is shown here. Umeng's agent opens a dialog that offers the new version for
	 * download.
	 */
	public static void showUpdateDialog(Context context, UpdateResponse response) {
		Toast.makeText(context, "发现新版本", Toast.LENGTH_SHORT).show();
	}
}
