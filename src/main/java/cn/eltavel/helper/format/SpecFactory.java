/*
 * Creates the formatter objects used to build a configuration and hands itself to each one. A
 * resolver is made by building one formatter over the device data and one over the spec data, then
 * combining the two. The factory keeps no state of its own.
 */
package cn.eltavel.helper.format;

import cn.eltavel.helper.info.DetailInfo;
import cn.eltavel.helper.response.MobileSpecsBean;

public class SpecFactory {
    /**
     * 构造方法
     */
    public SpecFactory() {

    }

    /**
     * 根据脚本和手机信息构造一个分析对象
     *
     * @param deviceInfo 手机信息
     * @param specInfo   规格信息
     */
    public SpecResolver createResolver(DetailInfo deviceInfo, MobileSpecsBean specInfo) {
        InfoFormatter infoFormatter = createInfoFormatter(deviceInfo);
        SpecsFormatter specsFormatter = createSpecsFormatter(specInfo);
        return new SpecResolver(this, infoFormatter, specsFormatter);
    }

    /**
     * 创建脚本信息格式化器
     *
     * @param deviceInfo 脚本手机信息
     */
    public InfoFormatter createInfoFormatter(DetailInfo deviceInfo) {
        return new InfoFormatter(this, deviceInfo);
    }

    /**
     * 创建手机数据规格格式化器
     *
     * @param specInfo 规格信息
     */
    public SpecsFormatter createSpecsFormatter(MobileSpecsBean specInfo) {
        return new SpecsFormatter(this, specInfo);
    }
}
