/*
 * Builds and sends an FPS ranking request for one finished game test. The payload combines the
 * device model, the CPU platform, the GPU renderer saved earlier in preferences, and the game's
 * package name and average FPS. The response is parsed as FpsRankResp through FpsRankType.
 */
package cn.eltavel.helper.request;

import android.content.Context;

import cn.eltavel.helper.baseinfo.DeviceInfo;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.message.Request;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.payload.FpsSpec;
import cn.eltavel.helper.response.FpsRankResp;

/**
 * 获取FPS排名请求
 *
 */
public class FpsRankTask extends RequestTask<FpsSpec, FpsRankResp> {

    protected GameTestBean gameTest;

    public FpsRankTask(Context context, GameTestBean bean) {
        super(context);
        gameTest = bean;
    }

    @Override
    public Request<FpsSpec, FpsRankResp> createRequest() {
        return Request.create(getRequestType(), "http://203.0.113.10:8080/xbFpsRankCache/loadFpsRank.action",
                buildParams(), new FpsRankType(this).getType(), listener);
    }

    public int getRequestType() {
        return 14;
    }

    public FpsSpec buildParams() {
        DeviceInfo deviceInfo = new DeviceInfo(getContext());
        // Falls back to an empty string when no GL info has been recorded yet.
        String gpuRenderer = PrefUtil.getString("gpu_renderer", "");
        FpsSpec spec = new FpsSpec();
        spec.setGpuModel(gpuRenderer);
        spec.setModel(deviceInfo.getModel());
        spec.setCpuModel(deviceInfo.getPlatform());
        spec.setPackagename(gameTest.getPackagename());
        spec.setFps(gameTest.getAvgFps());
        return spec;
    }

}
