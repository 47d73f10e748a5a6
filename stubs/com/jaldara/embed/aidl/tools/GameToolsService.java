/*
 * Stand-in for a tested game and the tool service it embeds (the game is outside code that
 * cannot run here). It is bound for "action.<package>.mzwservice". The game draws a frame every
 * 16 ms on its main thread; startFps counts them and reports the count of each second as a tick,
 * catpure renders the game's current frame into a PNG at the given path.
 */
package com.jaldara.embed.aidl.tools;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import java.io.FileOutputStream;
import java.io.IOException;

public class GameToolsService extends Service {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private int frames;
	private int totalFrames;

	/** The game's render loop: one frame every 16 ms. */
	private final Runnable frameLoop = new Runnable() {
		@Override
		public void run() {
			frames++;
			totalFrames++;
			handler.postDelayed(this, 16);
		}
	};

	private final IMzwTools.Stub binder = new IMzwTools.Stub() {
		@Override
		public void startFps(final int duration, final IFPSListener listener) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					startCounting(duration, listener);
				}
			});
		}

		@Override
		public void catpure(String path, IScreenshotListener listener) throws RemoteException {
			listener.onPrepare();
			DisplayMetrics dm = getResources().getDisplayMetrics();
			Bitmap frame = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(frame);
			canvas.drawColor(Color.rgb(20, 60, 120));
			Paint paint = new Paint();
			paint.setColor(Color.WHITE);
			paint.setTextSize(48);
			canvas.drawText("frame " + totalFrames, 40, 120, paint);
			try (FileOutputStream out = new FileOutputStream(path)) {
				frame.compress(Bitmap.CompressFormat.PNG, 100, out);
			} catch (IOException e) {
				listener.onError();
				return;
			} finally {
				frame.recycle();
			}
			listener.onCapture(path);
		}
	};

	private void startCounting(final int duration, final IFPSListener listener) {
		frames = 0;
		handler.removeCallbacks(frameLoop);
		handler.postDelayed(frameLoop, 16);
		final long end = SystemClock.uptimeMillis() + duration;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				int fps = frames;
				frames = 0;
				try {
					if (SystemClock.uptimeMillis() >= end) {
						handler.removeCallbacks(frameLoop);
						listener.onFinish(totalFrames);
						return;
					}
					listener.onTick(fps);
				} catch (RemoteException e) {
					handler.removeCallbacks(frameLoop);
					return;
				}
				handler.postDelayed(this, 1000);
			}
		}, 1000);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
