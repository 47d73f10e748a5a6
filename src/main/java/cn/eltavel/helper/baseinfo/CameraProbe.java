/*
 * Opens each camera once in the constructor to find, for each facing, the largest supported
 * picture size in units of 10,000 pixels. The getters only return these cached numbers.
 * Construction blocks while cameras are opened. A camera that cannot be opened throws a
 * RuntimeException, which is caught, so it adds nothing to the result.
 */
package cn.eltavel.helper.baseinfo;

import android.content.Context;
import android.hardware.Camera;

import java.util.List;

/**
 * 前后摄像头的最大像素，单位万像素；没有或打不开的摄像头为 0
 */
public class CameraProbe {

	protected Context context;
	protected int frontPixels;
	protected int backPixels;

	public CameraProbe(Context context) {
		this.context = context;
		frontPixels = probe(Camera.CameraInfo.CAMERA_FACING_FRONT);
		backPixels = probe(Camera.CameraInfo.CAMERA_FACING_BACK);
	}

	protected int probe(int facing) {
		int pixels = 0;
		Camera.CameraInfo info = new Camera.CameraInfo();
		// Every camera with the requested facing is probed, and the largest value across all of
		// them is kept.
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing != facing) {
				continue;
			}
			Camera camera = null;
			try {
				camera = Camera.open(i);
				List<Camera.Size> sizes = camera.getParameters().getSupportedPictureSizes();
				if (sizes != null) {
					for (Camera.Size size : sizes) {
						// Integer division truncates, e.g. 4160×3120 = 12,979,200 pixels gives
						// 1297.
						pixels = Math.max(pixels, size.width * size.height / 10000);
					}
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			} finally {
				// Releasing in finally frees the camera even when getParameters throws after a
				// successful open.
				if (camera != null) {
					camera.release();
				}
			}
		}
		return pixels;
	}

	public int getFrontPixels() {
		return frontPixels;
	}

	public int getBackPixels() {
		return backPixels;
	}
}
