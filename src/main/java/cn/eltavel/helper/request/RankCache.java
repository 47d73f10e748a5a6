/*
 * Serves FPS and power ranking data for a game test from JSON files in the app cache directory,
 * and falls back to a network request when no file exists. A request's callback writes the
 * response to the same file on success and deletes it on failure, so the package, model type and
 * response class together form the cache key. A stored file has no expiry and is reused until an
 * error removes it. One shared instance is created lazily.
 */
package cn.eltavel.helper.request;

import android.content.Context;

import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.response.FpsRankResp;
import cn.eltavel.helper.response.PowerRankResp;

import java.io.File;
import java.io.IOException;

/**
 * 排行数据的本地缓存
 *
 */
public class RankCache {

    private static RankCache instance;
    protected static final String TAG = RankCache.class.getSimpleName();

    protected Context context;
    protected File cacheDir;

    private RankCache(Context context) {
        this.context = context;
        this.cacheDir = context.getCacheDir();
    }

    /**
     * The first caller's context is kept, and later context arguments are ignored.
     */
    public static RankCache getInstance(Context context) {
        if (instance == null) {
            instance = new RankCache(context);
        }

        return instance;
    }

    protected File getCacheFile(GameTestBean bean, Class<?> clazz) {
        if (bean == null) { return null; }
        // A null bean gives no file, so reads miss and writes and deletes do nothing.
        return getRankFile(bean.getPackagename(), bean.getModelType(), clazz);
    }

    protected File getFile(String path) {
        return new File(cacheDir, path);
    }

    protected File getRankFile(String packageName, int modelType, Class<?> clazz) {
        // Example: package "com.example.game", model type 2 and FpsRankResp give
        // "com.example.game/2_FpsRankResp_rank.data" under the cache directory.
        return new File(getFile(packageName), Integer.toString(modelType) + "_" + clazz.getSimpleName() + "_rank.data");
    }

    protected <T> T readCache(GameTestBean bean, Class<T> clazz) {
        File file = getCacheFile(bean, clazz);
        if (file != null && file.exists()) {
            // The class both picks the file and is the parse target, so FPS and power data never
            // share a file.
            return FileUtil.fromJson(FileUtil.readText(file), clazz);
        }

        return null;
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

    public void loadFpsRank(GameTestBean bean, ResultHandler<FpsRankResp> listener) {
        FpsRankResp resp = readCache(bean, FpsRankResp.class);
        if (resp != null) {
            Logger.info(TAG, "使用FPS本地数据!");
            // Passes 14, the same request type FpsRankTask uses, so listeners see the same type
            // for cached and network results.
            notifySuccess(listener, 14, resp);
        } else {
            requestFpsRank(bean, listener);
        }
    }

    protected <Data> void writeCache(GameTestBean bean, Data data) {
        if (data != null) {
            String text = FileUtil.toJson(data);
            // The runtime class of data picks the file, so it must be exactly the class later
            // passed to readCache, or the saved file will never be found.
            File file = getCacheFile(bean, data.getClass());
            writeFile(file, text);
        }
    }

    protected void writeFile(File file, String text) {
        if (file != null && text != null) {
            File dir = file.getParentFile();
            // Creates the per-package directory on the first write; the result of mkdirs is not
            // checked.
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }

            try {
                // A write failure is only logged, and the callbacks still notify the caller of
                // success afterwards.
                FileUtil.writeBytes(file, text.getBytes("UTF-8"));
            } catch (IOException e) {
                Logger.error(TAG, "保存数据到本地失败!", e);
            }
        }
    }

    protected void deleteCache(GameTestBean bean, Class<?> clazz) {
        File file = getCacheFile(bean, clazz);
        if (file != null && file.isFile()) {
            file.delete();
        }
    }

    public void loadPowerRank(GameTestBean bean, ResultHandler<PowerRankResp> listener) {
        PowerRankResp resp = readCache(bean, PowerRankResp.class);
        if (resp != null) {
            Logger.info(TAG, "使用Power本地数据!");
            // Passes 16, the same request type PowerRankTask uses, so cached and network results
            // look alike to the listener.
            notifySuccess(listener, 16, resp);
        } else {
            requestPowerRank(bean, listener);
        }
    }

    public void requestFpsRank(GameTestBean bean, ResultHandler<FpsRankResp> listener) {
        FpsRankTask task = new FpsRankTask(context, bean);
        // The callback wraps the caller's listener, so the response is cached before the caller
        // sees it.
        task.setListener(new FpsRankCallback(this, bean, listener));
        task.execute();
    }

    public void requestPowerRank(GameTestBean bean, ResultHandler<PowerRankResp> listener) {
        PowerRankTask task = new PowerRankTask(context, bean);
        task.setListener(new PowerRankCallback(this, bean, listener));
        task.execute();
    }

}
