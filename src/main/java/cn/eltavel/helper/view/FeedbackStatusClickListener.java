/*
 * Turns a tap on one of three status views of the feedback dialog into a logged event and a
 * submitted result code, and ignores rapid repeat taps.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.RateLimiter;
import cn.eltavel.helper.statistics.UmengStatistics;

/**
 * Title: FeedbackStatusClickListener
 * Description: 反馈状态的点击事件
 */
class FeedbackStatusClickListener implements View.OnClickListener {

    final ComFeedbackDialog dialog;


    FeedbackStatusClickListener(ComFeedbackDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        if (RateLimiter.isRapidRepeat()) return;

        int id = v.getId();
        // Codes: tv_status_fine submits 1, tv_status_death submits 2 and tv_status_normal submits
        // 0. Any other view id does nothing.
        if (R.id.tv_status_fine == id) {
            UmengStatistics.onEvent(dialog, "花屏");
            dialog.submitResult(1);
        } else if (R.id.tv_status_death == id) {
            UmengStatistics.onEvent(dialog, "卡死");
            dialog.submitResult(2);
        } else if (R.id.tv_status_normal == id) {
            UmengStatistics.onEvent(dialog, "正常");
            dialog.submitResult(0);
        }
    }
}
