// Stands in for com.jaldara.libs.base.download.manager.DownloadWraperListener of the jaldara base
// library: download events, always called on the main thread.
package com.jaldara.libs.base.download.manager;

import com.jaldara.libs.base.download.TaskStatus;

public interface DownloadWraperListener {

	/** The download or history list changed. */
	void onDataChanged();

	void onError(TaskStatus status);

	void onProgress(TaskStatus status);

	void onStateChanged(TaskStatus status);
}
