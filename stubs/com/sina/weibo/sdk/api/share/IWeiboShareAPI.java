// Stand-in for the Weibo share SDK (com.sina.weibo.sdk.api.share.IWeiboShareAPI). The Weibo
// app is never installed here.
package com.sina.weibo.sdk.api.share;

public interface IWeiboShareAPI {

	boolean isWeiboAppInstalled();

	int getWeiboAppSupportAPI();

	boolean registerApp();

	void registerWeiboDownloadListener(IWeiboDownloadListener listener);
}
