/*
 * Requests phone specs for a brand and model, sending the BrandModel payload unchanged and parsing
 * the reply as a PhoneBrandGroup through MobileSpecsType.
 */
package cn.eltavel.helper.request;

import android.content.Context;

import cn.eltavel.helper.message.Request;
import cn.eltavel.helper.payload.BrandModel;
import cn.eltavel.helper.response.PhoneBrandGroup;

/**
 * 获取手机规格请求
 *
 */
public class MobileSpecsTask extends RequestTask<BrandModel, PhoneBrandGroup> {

    protected BrandModel specs;

    public MobileSpecsTask(Context context) {
        // Leaves specs null, so setSpecs must be called before execute, because createRequest
        // reads the field when the request is built.
        this(context, null);
    }

    public MobileSpecsTask(Context context, BrandModel specs) {
        super(context);
        this.specs = specs;
    }

    public void setSpecs(BrandModel specs) {
        this.specs = specs;
    }

    @Override
    public Request<BrandModel, PhoneBrandGroup> createRequest() {
        return Request.create(getRequestType(), "http://203.0.113.10:8080/mzwMoileBrand/loadMobileSpecs.action",
                specs, new MobileSpecsType(this).getType(), listener);
    }

    public int getRequestType() {
        return 15;
    }

}
