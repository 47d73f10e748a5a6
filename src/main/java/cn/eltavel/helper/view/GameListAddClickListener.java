/*
 * Handles taps on a game row's add button. It skips taps that RateLimiter reports as rapid repeats
 * and rows already checked. It saves the game through the activity's selectGameManager if it is
 * not stored yet and reloads categories, then starts a download only if the package is not
 * installed and the network type is 1. Each accepted tap on an unchecked row is also reported to
 * UmengStatistics.
 */
package cn.eltavel.helper.view;

import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.bean.SelectGameBean;
import cn.eltavel.helper.format.RateLimiter;
import cn.eltavel.helper.statistics.UmengStatistics;

/**
 * 
 * 加入 点击事件处理器
 */
public class GameListAddClickListener implements View.OnClickListener {

    final GameListActivity	activity;

    public GameListAddClickListener( GameListActivity activity ) {
        this.activity = activity;
    }

    /**
     * 
     * <p>
     * 添加并下载
     * </p>
     * 
     * @param v
     */
    @Override
    public void onClick( View v ) {
        if (!RateLimiter.isRapidRepeat()) {
            if (R.id.list_action == v.getId()) {
                // The tag is the GameListItem that GameListAdapter.bindView stored on the button.
                GameListItem item = (GameListItem) v.getTag();
                if (!item.isChecked()) {
                    SelectGameBean game = activity.toSelectGameBean(item);
                    // 添加到集合
                    if (!activity.selectGameManager.existsBean(game)) {
                        // loadCategories runs only after a new save, not for a game that is
                        // already stored.
                        activity.selectGameManager.saveGame(game);
                        activity.loadCategories();
                    }
                    // 仅在网络类型为1时开始下载
                    if (!activity.selectGameManager.isPackageInstalled(game)) {
                        if (1 == activity.getNetworkType()) {
                            activity.showToast("已在添加到测试列表，并开始下载安装");
                            activity.onGameSelected(game);
                        }
                    }
                    // Recorded for every unchecked row, whether or not a download was started.
                    UmengStatistics.onGameAction(activity.asContext(), game.getPackageName(), activity.modelType + "", "添加");
                }
            }
        }
    }
}
