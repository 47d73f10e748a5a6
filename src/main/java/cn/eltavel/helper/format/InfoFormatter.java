/*
 * Turns the fields of one DetailInfo into display text for a phone configuration. Some methods
 * fill format strings passed in by the caller, and others build fixed Chinese text. SpecResolver
 * uses these methods as the fallback for most fields and as the first source for camera and
 * features.
 */
package cn.eltavel.helper.format;

import cn.eltavel.helper.info.DetailInfo;

public class InfoFormatter {

    /**
     * 所属工厂对象
     */
    final SpecFactory factory;

    /**
     * 手机信息
     */
    protected DetailInfo deviceInfo;

    /**
     * 构造方法
     *
     * @param factory    工厂对象
     * @param deviceInfo 手机信息
     */
    public InfoFormatter(SpecFactory factory, DetailInfo deviceInfo) {
        this.factory = factory;
        this.deviceInfo = deviceInfo;
    }

    /**
     * 得到手机内存信息
     */
    public String getMemoryInfo() {
        return deviceInfo.getAuthor();
    }

    /**
     * 格式化手机品牌型号信息
     *
     * @param format 格式化语句, 其中%s[0] = version, %s[1] = source
     */
    public String formatBrandModel(String format) {
        return String.format(format, deviceInfo.getVersion(), deviceInfo.getSource());
    }

    /**
     * 合并字符串数组
     *
     * @param split   分隔符
     * @param strings 字符串数组
     */
    protected String joinWithSeparator(String split, String... strings) {
        // A null array gives an empty string, and so does an empty array, because the loop never
        // runs. The separator goes after every element except the last, so ("\n", "a", "b") gives
        // "a\nb".
        if (strings == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            if (i != strings.length - 1) {
                sb.append(strings[i] + split);
            } else {
                sb.append(strings[i]);
            }
        }
        return sb.toString();
    }

    /**
     * 得到存储信息
     */
    public String getStorageInfo() {
        return deviceInfo.getSignature();
    }

    /**
     * 得到手机屏幕信息
     *
     * @param format 格式化字符串
     */
    public String formatScreenSize(String format) {
        // SpecConfigBuilder passes "分辨率:%d x %d", so getVersionCode and getTargetSdk must return
        // integral values or String.format throws IllegalFormatConversionException.
        return String.format(format, deviceInfo.getVersionCode(), deviceInfo.getTargetSdk());
    }


    /**
     * 得到电池信息文本
     */
    public String getBatteryText() {
        // The value is cast to int, so any fraction is dropped before the unit is appended.
        return (int) deviceInfo.getScore() + "毫安";
    }

    /**
     * 格式化显卡信息
     *
     * @param format 格式化显卡信息语句, 其中%s[0] = description, %s[1] = category
     */
    public String formatGpu(String format) {
        return String.format(format, deviceInfo.getDescription(), deviceInfo.getCategory());
    }

    /**
     * 得到特点信息
     */
    public String getCharacteristics() {
        return joinWithSeparator("\n", deviceInfo.getTags());
    }

    /**
     * 格式化处理器信息
     *
     * @param format 格式化语句, 其中%s[0] = detailUrl, %s[1] = iconUrl, %d = count, %s[2] = 频率(Ghz)
     */
    public String formatCpu(String format) {
        // getPageIndex() is divided by 1024 and shown with one decimal, so 2048 gives "2.0 Ghz".
        return String.format(format, deviceInfo.getDetailUrl(), deviceInfo.getIconUrl(), deviceInfo.getCount(), String.format("%.1f Ghz", deviceInfo.getPageIndex() / 1024f));
    }

    /**
     * 获取相机信息
     */
    public String getCameraText() {
        StringBuilder sb = new StringBuilder();
        // Zero counts as absent. Rating 8 with type 0 gives "前置8万像素", and when both are zero the
        // result is empty, which makes SpecResolver fall back to the spec data.
        if (deviceInfo.getRating() != 0) {
            sb.append("前置" + deviceInfo.getRating() + "万像素");
        }
        if (deviceInfo.getType() != 0) {
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append("后置" + deviceInfo.getType() + "万像素");
        }
        return sb.toString();
    }
}
