/*
 * Shared Universal Image Loader settings: one options object that caches images in memory and on
 * disk, and one listener that logs the URI of failed loads. Both are static and shared by every
 * caller.
 */
package cn.eltavel.helper.format;

import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图标加载用的 UIL 选项和监听
 */
public class ImageOptions {

	public static final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();

	public static final SimpleImageLoadingListener loadingListener = new SimpleImageLoadingListener() {
		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			// Only failures are handled; the other callbacks keep SimpleImageLoadingListener's
			// empty defaults.
			Logger.log("图片加载失败: " + imageUri);
		}
	};
}
