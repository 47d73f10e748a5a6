/*
 * Chooses, field by field, between spec data and device data for a phone configuration. Most
 * fields take the spec value and fall back to the device value only when the spec value is null or
 * empty. Camera works the other way round, and brand/model, screen and characteristics use the
 * device data alone.
 */
package cn.eltavel.helper.format;

import android.text.TextUtils;

public class SpecResolver {
    /**
     * 所属工厂对象
     */
    final SpecFactory factory;
    /**
     * 脚本信息格式化器
     */
    protected InfoFormatter infoFormatter;

    /**
     * 规格信息格式化器
     */
    protected SpecsFormatter specsFormatter;

    /**
     * 构造方法
     *
     * @param factory        工厂对象
     * @param infoFormatter  脚本信息格式化器
     * @param specsFormatter 规格信息格式化器
     */
    public SpecResolver(SpecFactory factory, InfoFormatter infoFormatter, SpecsFormatter specsFormatter) {
        this.factory = factory;
        this.infoFormatter = infoFormatter;
        this.specsFormatter = specsFormatter;
    }

    /**
     * 综合得到手机内存信息
     */
    public String resolveMemory() {
        String result = specsFormatter.getRamCapacity();
        // TextUtils.isEmpty treats null and "" alike, so either one triggers the fallback; a value
        // made of spaces counts as present.
        if (TextUtils.isEmpty(result)) {
            result = infoFormatter.getMemoryInfo();
        }
        return result;
    }

    /**
     * 得到手机品牌型号信息
     *
     * @param format 格式化语句
     */
    public String formatBrandModel(String format) {
        return infoFormatter.formatBrandModel(format);
    }

    /**
     * 得到手机存储信息
     */
    public String resolveStorage() {
        String result = specsFormatter.getRomCapacity();
        if (TextUtils.isEmpty(result)) {
            result = infoFormatter.getStorageInfo();
        }
        return result;
    }


    /**
     * 得到手机屏幕信息
     *
     * @param format 格式化语句
     */
    public String formatScreenSize(String format) {
        return infoFormatter.formatScreenSize(format);
    }


    /**
     * 得到手机电池信息
     */
    public String resolveBattery() {
        String result = specsFormatter.formatBattery();
        if (TextUtils.isEmpty(result)) {
            result = infoFormatter.getBatteryText();
        }
        return result;
    }


    /**
     * 得到手机GPU信息
     */
    public String resolveGpu(String format) {
        String result = specsFormatter.getGraphicsController();
        if (TextUtils.isEmpty(result)) {
            // The format matters only on this fallback path; when the spec name is present it is
            // returned without formatting.
            result = infoFormatter.formatGpu(format);
        }
        return result;
    }


    /**
     * 得到手机特点信息
     */
    public String resolveCharacteristics() {
        return infoFormatter.getCharacteristics();
    }


    /**
     * 得到手机处理器信息
     *
     * @param format 格式化语句
     */
    public String resolveCpu(String format) {
        String result = specsFormatter.formatCpu();
        if (TextUtils.isEmpty(result)) {
            // Likewise, the format is used only when the spec CPU text is empty.
            result = infoFormatter.formatCpu(format);
        }
        return result;
    }


    /**
     * 得到手机照相机信息
     */
    public String resolveCamera() {
        // Device data comes first here: a nonzero front or rear count wins, and the parsed spec
        // camera is used only when both counts are zero.
        String result = infoFormatter.getCameraText();
        if (TextUtils.isEmpty(result)) {
            result = specsFormatter.formatCamera(); // 后备方案
        }
        return result;
    }
}
