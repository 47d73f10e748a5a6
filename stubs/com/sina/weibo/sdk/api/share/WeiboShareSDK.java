// Stand-in for the Weibo share SDK (com.sina.weibo.sdk.api.share.WeiboShareSDK): its api finds
// no Weibo app, and registerApp reports that to the download listener (no download is offered).
package com.sina.weibo.sdk.api.share;

import android.content.Context;

public class WeiboShareSDK {

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new IWeiboShareAPI() {
			private IWeiboDownloadListener downloadListener;

			@Override
			public boolean isWeiboAppInstalled() {
				return false;
			}

			@Override
			public int getWeiboAppSupportAPI() {
				return -1;
			}

			@Override
			public boolean registerApp() {
				if (downloadListener != null) {
					downloadListener.onCancel();
				}
				return false;
			}

			@Override
			public void registerWeiboDownloadListener(IWeiboDownloadListener listener) {
				downloadListener = listener;
			}
		};
	}
}
