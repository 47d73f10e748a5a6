/*
 * Wraps the caller's listener for an FPS rank request. A successful response is written to the
 * RankCache file for this game test before the caller is told. An error deletes that file before
 * the error is passed on, so the next load goes back to the network.
 */
package cn.eltavel.helper.request;

import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.response.FpsRankResp;

/**
 * 网络请求回调
 *
 */
class FpsRankCallback implements ResultHandler<FpsRankResp> {

    final RankCache rankCache;
    final GameTestBean bean;
    final ResultHandler listener;

    FpsRankCallback(RankCache cache, GameTestBean bean, ResultHandler listener) {
        this.rankCache = cache;
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    public void onError(int type, int code, String msg) {
        // The listener may be null; RankCache's notify methods skip it.
        Logger.info(RankCache.TAG, "删除FPS排行数据!");
        rankCache.deleteCache(bean, FpsRankResp.class);
        rankCache.notifyError(listener, type, code, msg);
    }

    @Override
    public void onResult(int type, FpsRankResp resp) {
        Logger.info(RankCache.TAG, "保存FPS排行数据!");
        rankCache.writeCache(bean, resp);
        rankCache.notifySuccess(listener, type, resp);
    }
}
