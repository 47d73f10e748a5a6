/*
 * Requests the details of one selected game. It sends an AppStatInfo built from the game's app id
 * and package name, plus the device brand, CPU platform, screen density, model, SDK version and
 * default locale. The reply is parsed as a list of GameDetails through GameDetailsType.
 */
package cn.eltavel.helper.request;

import android.content.Context;

import cn.eltavel.helper.baseinfo.DeviceInfo;
import cn.eltavel.helper.bean.SelectGameBean;
import cn.eltavel.helper.info.AppStatInfo;
import cn.eltavel.helper.info.GameDetails;
import cn.eltavel.helper.message.Request;

import java.util.List;
import java.util.Locale;

/**
 * 游戏详情请求
 *
 */
public class GameDetailsTask extends RequestTask<AppStatInfo, List<GameDetails>> {

    protected SelectGameBean gameBean;

    public GameDetailsTask(Context context, SelectGameBean gameBean) {
        super(context);
        this.gameBean = gameBean;
    }

    @Override
    public Request<AppStatInfo, List<GameDetails>> createRequest() {
        return Request.create(getRequestType(), "http://203.0.113.10:8080/gameDetails/loadGameDetails.action",
                buildParams(), new GameDetailsType(this).getType(), listener);
    }

    public int getRequestType() {
        return 9;
    }

    protected AppStatInfo buildParams() {
        DeviceInfo deviceInfo = new DeviceInfo(getContext());
        AppStatInfo appStatInfo = new AppStatInfo();
        appStatInfo.setAppid(Integer.valueOf(gameBean.getAppid()));
        appStatInfo.setBrand(deviceInfo.getBrand());
        appStatInfo.setCpu(deviceInfo.getPlatform());
        appStatInfo.setDensity(Integer.valueOf(deviceInfo.getDensityDpi()));
        // The origin and paging fields are sent as fixed constants and are not taken from the
        // bean.
        appStatInfo.setFromid(Integer.valueOf(0));
        // Sends the human-readable locale name, for example "English (United States)" for en_US,
        // not a language tag.
        appStatInfo.setLocale(Locale.getDefault().getDisplayName());
        appStatInfo.setModel(deviceInfo.getModel());
        appStatInfo.setMzwversion(432);
        appStatInfo.setPackagename(gameBean.getPackageName());
        appStatInfo.setPagenum(Integer.valueOf(0));
        appStatInfo.setPagesize(Integer.valueOf(0));
        appStatInfo.setSource("mzw");
        appStatInfo.setSysversion(deviceInfo.getSdkVersion());

        return appStatInfo;
    }

}
