// Stands in for com.jaldara.libs.base.download.manager.creator.SavePathCreator of the jaldara base
// library: tells the DownloadManager where a download is saved.
package com.jaldara.libs.base.download.manager.creator;

public interface SavePathCreator {

	String getDownalodBasePath();

	/** obj is the Downloadable being started. */
	String getSavePath(Object obj);
}
