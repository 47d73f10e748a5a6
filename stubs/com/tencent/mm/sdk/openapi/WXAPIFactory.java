// Stand-in for the WeChat share SDK (com.tencent.mm.sdk.openapi.WXAPIFactory): hands out an
// api that finds no WeChat app on the phone.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				Log.d("WXAPI", "WeChat not installed, registerApp " + id);
				return false;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				Log.d("WXAPI", "WeChat not installed, sendReq " + req.transaction);
				return false;
			}
		};
	}
}
