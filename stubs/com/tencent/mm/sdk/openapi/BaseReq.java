// Stand-in for the WeChat share SDK (com.tencent.mm.sdk.openapi.BaseReq): a request with its
// transaction id.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {

	public String transaction;
}
