// Stands in for com.jaldara.libs.base.download.manager.DownloadStatus of the jaldara base library:
// the states a download task passes through.
package com.jaldara.libs.base.download.manager;

public enum DownloadStatus {
	WAIT, STARTING, STARTED, STOPING, STOPED, CANCELING, CANCELED, COMPLETING, COMPLETE, ERROR
}
