/*
 * Mirrors installer callbacks onto InstallDialogActivity's widgets. Preparation and progress show
 * the progress bar, and progress also shows the install button. Errors show the message and bring
 * back the open button. Cancel and completion both drop the install notification, and completion
 * also fills the bar and closes the dialog. Verification and success do nothing.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.mzw.install.InstallCallback;

import com.jaldara.libs.base.install.InstallData;

class InstallProgressCallback implements InstallCallback {

    final InstallDialogActivity activity;

    InstallProgressCallback(InstallDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerified(InstallData data) {

    }

    @Override
    public void onSuccess(InstallData data, Boolean hasOldVersionApp) {

    }

    @Override
    public void onPrepared(Boolean outcome, InstallData data) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.statusText.setText(R.string.install_countdown);
    }

    @Override
    public void onProgress(Long cur, Long all, InstallData data) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.installButton.setVisibility(View.VISIBLE);
        activity.openButton.setVisibility(View.GONE);
        activity.statusText.setText(R.string.install_progress);
        // The value comes from data.getPercent() with the max fixed at 100, so cur and all are not
        // read; a percent of 45 fills the bar to 45 of 100.
        activity.progressBar.setProgress(data.getPercent());
        activity.progressBar.setMax(100);
    }

    @Override
    public void onErrorMessage(String error) {
        activity.statusText.setVisibility(View.VISIBLE);
        activity.statusText.setText(error);
        // After an error the notification is cancelled and the open button replaces install.
        activity.installManager.cancelNotification();
        activity.openButton.setVisibility(View.VISIBLE);
        activity.installButton.setVisibility(View.GONE);
    }

    @Override
    public void onCancel(InstallData data) {
        activity.installManager.cancelNotification();
    }

    @Override
    public void onInstallApk(InstallData data) {
        activity.installManager.cancelNotification();
        activity.progressBar.setMax(100);
        activity.progressBar.setProgress(100);
        activity.finish();
    }
}
