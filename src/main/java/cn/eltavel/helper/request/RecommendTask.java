/*
 * Fetches recommended games for one game type and keeps a JSON copy on disk. The request carries
 * the screen size, SDK level, model and CPU platform. A result passed to onResult is stored as
 * game_list_<gameType>.data in the cache directory. getResult reads that file back, and falls back
 * to a bundled asset when the file is missing or blank. ResponseCache uses getResult to seed its
 * memory entry, and CacheUpdateListener calls onResult after a good refresh.
 */
package cn.eltavel.helper.request;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import cn.eltavel.helper.baseinfo.DeviceInfo;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.message.Request;
import cn.eltavel.helper.payload.PhoneSpec;
import cn.eltavel.helper.response.GameCategoryList;

/**
 * 推荐游戏请求
 *
 */
public class RecommendTask extends RequestTask<PhoneSpec, GameCategoryList> {

    protected static final String TAG = RecommendTask.class.getSimpleName();
    protected int gameType;
    protected Gson gson;

    public RecommendTask(Context context, int gameType) {
        super(context);
        this.gameType = gameType;
        this.gson = new Gson();
    }

    public int getGameType() {
        return gameType;
    }

    @Override
    public void onResult(GameCategoryList result) {
        // A null result writes nothing, and an IOException while writing is only logged.
        super.onResult(result);
        if (result != null) {
            String text = gson.toJson(result);
            try {
                FileUtil.writeBytes(getCacheFile(), text.getBytes("UTF-8"));
            } catch (IOException e) {
                Logger.error(TAG, "保存缓冲数据失败!", e);
            }
        }
    }

    @Override
    public GameCategoryList getResult() {
        // The base implementation returns null, so the value comes entirely from the disk or asset
        // text.
        super.getResult();
        String text = readCacheText();
        // Whitespace-only text counts as absent and yields null.
        if (text != null && text.trim().length() > 0) {
            return gson.fromJson(text, GameCategoryList.class);
        }

        return null;
    }

    public PhoneSpec buildParams(int modelType) {
        // createRequest passes gameType here, so the game type is sent in the modelType field.
        DeviceInfo deviceInfo = new DeviceInfo(context);
        Point size = deviceInfo.getScreenSize();
        PhoneSpec spec = new PhoneSpec();
        spec.setModelType(modelType);
        spec.setSdk(Build.VERSION.SDK_INT);
        spec.setPhonemodel(deviceInfo.getModel());
        spec.setCpuModel(deviceInfo.getPlatform());
        spec.setScreenX(size.x);
        spec.setScreenY(size.y);
        return spec;
    }

    @Override
    public Request<PhoneSpec, GameCategoryList> createRequest() {
        return Request.create(getRequestType(),
                "http://203.0.113.10:8080/xiaobaiRecommend/loadRecommendGames.action",
                buildParams(gameType), new RecommendType(this).getType(), listener);
    }

    public int getRequestType() {
        return 14;
    }

    protected String readCacheText() {
        String text = readFileText();
        // Example: for game type 3, a missing or blank game_list_3.data leads to reading the asset
        // hardcode/3.data.
        if (text == null || text.trim().length() <= 0) {
            text = readHardcodedText();
        }

        return text;
    }

    protected String readFileText() {
        return FileUtil.readText(getCacheFile());
    }

    protected String readHardcodedText() {
        return FileUtil.readAssetText(context, "hardcode/" + gameType  + ".data");
    }

    protected File getCacheFile() {
        return new File(context.getCacheDir(), "game_list_" + gameType + ".data");
    }

}
