/*
 * Turns a game-details reply into a single GameDetails. The first list element is stored in
 * ResponseCache's in-memory map under its package name and passed to the caller. A null or empty
 * list is reported as an error with code -1.
 */
package cn.eltavel.helper.request;

import cn.eltavel.helper.info.GameDetails;
import cn.eltavel.helper.message.ResultHandler;

import java.util.List;

/**
 * 网络请求回调
 *
 */
class GameInfoListener implements ResultHandler<List<GameDetails>> {
    final ResponseCache cache;
    final ResultHandler listener;

    GameInfoListener(ResponseCache cache, ResultHandler listener) {
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public void onError(int type, int code, String msg) {
        cache.notifyError(listener, type, code, msg);
    }

    @Override
    public void onResult(int type, List<GameDetails> result) {
        if (result == null || result.isEmpty()) {
            onError(type, -1, "获取的内容为NULL!");
        } else {
            // Any further elements in the list are discarded.
            GameDetails info = result.get(0);
            cache.gameInfos.put(info.getPackagename(), info);
            cache.notifySuccess(listener, type, info);
        }
    }
}
