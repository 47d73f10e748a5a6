/*
 * Registers the phone with the server and keeps the server's answer. The constructor makes the
 * task its own listener. createRequest builds a type 2 request from buildParams' snapshot of
 * device values and stored preferences, and its response is parsed as PhoneSpecsResp. onResult
 * stores the returned uid, saves the returned specs through SpecsManager and broadcasts the update
 * action. Failures are ignored, so the stored uid and specs stay as they were.
 */
package cn.eltavel.helper.request;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;

import cn.eltavel.helper.baseinfo.DeviceInfo;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.bean.DeviceInfoBean;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.message.Request;
import cn.eltavel.helper.message.ResultHandler;
import cn.eltavel.helper.response.PhoneSpecsResp;

/**
 * 注册手机: uploads the phone's info, stores the uid the server gives and saves its specs.
 *
 */
public class PhoneInfoTask extends RequestTask<DeviceInfoBean, PhoneSpecsResp>
        implements ResultHandler<PhoneSpecsResp> {

    public PhoneInfoTask(Context context) {
        super(context);
        // Registers this object as the listener, so the response reaches onResult and onError
        // below.
        setListener(this);
    }

    @Override
    public void onError(int type, int code, String msg) {
        // DO NOTHING
    }

    @Override
    public void onResult(int type, PhoneSpecsResp result) {
        PrefUtil.put("uid", result.getUid());
        SpecsManager.getInstance(getContext()).saveMobileSpecs(result.getSpecsBean());
        // ConfigurationActivity reloads the specs it shows (MobileUpdateReceiver)
        getContext().sendBroadcast(new Intent("cn.eltavel.update.mobile.action"));
    }

    @Override
    public Request<DeviceInfoBean, PhoneSpecsResp> createRequest() {
        return Request.create(getRequestType(), "http://203.0.113.10:8080/mobileInfo/registerMobile.action",
                buildParams(), PhoneSpecsResp.class, listener);
    }

    public int getRequestType() {
        return 2;
    }

    protected DeviceInfoBean buildParams() {
        DeviceInfo deviceInfo = new DeviceInfo(getContext());
        Point size = deviceInfo.getScreenSize();
        DeviceInfoBean bean = new DeviceInfoBean();
        // On a first run no uid is stored yet, so an empty string is sent; onResult then stores
        // the uid the server assigns.
        bean.setUid(PrefUtil.getString("uid", ""));
        bean.setBrand(deviceInfo.getBrand());
        bean.setModel(deviceInfo.getModel());
        bean.setHardware(deviceInfo.getHardware());
        bean.setCpuModel(deviceInfo.getPlatform());
        bean.setCpuFramework(Build.CPU_ABI);
        bean.setCpuCores(deviceInfo.getCpuCount());
        // The renderer is read from preferences, not queried here; until it has been stored, an
        // empty string is sent.
        bean.setGpuModel(PrefUtil.getString("gpu_renderer", ""));
        bean.setSdk(deviceInfo.getSdkVersion());
        bean.setSdkVersion(deviceInfo.getOsVersion());
        bean.setRamSize(deviceInfo.getTotalMemory());
        bean.setRomSize(deviceInfo.getInternalStorageTotal());
        bean.setSdcardSize(deviceInfo.getExternalStorageTotal());
        bean.setScreenX(size.x);
        bean.setScreenY(size.y);
        // For example, x 1080 and y 1920 give "1080x1920".
        bean.setScreenSize(size.x + "x" + size.y);
        bean.setDensity(deviceInfo.getDensityDpi());
        return bean;
    }
}
