/*
 * Fills InstallDialogActivity once the package manifest has been read. A null manifest only shows
 * a read-error status. Otherwise the package name, app name, size and version are copied into the
 * explorer and the info widgets are filled. The progress bar is then hidden and the open button
 * becomes clickable.
 */
package cn.eltavel.helper.view;

import android.graphics.Bitmap;
import android.text.format.Formatter;
import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.BitmapUtil;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.gameinstall.InstallCallback;

import com.jaldara.libs.base.install.MManifest;

class ManifestCallback implements InstallCallback {

    final InstallDialogActivity activity;

    ManifestCallback(InstallDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstallError(int errorCode) {
    }

    @Override
    public synchronized void onInstallResult(MManifest mManifest, String error) {
        Logger.log("manifest = " + mManifest);
        if (mManifest == null) {
            activity.statusText.setText(R.string.install_readerror);
        } else {
            // Null manifest strings become empty, so the explorer and text views never get null;
            // an empty version still shows as "v".
            String appName = mManifest.getAppName() == null ? "" : mManifest.getAppName();
            String versionName = mManifest.getVersionName() == null ? "" : mManifest.getVersionName();
            // The displayed size is the explorer's gpkSize; the manifest's appSize is only stored.
            String sizeString = Formatter.formatFileSize(activity, activity.explorer.gpkSize);

            activity.explorer.packagename = mManifest.getPackageName() == null ? "" : mManifest.getPackageName();
            activity.explorer.appName = appName;
            activity.explorer.appSize = mManifest.getAppSize();
            activity.explorer.versionName = versionName;

            activity.statusText.setText(ResourceUtil.getString(R.string.install_appinfo));
            activity.progressBar.setIndeterminate(false);
            activity.progressBar.setVisibility(View.GONE);
            activity.versionText.setText("v" + versionName);
            activity.sizeText.setText(sizeString);
            activity.nameText.setText(appName);
            activity.hintText.setVisibility(View.VISIBLE);
            activity.openButton.setClickable(true);

            // The icon comes from BitmapUtil, not from the manifest; when it returns null the
            // current image stays.
            Bitmap iconBitmap = BitmapUtil.getIcon();
            if (iconBitmap != null) {
                activity.iconView.setImageBitmap(iconBitmap);
            }
        }
    }
}
