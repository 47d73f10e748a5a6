/*
 * Process-wide singleton that lazily loads and holds three cached pieces of device data, each
 * backed by its own file store: the simple brand info, the detailed hardware snapshot and the
 * saved mobile specs. The loading methods are synchronized on the instance. The configuration and
 * summary methods combine the detail and the specs into results built by SpecConfigBuilder and
 * SpecFactory.
 */
package cn.eltavel.helper.baseinfo;

import android.content.Context;

import cn.eltavel.helper.format.ChineseConverter;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.format.SpecConfigBuilder;
import cn.eltavel.helper.format.SpecFactory;
import cn.eltavel.helper.format.SpecResolver;
import cn.eltavel.helper.info.BaseInfo;
import cn.eltavel.helper.info.ConfigurationInfo;
import cn.eltavel.helper.info.DetailInfo;
import cn.eltavel.helper.response.MobileSpecsBean;

import java.io.IOException;

public class SpecsManager {

    /**
     * Package-visible so that PrimitiveSpecsLoader.createInfo can reach it; only getInstance sets
     * it, so getInstance must run first.
     */
    static SpecsManager instance;
    protected BaseInfo specsInfo;
    protected MobileSpecsBean mobileSpecs;
    protected DetailInfo deviceInfo;
    protected Context context;

    private SpecsManager(Context context) {
        this.context = context;
    }

    public static synchronized SpecsManager getInstance(Context context) {
        if (instance == null) {
            // The first caller's Context is kept for the life of the instance, and later Context
            // arguments are ignored.
            instance = new SpecsManager(context);
        }
        return instance;
    }

    public synchronized BaseInfo getSpecsInfo() {
        if (specsInfo == null) {
            SimpleSpecsLoader loader = new SimpleSpecsLoader(this, context, createConverter());
            specsInfo = loader.load();
        }
        return specsInfo;

    }

    public synchronized void saveMobileSpecs(MobileSpecsBean specs) {
        if (specs != null) {
            mobileSpecs = specs;
            new MobileSpecsStore(this, context).save(specs);
        }
    }

    public ConfigurationInfo toConfigurationInfo(MobileSpecsBean specsBean) {
        SpecConfigBuilder builder = new SpecConfigBuilder();
        return builder.buildFromSpecs(specsBean);
    }

    public synchronized DetailInfo getDeviceInfo() {
        if (deviceInfo == null) {
            PrimitiveSpecsLoader loader = new PrimitiveSpecsLoader(this, context, createConverter());
            // Building the detail calls back into getSpecsInfo on the same thread; Java monitors
            // are reentrant, so the nested synchronized call does not block.
            deviceInfo = loader.load();
        }
        return deviceInfo;
    }

    public synchronized MobileSpecsBean getMobileSpecs() {
        if (mobileSpecs == null) {
            mobileSpecs = new MobileSpecsStore(this, context).load();
        }
        // The empty bean is returned but not cached, so each call reads the file again until specs
        // are saved or found.
        return mobileSpecs != null ? mobileSpecs : new MobileSpecsBean();
    }

    public ConfigurationInfo getConfigurationInfo() {
        SpecConfigBuilder builder = new SpecConfigBuilder();
        return builder.buildFromDevice(getDeviceInfo(), getMobileSpecs());
    }

    public SpecResolver getSpecsSummary() {
        SpecFactory factory = new SpecFactory();
        return factory.createResolver(getDeviceInfo(), getMobileSpecs());
    }


    protected ChineseConverter createConverter() {
        ChineseConverter converter = null;
        try {
            converter = new ChineseConverter(context);
        } catch (IOException e) {
            Logger.error("创建中文转换类出错了!", e);
        }
        return converter;
    }
}
