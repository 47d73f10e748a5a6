/*
 * Registers with the WeChat API when the screen is created. Two button handlers each share
 * test.png from the external storage root, one to a chat and one to the timeline. shareImage
 * checks that the file exists and builds a WXImageObject message with a 150 by 150 thumbnail. It
 * tags the request with a timestamped transaction id, logs a share event for the chosen scene and
 * sends the request.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import cn.eltavel.helper.R;
import cn.eltavel.helper.statistics.UmengStatistics;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.platformtools.Util;

import java.io.File;

public class WxActivity extends Activity {

    private IWXAPI wxApi;
    /**
     * Read once, when the class is loaded.
     */
    private static final String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

    private void registerWxApi() {
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * scene 1 sets req.scene to WXSceneSession and scene 2 to WXSceneTimeline. Any other scene leaves
     * req.scene at its default.
     */
    private void shareImage(int scene, String path) {
        // A missing file shows a long toast with the path, and nothing is sent.
        if (!new File(path).exists()) {
            Toast.makeText(this, "文件不存在 path = " + path, Toast.LENGTH_LONG).show();
            return;
        }

        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap bmp = BitmapFactory.decodeFile(path);
        // The thumbnail is scaled to 150 by 150 whatever the source aspect ratio. The full bitmap
        // is recycled right away because only the thumbnail is kept.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the prefix plus the current millisecond count. For example, "img"
        // at 12345 ms gives "img12345", so calls made in different milliseconds get different ids.
        req.transaction = appendTimestamp("img");
        req.message = msg;

        // Each handled scene logs its share event, FRIEND or FRIEND_CIRCLE, before the scene is
        // set.
        switch (scene) {
        	case 1:
        	    UmengStatistics.share(this, "weixin", "FRIEND");
        		req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
        	case 2:
        		UmengStatistics.share(this, "weixin", "FRIEND_CIRCLE");
        		req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }

        this.wxApi.sendReq(req);
    }

    private String appendTimestamp(String src) {
        // A null prefix yields only the millisecond count as text.
        if (src == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return src + System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_wx);
        registerWxApi();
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

    public void shareCircleFriendsBtn(View v) {
        // Scene 2 sends to the timeline, and the shareFriendsBtn handler below uses scene 1 for a
        // chat; both send the same file.
        shareImage(2, externalStoragePath + "/test.png");
    }

    public void shareFriendsBtn(View v) {
        shareImage(1, externalStoragePath + "/test.png");
    }
}
