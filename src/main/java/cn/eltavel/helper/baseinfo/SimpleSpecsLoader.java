/*
 * Loads the brand and model summary as a BaseInfo, cached in simple_mobile.data. A cached object
 * that is missing or has no name is rebuilt from Build values, passed through the converter and
 * written back.
 */
package cn.eltavel.helper.baseinfo;

import android.content.Context;
import android.text.TextUtils;

import cn.eltavel.helper.format.ChineseConverter;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.format.SpecConfigBuilder;
import cn.eltavel.helper.info.BaseInfo;

import java.io.File;

public class SimpleSpecsLoader {
    final SpecsManager manager;
    protected Context context;
    protected ChineseConverter converter;

    public SimpleSpecsLoader(SpecsManager manager, Context context, ChineseConverter converter) {
        this.manager = manager;
        this.context = context;
        this.converter = converter;
    }


    protected BaseInfo load() {
        File file = getFile();
        BaseInfo deviceInfo = FileUtil.readObject(file, BaseInfo.class);
        // A cached object whose name is null counts as unusable and is rebuilt, just like a
        // missing file.
        if (deviceInfo == null || deviceInfo.getName() == null) {
            deviceInfo = createInfo();
            translateStrings(deviceInfo);
            FileUtil.writeObject(file, deviceInfo);
        }
        return deviceInfo;
    }

    protected void translateStrings(BaseInfo deviceInfo) {
        if (converter != null) {
            String brand = converter.convert(deviceInfo.getName());
            if (!TextUtils.isEmpty(brand)) {
                // The converted brand replaces the version, while the name keeps the raw brand.
                deviceInfo.setVersion(brand);
            }
        }
    }

    protected BaseInfo createInfo() {
        // 加载设备信息
        DeviceInfo deviceInfo = new DeviceInfo(context);
        BaseInfo infoBean = new BaseInfo();
        infoBean.setName(deviceInfo.getBrand());
        // Name and version both start as the brand; source is the result of passing model and
        // brand to SpecConfigBuilder.stripPrefix.
        infoBean.setVersion(deviceInfo.getBrand());
        infoBean.setSource(SpecConfigBuilder.stripPrefix(deviceInfo.getModel(), deviceInfo.getBrand()));
        return infoBean;
    }

    protected File getFile() {
        return new File(context.getFilesDir(), "simple_mobile.data");

    }
}
