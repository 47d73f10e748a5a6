// Stands in for com.jaldara.libs.base.install.InstallListener of the jaldara base library: install
// events, called on the main thread.
package com.jaldara.libs.base.install;

public interface InstallListener<T> {

	/** An install goes on only while some registered listener answers true. */
	boolean continueProcess();

	/** The running list changed. */
	void notifyData();

	void onCancel(T data);

	void onError(Integer errorCode, Throwable throwable, T data);

	/** The apk is ready and goes to the system installer. */
	void onInstallApk(T data);

	void onLaunchSystemInstall(T data, String path);

	void onLoadAttributes(T data, MManifest manifest);

	void onPrepare(Boolean result, T data);

	void onProgress(Long current, Long total, T data);

	void onSuccess(T data, Boolean result);

	void verifyComplete(T data);
}
