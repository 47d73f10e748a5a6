package cn.eltavel.helper.format;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;

import java.io.File;

/**
 * Shares a local image through the WeChat SDK. register must run before shareImage, because api
 * stays null until then.
 */
public class WeChatShare {

    private static IWXAPI api;

    /**
     * Appends the current time in milliseconds to the type, so "img" at time 1234 gives "img1234".
     * A null type yields the time alone.
     */
    private static String buildTransactionId(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static void register(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Returns false without sending when the file is missing or is no image, and otherwise returns
     * what sendReq reports. type 1 sets scene 1, type 2 sets scene 0, and any other value leaves
     * scene at its default.
     */
    public static boolean shareImage(int type, String localPath) {
        boolean shareStatus = false;
        File file = new File(localPath);
        if (!file.exists()) {
            return shareStatus;
        }

        //初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(localPath);
        //生成缩略图
        com.tencent.mm.sdk.openapi.WXMediaMessage msg = new com.tencent.mm.sdk.openapi.WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap bmp = BitmapFactory.decodeFile(localPath);
        if (bmp == null) {
            return shareStatus;
        }
        // The thumbnail is always 150x150, whatever the source aspect ratio.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        // Only the thumbnail is used from here on, so the full-size bitmap is released at once,
        // unless it is already 150x150 and so is the thumbnail itself.
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        msg.thumbData = com.tencent.mm.sdk.platformtools.Util.bmpToByteArray(thumbBmp, true);

        //构建一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = msg;
        switch (type) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            default:
                break;
        }
        shareStatus = api.sendReq(req);
        return shareStatus;
    }
}
