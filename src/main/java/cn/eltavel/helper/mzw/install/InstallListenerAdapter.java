/*
 * Do-nothing InstallListener, so a caller can subclass it and override only the events it needs.
 * Unlike InstallModule's own listener, continueProcess answers false here; what the install
 * manager does with that answer is decided in the manager.
 */
package cn.eltavel.helper.mzw.install;

import com.jaldara.libs.base.install.InstallData;
import com.jaldara.libs.base.install.InstallListener;
import com.jaldara.libs.base.install.MManifest;

public class InstallListenerAdapter	implements InstallListener<InstallData>{

	public boolean continueProcess() {
		return false;
	}

	public void notifyData() {
	}

	public void onCancel(InstallData data) {
	}

	public void onError(Integer errorCode, Throwable throwable, InstallData data) {
	}

	public void onInstallApk(InstallData data) {
	}

	public void onLaunchSystemInstall(InstallData data, String path) {
	}

	public void onLoadAttributes(InstallData data, MManifest manifest) {
	}

	public void onPrepare(Boolean result, InstallData data) {
	}

	public void onProgress(Long current, Long total, InstallData data) {
	}

	public void onSuccess(InstallData data, Boolean result) {
	}

	public void verifyComplete(InstallData data) {
	}

}
