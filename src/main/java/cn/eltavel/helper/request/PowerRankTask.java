/*
 * Builds and sends a power-consumption ranking request for one finished game test. The GameSpec
 * payload combines the device model, the CPU platform, the GPU renderer that the GL info handler
 * stored in preferences, and the game's package name and playable time. The reply is parsed as
 * PowerRankResp.
 */
package cn.eltavel.helper.request;

import android.content.Context;

import cn.eltavel.helper.baseinfo.DeviceInfo;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.message.Request;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.payload.GameSpec;
import cn.eltavel.helper.response.PowerRankResp;

/**
 * 获取耗电量排名请求
 *
 */
public class PowerRankTask extends RequestTask<GameSpec, PowerRankResp> {

    protected GameTestBean gameTest;

    public PowerRankTask(Context context, GameTestBean bean) {
        super(context);
        gameTest = bean;
    }

    @Override
    public Request<GameSpec, PowerRankResp> createRequest() {
        return Request.create(getRequestType(),
                "http://203.0.113.10:8080/powerConsumeDetection/loadPowerConsumeRank.action",
                buildParams(), new PowerRankType(this).getType(), listener);
    }

    public int getRequestType() {
        return 16;
    }

    protected GameSpec buildParams() {
        DeviceInfo deviceInfo = new DeviceInfo(getContext());
        // An empty string is sent when GL info has not been saved yet.
        String gpuRenderer = PrefUtil.getString("gpu_renderer", "");

        GameSpec spec = new GameSpec();
        spec.setModel(deviceInfo.getModel());
        spec.setCpuModel(deviceInfo.getPlatform());
        spec.setGpuModel(gpuRenderer);
        spec.setCanPlayTime(gameTest.getCanRunningTime());
        spec.setPackagename(gameTest.getPackagename());

        return spec;
    }

}
