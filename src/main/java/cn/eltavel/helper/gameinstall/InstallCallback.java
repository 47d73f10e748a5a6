/*
 * Receives the outcome of an install: either a parsed manifest with its file path, or an integer
 * error code.
 */
package cn.eltavel.helper.gameinstall;

import com.jaldara.libs.base.install.MManifest;

public interface InstallCallback {

    void onInstallResult(MManifest manifest, String filepath);

    void onInstallError(int errorcode);
}
