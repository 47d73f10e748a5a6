// Stands in for com.jaldara.libs.base.download.manager.Downloadable of the jaldara base library
// (not served anywhere): a download record the DownloadManager keeps and stores in its database.
package com.jaldara.libs.base.download.manager;

public interface Downloadable {

	long getContentLength();

	void setContentLength(long length);

	String getDownloadKey();

	void setDownloadKey(String key);

	long getDownloadStartTime();

	void setDownloadStartTime(long startTime);

	String getSavePath();

	void setSavePath(String savePath);

	/** 0 while the record is in the download list, 1 once it has moved to the history. */
	int getTaskType();

	void setTaskType(int type);

	String getURL();

	void setURL(String url);
}
