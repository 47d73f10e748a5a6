/*
 * Sets up the Weibo share API when the screen is created and again on each share-button press.
 * Each setup creates a fresh API object and checks whether the Weibo app is installed. It adds a
 * download listener when the app is absent and then registers the app. The lifecycle methods
 * report page statistics.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.statistics.UmengStatistics;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

public class WeiboActivity extends Activity {

	private IWeiboShareAPI weiboApi;
	
	private void shareWeibo() {
		weiboApi = WeiboShareSDK.createWeiboAPI(this, "");
	    boolean installed = weiboApi.isWeiboAppInstalled();
	    weiboApi.getWeiboAppSupportAPI();

	    // WeiboNotInstalledCallback is registered only when isWeiboAppInstalled returns false.
	    if (!installed) {
	    	weiboApi.registerWeiboDownloadListener(new WeiboNotInstalledCallback(this));
	    }

	    weiboApi.registerApp();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_weibo);
		
		shareWeibo();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UmengStatistics.pauseStatistics(this);//结束统计信息页面
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmengStatistics.resumeStatistics(this);//开始统计信息页面
	}
	
    public void onShareBtn(View v){
    	shareWeibo();
    }
}
