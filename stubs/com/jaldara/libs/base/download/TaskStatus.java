// Stands in for com.jaldara.libs.base.download.TaskStatus of the jaldara base library: the state,
// progress, speed and error code of one download.
package com.jaldara.libs.base.download;

import com.jaldara.libs.base.download.manager.DownloadStatus;
import com.jaldara.libs.base.download.manager.Downloadable;

public class TaskStatus {

	private final Downloadable item;
	volatile DownloadStatus status;
	volatile long progress;
	volatile long speed;
	volatile long errorCode;

	TaskStatus(Downloadable item, DownloadStatus status) {
		this.item = item;
		this.status = status;
	}

	public Downloadable getItem() {
		return item;
	}

	public DownloadStatus getStatus() {
		return status;
	}

	/** Bytes on disk so far. */
	public long getProgress() {
		return progress;
	}

	/** Bytes per second. */
	public long getSpeed() {
		return speed;
	}

	/** 0 to 100. */
	public int getPercent() {
		long length = item.getContentLength();
		return length <= 0 ? 0 : (int) Math.min(100, progress * 100 / length);
	}

	public long getErrorCode() {
		return errorCode;
	}
}
