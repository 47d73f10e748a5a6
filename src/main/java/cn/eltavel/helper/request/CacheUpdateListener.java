/*
 * Receives the outcome of a recommended-games refresh for one game type and writes it into the
 * shared ResponseCache. A non-empty result is handed to the task for saving to disk and is then
 * stamped into the entry. An error only seeds a missing entry from the task's local data.
 */
package cn.eltavel.helper.request;

import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.response.GameCategoryList;

/**
 * 网络请求回调
 *
 */
class CacheUpdateListener implements ResultHandler<GameCategoryList> {
    final ResponseCache cache;
    final RecommendTask request;

    CacheUpdateListener(ResponseCache cache, RecommendTask request) {
        this.cache = cache;
        this.request = request;
    }

    @Override
    public void onError(int type, int code, String msg) {
        // An existing entry keeps its old data and timestamp on error; a newly seeded entry keeps
        // timestamp 0, so it counts as expired and the next lookup retries.
        CacheEntry<GameCategoryList> entry = cache.getEntry(request.getGameType());
        if (entry == null) {
            entry = new CacheEntry<GameCategoryList>(cache);
            entry.setMaxAge(3 * 3600l * 1000l);
            entry.setData(request.getResult());
            cache.putEntry(request.getGameType(), entry);
        }
    }

    @Override
    public void onResult(int type, GameCategoryList result) {
        // Null or empty category lists are ignored, so they never replace usable cached data.
        if (result != null && result.getCategoryList() != null && !result.getCategoryList().isEmpty()) {
            request.onResult(result);

            CacheEntry<GameCategoryList> entry = cache.getEntry(request.getGameType());
            if (entry == null) {
                entry = new CacheEntry<GameCategoryList>(cache);
                entry.setMaxAge(3 * 3600l * 1000l);
                cache.putEntry(request.getGameType(), entry);
            }

            // Setting the timestamp last marks the entry fresh for three hours from now.
            entry.setData(result);
            entry.setTimestamp(System.currentTimeMillis());
        }
    }
}
