/*
 * Handler callback that refreshes the progress text of an install notification. Each message
 * carries the percentage in what and the InstallData in obj. The notification is looked up in
 * mNotifys by the install's file path, and messages for paths with no stored notification are
 * ignored.
 */
package cn.eltavel.helper.view;

import android.app.Notification;
import android.os.Handler;
import android.os.Message;

import cn.eltavel.helper.R;

import com.jaldara.libs.base.install.InstallData;

class InstallNotificationHandler implements Handler.Callback {

    final InstallNotification notification;

    InstallNotificationHandler(InstallNotification notification) {
        this.notification = notification;
    }

    @Override
    public boolean handleMessage(Message message) {
        InstallData installData = (InstallData) message.obj;
        int progress = message.what;

        Notification notificationItem = notification.mNotifys.get(installData.getData().getFilePath());

        if (notificationItem != null) {
            notificationItem.contentView.setTextViewText(R.id.notify_progress, progress + "%");
            // The id comes from the file path, as in showNotification, so each install updates
            // only its own notification.
            notification.m_NotificationManager.notify(installData.getData().getFilePath().hashCode(), notificationItem);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
