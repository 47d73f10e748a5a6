// Stand-in for the Weibo share SDK (com.sina.weibo.sdk.api.share.IWeiboDownloadListener): told
// when the offer to download the missing Weibo app is declined.
package com.sina.weibo.sdk.api.share;

public interface IWeiboDownloadListener {

	void onCancel();
}
