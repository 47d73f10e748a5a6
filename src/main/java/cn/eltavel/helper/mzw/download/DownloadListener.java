/*
 * Callbacks that DownloadModule relays from the download manager; onError can receive a null
 * status when the details lookup fails.
 */
package cn.eltavel.helper.mzw.download;

import com.jaldara.libs.base.download.TaskStatus;

public interface DownloadListener {

	public abstract void onDataChanged();

	public abstract void onProgress(TaskStatus status);

	public abstract void onError(TaskStatus status, String msg);

	public abstract void onStateChanged(TaskStatus status);

}
