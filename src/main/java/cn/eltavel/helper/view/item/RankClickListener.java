/*
 * Opens HotModelActivity for the rank button once rank data has arrived. Rapid repeat clicks are
 * dropped; with no PowerRankResp set it only shows a toast.
 */
package cn.eltavel.helper.view.item;

import android.content.Intent;
import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.RateLimiter;
import cn.eltavel.helper.view.HotModelActivity;

class RankClickListener implements View.OnClickListener {

    final RankPanel panel;

    RankClickListener(RankPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (!RateLimiter.isRapidRepeat())
            switch (view.getId()) {
                case R.id.rl_rank:
                    if (panel.rankResp == null) {
                        panel.showToast("\u7B49\u5F85\u83B7\u53D6\u6392\u884C\u4FE1\u606F\u5B8C\u6210\u540E\u518D\u70B9\u51FB!");
                        break;
                    }
                    // The extras carry the response as changed in place by RankPanel.bind, the
                    // report and the two position arrays; sameRank and differentRank stay null if
                    // bind has not run yet.
                    Intent intent = new Intent(panel.getContext(), HotModelActivity.class);
                    intent.putExtra("rank_type", 2);
                    intent.putExtra("data", panel.rankResp);
                    intent.putExtra("report", panel.report);
                    intent.putExtra("same_rank", panel.sameRank);
                    intent.putExtra("different_rank", panel.differentRank);
                    panel.startActivity(intent);
                    break;
            }
    }
}
