// Stand-in for the WeChat share SDK (com.tencent.mm.sdk.openapi.WXMediaMessage): the shared
// object and its thumbnail.
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

	public interface IMediaObject {
	}

	public IMediaObject mediaObject;
	public byte[] thumbData;
}
