/*
 * Opens HotModelActivity from the rank button of a FpsRankItemView and hands over the rank
 * response, the report and both position arrays. Clicks are dropped when RateLimiter.isRapidRepeat
 * reports true or when the view is not the rank button. A toast is shown instead until the
 * response has been set.
 */
package cn.eltavel.helper.view.item;

import android.content.Intent;
import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.RateLimiter;
import cn.eltavel.helper.view.HotModelActivity;

class FpsRankClickListener implements View.OnClickListener {
    final FpsRankItemView item;

    FpsRankClickListener(FpsRankItemView fpsRankItemView) {
        this.item = fpsRankItemView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (RateLimiter.isRapidRepeat() || R.id.rl_rank_button != view.getId()) {
            return;
        }
        if (this.item.rankResp == null) {
            this.item.showToast("\u7b49\u5f85\u83b7\u53d6\u6392\u884c\u4fe1\u606f\u5b8c\u6210\u540e\u518d\u70b9\u51fb!");
            return;
        }
        Intent intent = new Intent(this.item.getContext(), HotModelActivity.class);
        // rank_type is fixed at 1 for this caller.
        intent.putExtra("rank_type", 1);
        intent.putExtra("data", this.item.rankResp);
        intent.putExtra("report", this.item.report);
        intent.putExtra("same_rank", this.item.sameRankPos);
        intent.putExtra("different_rank", this.item.differentRankPos);
        this.item.startActivity(intent);
    }
}
