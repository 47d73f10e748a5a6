package cn.eltavel.helper.view;

import android.widget.Toast;

import com.sina.weibo.sdk.api.a.c;

class WeiboNotInstalledCallback implements c {

    final WeiboActivity activity;


    WeiboNotInstalledCallback(WeiboActivity activity) {
        this.activity = activity;
    }


    /**
     * Shows a short toast each time a() is called.
     */
    @Override
    public void a() {
        Toast.makeText(activity, "未安装微博客户端", Toast.LENGTH_SHORT).show();
    }
}
