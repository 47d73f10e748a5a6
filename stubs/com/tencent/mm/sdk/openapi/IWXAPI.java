// Stand-in for the WeChat share SDK (com.tencent.mm.sdk.openapi.IWXAPI). WeChat is never
// installed here, so registering and sending both report failure.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

	boolean registerApp(String appId);

	boolean sendReq(BaseReq req);
}
