package cn.eltavel.helper.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.statistics.UmengStatistics;

import com.sina.weibo.sdk.api.a.d;

public class WeiboActivity extends Activity {

	private d weiboApi;
	
	/**
	 * Each call builds a new weiboApi instance. The callback is registered only when the first
	 * check returns false.
	 */
	private void shareWeibo() {
		weiboApi = com.sina.weibo.sdk.api.a.i.a(this, "");
	    boolean installed = weiboApi.a();
	    weiboApi.b();

	    if (!installed) {
	    	weiboApi.a(new WeiboNotInstalledCallback(this));
	    }

	    weiboApi.c();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_weibo);
		
		// Sharing starts at once on creation. onShareBtn repeats the same steps.
		shareWeibo();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UmengStatistics.b(this);//结束统计信息页面
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmengStatistics.a(this);//开始统计信息页面
	}
	
    public void onShareBtn(View v){
    	shareWeibo();
    }
}
