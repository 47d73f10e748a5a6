/*
 * Builds a ConfigurationInfo for display, either from device data plus specs or from specs alone,
 * and creates a fresh SpecFactory on each call. With both sources, SpecResolver decides for each
 * field which source wins. With specs alone, empty fields are afterwards filled with a dashed
 * placeholder. The class also offers static helpers for merging text and stripping a prefix from
 * it.
 */
package cn.eltavel.helper.format;

import android.text.TextUtils;

import cn.eltavel.helper.info.ConfigurationInfo;
import cn.eltavel.helper.info.DetailInfo;
import cn.eltavel.helper.response.MobileSpecsBean;

public class SpecConfigBuilder {

    /**
     * 根据脚本信息和规格信息合成一个手机配置信息VO
     */
    public ConfigurationInfo buildFromDevice(DetailInfo deviceInfo, MobileSpecsBean specInfo) {
        // If either input is missing the method returns null rather than a half-filled result.
        if (deviceInfo == null || specInfo == null) {
            return null;
        }

        SpecFactory factory = new SpecFactory();
        SpecResolver resolver = factory.createResolver(deviceInfo, specInfo);

        ConfigurationInfo configInfo = new ConfigurationInfo();
        // Brand and model come straight from deviceInfo, display and characteristics come only
        // from it, and the other fields take specs first. Placeholders are not applied on this
        // path, so an empty field stays empty.
        configInfo.setBrand(deviceInfo.getVersion());
        configInfo.setModel(deviceInfo.getSource());
        // These format strings fix the argument types: the CPU format needs a %d for the core
        // count, and the display format needs two integers.
        configInfo.setCpu(resolver.resolveCpu("%s %s\n%d核  %s"));
        configInfo.setGpu(resolver.resolveGpu("%s %s"));
        configInfo.setDisplay(resolver.formatScreenSize("分辨率:%d x %d"));
        configInfo.setMemory(resolver.resolveMemory());
        configInfo.setStorage(resolver.resolveStorage());
        configInfo.setCamera(resolver.resolveCamera());
        configInfo.setBattery(resolver.resolveBattery());
        configInfo.setCharacteristics(resolver.resolveCharacteristics());

        return configInfo;
    }

    /**
     * 根据手机规格构建配置信息
     *
     * @param specInfo 手机规格信息
     * @return 配置信息对象
     */
    public ConfigurationInfo buildFromSpecs(MobileSpecsBean specInfo) {
        if (null == specInfo) {
            return null;
        }

        SpecFactory factory = new SpecFactory();
        SpecsFormatter specsFormatter = factory.createSpecsFormatter(specInfo);

        ConfigurationInfo configInfo = new ConfigurationInfo();
        // applyPlaceholders does not touch brand and model, so a missing value here stays null or
        // empty.
        configInfo.setBrand(specInfo.getBrandZH());
        configInfo.setModel(specInfo.getModelZh());
        configInfo.setCpu(specsFormatter.formatCpu());
        configInfo.setGpu(specsFormatter.getGraphicsController());
        configInfo.setDisplay(specsFormatter.formatDisplayResolution());
        configInfo.setStorage(specsFormatter.getRomCapacity());
        configInfo.setMemory(specsFormatter.getRamCapacity());
        configInfo.setCamera(specsFormatter.formatCamera());
        configInfo.setBattery(specsFormatter.formatBattery());
        configInfo.setCharacteristics(specsFormatter.getAdditionalFeatures());

        applyPlaceholders(configInfo);
        return configInfo;
    }


    protected String valueOrDefault(String value, String fallback) {
        return isBlank(value) ? fallback : value;
    }

    protected void applyPlaceholders(ConfigurationInfo configInfo) {
        if (configInfo == null) {
            return;
        }
        // Only null or zero-length values are replaced; a value made only of spaces is kept as it
        // is.
        String dashed = "------";
        configInfo.setCpu(valueOrDefault(configInfo.getCpu(), dashed));
        configInfo.setGpu(valueOrDefault(configInfo.getGpu(), dashed));
        configInfo.setDisplay(valueOrDefault(configInfo.getDisplay(), dashed));
        configInfo.setStorage(valueOrDefault(configInfo.getStorage(), dashed));
        configInfo.setMemory(valueOrDefault(configInfo.getMemory(), dashed));
        configInfo.setCamera(valueOrDefault(configInfo.getCamera(), dashed));
        configInfo.setBattery(valueOrDefault(configInfo.getBattery(), dashed));
        configInfo.setCharacteristics(valueOrDefault(configInfo.getCharacteristics(), dashed));
    }

    protected boolean isBlank(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * 合并两个文本字符串, 注意总是base在前, addon在后
     *
     * @param base  基础文本
     * @param addon 补充文本
     * @return 合并后的文本
     */
    public static String mergeText(String base, String addon) {
        // If one side is null the other is returned unchanged, so two nulls give null.
        if (base == null) {
            return addon;
        }

        if (addon == null) {
            return base;
        }

        // The prefix checks ignore case. ("Snapdragon", "snapdragon 865") returns the addon,
        // ("Adreno 650", "adreno") returns the base, and ("Kirin", "990") returns "Kirin 990". An
        // empty base always yields the addon.
        String lbase = base.toLowerCase();
        String laddon = addon.toLowerCase();
        if (laddon.startsWith(lbase)) {
            return addon;
        }

        if (lbase.startsWith(laddon)) {
            return base;
        }

        return base + " " + addon;
    }

    public static String stripPrefix(String text, String prefix) {
        if (text == null) {
            return null;
        }

        if (prefix == null || prefix.isEmpty()) {
            return text;
        }

        // The match ignores case and counts only at the very start. ("Qualcomm Snapdragon",
        // "qualcomm") gives "Snapdragon" after trimming, while a prefix found later in the text
        // leaves it untouched and untrimmed.
        String lp = prefix.toLowerCase();
        String lt = text.toLowerCase();
        int pos = lt.indexOf(lp);
        if (pos == 0) {
            return text.substring(pos + prefix.length()).trim();
        }

        return text;
    }
}
