/*
 * Weibo download listener that shows a short toast saying the Weibo client is not installed when
 * it is cancelled.
 */
package cn.eltavel.helper.view;

import android.widget.Toast;

import com.sina.weibo.sdk.api.share.IWeiboDownloadListener;

class WeiboNotInstalledCallback implements IWeiboDownloadListener {

    final WeiboActivity activity;


    WeiboNotInstalledCallback(WeiboActivity activity) {
        this.activity = activity;
    }


    /**
     * Shows a short toast each time onCancel() is called.
     */
    @Override
    public void onCancel() {
        Toast.makeText(activity, "未安装微博客户端", Toast.LENGTH_SHORT).show();
    }
}
