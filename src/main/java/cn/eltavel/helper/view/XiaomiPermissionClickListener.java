/*
 * Handles the three buttons of a permission explanation screen, logs an event for each, and
 * ignores rapid repeats. Cancel finishes the activity; the first button opens the app's system
 * details settings and enables the second button; the second opens a MIUI permission editor for
 * this app and finishes.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.RateLimiter;
import cn.eltavel.helper.statistics.UmengStatistics;

class XiaomiPermissionClickListener implements View.OnClickListener {

    final XiaomiActivity activity;


    XiaomiPermissionClickListener(XiaomiActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (RateLimiter.isRapidRepeat()) return;

        int vid = v.getId();
        if (R.id.xm_btn_cancel == vid) {
            UmengStatistics.onEvent(activity, "hint_explain_cancel");
            activity.finish();
        } else if (R.id.xm_btn_first == vid) {
            UmengStatistics.onEvent(activity, "hint_explain_to_open");
            // A package URI built from this app's package name selects this app's details page.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            // NEW_TASK starts the settings screen in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            // Enables the second button once the settings screen has been opened.
            activity.secondButton.setEnabled(true);
        } else if (R.id.xm_btn_second == vid) {
            UmengStatistics.onEvent(activity, "hint_explain_to_set");
            Intent appEdit = new Intent("miui.intent.action.APP_PERM_EDITOR");
            // The editor receives this process's uid as extra_package_uid.
            appEdit.putExtra("extra_package_uid", android.os.Process.myUid());
            appEdit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(appEdit);
            activity.finish();
        }
    }
}
