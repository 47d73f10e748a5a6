/*
 * Keeps recommended-game lists per game type and game details per package name in memory, with one
 * lazily created shared instance. A list lookup returns whatever is cached at once. When the entry
 * is expired, it also starts a background refresh whose CacheUpdateListener updates the same entry
 * later. Game details are fetched only when they are not already in the map, and GameInfoListener
 * stores them for later calls.
 */
package cn.eltavel.helper.request;

import android.content.Context;
import android.util.SparseArray;

import cn.eltavel.helper.bean.SelectGameBean;
import cn.eltavel.helper.info.GameDetails;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.mzw.download.DownloadQuery;
import cn.eltavel.helper.response.GameCategoryList;

import java.util.HashMap;
import java.util.Map;

/**
 * 远程数据本地化缓存
 *
 */
public class ResponseCache {

    private static ResponseCache instance;

    protected Context context;
    protected SparseArray<CacheEntry<GameCategoryList>> responses;
    protected Map<String, GameDetails> gameInfos;

    private ResponseCache(Context context) {
        this.context = context;
        init();
    }

    /**
     * The first context passed is kept for every later task.
     */
    public static ResponseCache getInstance(Context context) {
        if (instance == null) {
            instance = new ResponseCache(context);
        }

        return instance;
    }

    protected ResultHandler<GameCategoryList> createCallback(RecommendTask request) {
        return new CacheUpdateListener(this, request);
    }

    public GameCategoryList loadResponse(int gameType) {
        CacheEntry<GameCategoryList> entry = getEntry(gameType);
        // A first lookup seeds the entry from the disk copy or the bundled asset with timestamp 0,
        // so the entry is expired at once and the refresh below always runs.
        if (entry == null) {
            RecommendTask request = new RecommendTask(context, gameType);
            entry = new CacheEntry<GameCategoryList>(this);
            entry.setMaxAge(3 * 3600l * 1000l);
            entry.setData(request.getResult());
            putEntry(request.getGameType(), entry);
        }

        if (entry.isExpired()) {
            RecommendTask task = new RecommendTask(context, gameType);
            task.setListener(createCallback(task));
            task.execute();
        }

        // The returned data may be stale or null; a refreshed result appears only on a later call.
        return entry.getData();
    }

    protected void init() {
        responses = new SparseArray<CacheEntry<GameCategoryList>>();
        gameInfos = new HashMap<String, GameDetails>();
    }

    public void putEntry(int gameType, CacheEntry<GameCategoryList> entry) {
        responses.put(gameType, entry);
    }

    public void loadGameInfo(SelectGameBean bean, ResultHandler<GameDetails> listener) {
        GameDetails info = gameInfos.get(bean.getPackageName());
        if (info != null) {
            // The memory hit calls the listener directly with no null check, so a listener is
            // required on this path; the network path tolerates null.
            listener.onResult(9, info);
        } else {
            GameDetailsTask task = new GameDetailsTask(context, bean);
            task.setListener(new GameInfoListener(this, listener));
            task.execute();
        }
    }

    protected <Result> void notifyError(ResultHandler<Result> listener, int type, int code, String msg) {
        if (listener != null) {
            listener.onError(type, code, msg);
        }
    }

    protected <Result> void notifySuccess(ResultHandler<Result> listener, int type, Result result) {
        if (listener != null) {
            listener.onResult(type, result);
        }
    }

    public void loadGameInfoFor(DownloadQuery query, ResultHandler<GameDetails> listener) {
        // Only the app id and package name are copied, and GameDetailsTask reads no other field of
        // the bean.
        SelectGameBean bean = new SelectGameBean();
        bean.setAppid(query.appId);
        bean.setPackageName(query.packageName);

        loadGameInfo(bean, listener);
    }

    public CacheEntry<GameCategoryList> getEntry(int gameType) {
        return responses.get(gameType);
    }
}
