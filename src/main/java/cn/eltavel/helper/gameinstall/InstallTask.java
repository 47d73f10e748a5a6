/*
 * Runs one package install off the main thread with AsyncTask. onPreExecute sets the target
 * directory. doInBackground reads and checks the manifest, copies out icon.png and decodes the
 * bundled application.apk when needed. onPostExecute then hands the manifest and file path to the
 * callback. Any throwable during that work yields a null manifest, which the callback still
 * receives.
 */
package cn.eltavel.helper.gameinstall;

import android.os.AsyncTask;

import cn.eltavel.helper.AppPaths;

import com.jaldara.libs.base.install.InstallUtils;
import com.jaldara.libs.base.install.MManifest;
import com.jaldara.libs.base.install.apken.ApkEN;

import java.io.File;

public class InstallTask extends AsyncTask {

    private String apkPath;
    private String gameDir;
    private InstallCallback callback;

    public InstallTask(InstallCallback callback) {
        this.callback = callback;
    }

    protected MManifest extractAndParse(String... params) {
        MManifest manifest = null;
        apkPath = params[0];
        try {
            File apkFile = new File(apkPath);
            manifest = InstallUtils.getManifest(apkPath, gameDir);
            final int errorCode = InstallUtils.checkGpk(manifest, apkFile);
            // A code other than 1000 is reported from the worker thread. The steps below still run
            // after it.
            if (errorCode != 1000) {
                callback.onInstallError(errorCode);
            }
            ZipExtractor.extractEntry(apkPath, gameDir, "icon.png");
            final String luaZip = gameDir + "/application.apk";
            if (ApkEN.needDecode(luaZip)) ApkEN.decode(luaZip);
        } catch (Throwable t) {
            t.printStackTrace();
            manifest = null;
        }
        return manifest;
    }

    protected void dispatchResult(MManifest result) {
        super.onPostExecute(result);
        callback.onInstallResult(result, apkPath);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return extractAndParse((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        dispatchResult((MManifest) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // This runs on the UI thread before doInBackground, so gameDir is set before
        // extractAndParse uses it.
        gameDir = AppPaths.infoDir;
    }
}
