package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.format.RateLimiter;

class InterruptClickListener implements View.OnClickListener {

    final InterruptActivity activity;

    InterruptClickListener(InterruptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clicks arriving in rapid succession are dropped, so one tap acts only once.
        if (!RateLimiter.isRapidRepeat()) {
            activity.controller.onViewClicked(view);
        }
    }
}
