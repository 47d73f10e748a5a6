/*
 * Wraps the caller's listener for a power-consumption rank request. A successful response is first
 * saved to the RankCache file for this game test and then delivered. An error first deletes that
 * file and is then forwarded, so a later load fetches from the network again.
 */
package cn.eltavel.helper.request;

import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.response.PowerRankResp;

/**
 * 网络请求回调
 *
 */
class PowerRankCallback implements ResultHandler<PowerRankResp> {

    final RankCache rankCache;
    final GameTestBean bean;
    final ResultHandler listener;

    PowerRankCallback(RankCache cache, GameTestBean bean, ResultHandler listener) {
        this.rankCache = cache;
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    public void onError(int type, int code, String msg) {
        Logger.info(RankCache.TAG, "删除Power排行数据!");
        rankCache.deleteCache(bean, PowerRankResp.class);
        // A null listener is tolerated, because RankCache's notify methods check for it.
        rankCache.notifyError(listener, type, code, msg);
    }

    @Override
    public void onResult(int type, PowerRankResp resp) {
        Logger.info(RankCache.TAG, "保存Power排行数据!");
        rankCache.writeCache(bean, resp);
        rankCache.notifySuccess(listener, type, resp);
    }
}
