/*
 * Click listener that closes ShareViewActivity, whatever view it is attached to.
 */
package cn.eltavel.helper.view;

import android.view.View;

class ShareCloseListener implements View.OnClickListener {

    final ShareViewActivity activity;

    ShareCloseListener(ShareViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
