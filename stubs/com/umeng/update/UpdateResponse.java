// Stand-in for the Umeng update SDK's answer (com.umeng.update.UpdateResponse): the stand-in
// never finds a new version, so it only says whether there is an update.
package com.umeng.update;

public class UpdateResponse {

	public boolean hasUpdate;

	public UpdateResponse(boolean hasUpdate) {
		this.hasUpdate = hasUpdate;
	}
}
