/*
 * Handles clicks on the two header buttons of a BaseActivity and drops clicks that RateLimiter
 * reports as rapid repeats.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.RateLimiter;

class ButtonClickListener implements View.OnClickListener {

    final BaseActivity host;


    ButtonClickListener(BaseActivity host) {
        this.host = host;
    }


    @Override
    public void onClick(View v) {
        if (RateLimiter.isRapidRepeat()) return;

        int id = v.getId();
        if (R.id.header_button_left == id) {
            // The left button finishes the activity only when handleBack() returns false, so the
            // activity can consume the back press itself.
            if (!host.handleBack()) {
                host.finish();
            }
        } else if (R.id.header_button_right == id) {
            host.onTitleClick();
        }
    }
}
