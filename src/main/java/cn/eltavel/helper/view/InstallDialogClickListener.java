/*
 * Handles the three buttons of the install dialog. Cancel detaches the dialog's install listener,
 * stops the first running install if there is one, and closes. Open switches to the install button
 * and starts a verified, non-silent install of the explored package file. The install button moves
 * the job to a notification and closes. Every branch logs a statistics event with the package name
 * and the last four characters of the file path, so the path must be at least four characters long
 * or substring throws.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.R;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.item.NotificationBean;

import com.jaldara.libs.base.install.InstallData;
import com.jaldara.libs.base.install.InstallRequest;

import java.io.File;
import java.util.UUID;

class InstallDialogClickListener implements View.OnClickListener {

    final InstallDialogActivity activity;

    InstallDialogClickListener(InstallDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.install_cancel_button:
                // 取消安装
                activity.installManager.removeListener(activity.installListener);
                if (activity.installManager.getRunningCount() != 0) {
                    // Only the first running entry is stopped; a null in that slot is skipped.
                    InstallData installData = activity.installManager.getRunningBeans()[0];
                    if (installData != null) {
                        activity.installManager.stop(installData.getData());
                    }
                }
                UmengStatistics.installGame(activity, activity.explorer.packagename, activity.explorer.path.substring(activity.explorer.path.length() - 4), "取消");
                activity.finish();
                break;
            case R.id.install_open_button:
                // 安装
                activity.openButton.setVisibility(View.GONE);
                activity.installButton.setVisibility(View.VISIBLE);
                InstallRequest installRequest = new InstallRequest();
                installRequest.setFilePath(activity.explorer.path);
                // A fresh random key each time, so a second tap makes a distinct request.
                installRequest.setKey(UUID.randomUUID().toString());
                installRequest.setPackageName(activity.explorer.packagename);
                installRequest.setSilent(false);//是否静默安装
                installRequest.setVerify(true);
                activity.installManager.install(installRequest);
                UmengStatistics.installGame(activity, activity.explorer.packagename, activity.explorer.path.substring(activity.explorer.path.length() - 4), "安装");
                break;
            case R.id.install_button:
                // 后台安装
                String iconPath = new File(AppPaths.infoDir, "icon.png").getAbsolutePath();
                NotificationBean notificationBean = new NotificationBean();
                notificationBean.setAppName(activity.explorer.appName);
                notificationBean.setPath(activity.explorer.path);
                notificationBean.setBackClass(InstallDialogActivity.class);
                notificationBean.setExplorer(activity.explorer);
                notificationBean.setIconPath(iconPath);
                activity.installManager.showNotification(notificationBean);
                activity.finish();
                UmengStatistics.installGame(activity, activity.explorer.packagename, activity.explorer.path.substring(activity.explorer.path.length() - 4), "后台安装");
                break;
        }
    }
}
