/*
 * Turns a MobileSpecsBean into display text for each configuration field, adding Chinese labels
 * and units. The text-building methods return an empty string when the source value is missing, so
 * SpecResolver can detect it and fall back. specs must not be null, because every method reads it
 * without a check.
 */
package cn.eltavel.helper.format;

import android.text.TextUtils;

import cn.eltavel.helper.response.MobileSpecsBean;

public class SpecsFormatter {
    /**
     * 所属工厂对象
     */
    final SpecFactory factory;

    /**
     * 手机规格信息
     */
    protected MobileSpecsBean specs;

    /**
     * 构造方法
     *
     * @param factory 工厂对象
     * @param specs   手机规格信息
     */
    public SpecsFormatter(SpecFactory factory, MobileSpecsBean specs) {
        this.factory = factory;
        this.specs = specs;
    }

    /**
     * 得到手机屏幕分辨率格式化结果
     */
    public String formatDisplayResolution() {
        if (TextUtils.isEmpty(specs.getDisplayResolution())) {
            return "";
        } else {
            return "分辨率:" + specs.getDisplayResolution();
        }
    }

    /**
     * 得到手机RAM大小
     */
    public String getRamCapacity() {
        // The value is returned as given and may be null; only the text-building methods turn
        // missing values into "".
        return specs.getRAMcapacity();
    }

    /**
     * 得到手机ROM大小
     */
    public String getRomCapacity() {
        return specs.getROMcapacityInBytes();
    }

    /**
     * 得到手机电池信息
     */
    public String formatBattery() {
        if (TextUtils.isEmpty(specs.getBatteryCapacity())) {
            return "";
        } else {
            return specs.getBatteryCapacity() + "毫安";
        }
    }

    /**
     * 得到手机显卡名称
     */
    public String getGraphicsController() {
        return specs.getGraphicalControllerZh();
    }

    /**
     * 格式化手机处理器
     */
    public String formatCpu() {
        // Parts are joined with single spaces, so "X1", "8" and "2.0GHz" give "X1 8核 2.0GHz". A
        // missing name leaves a leading space, as in " 8核", and if all three are missing the
        // result is "".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(specs.getCPUZH())) {
            sb.append(specs.getCPUZH());
        }

        if (!TextUtils.isEmpty(specs.getCPUCore())) {
            sb.append(" " + specs.getCPUCore() + "核");
        }

        if (!TextUtils.isEmpty(specs.getCPUClock())) {
            sb.append(" " + specs.getCPUClock());
        }
        return sb.toString();
    }

    /**
     * 得到手机其他特点
     */
    public String getAdditionalFeatures() {
        return specs.getAdditionalFeaturesZh();
    }

    /**
     * 得到手机摄像头信息
     */
    public String formatCamera() {
        try {
            StringBuilder sb = new StringBuilder();
            String secondary = specs.getSecondaryResolution();
            if (!TextUtils.isEmpty(secondary)) {
                // The value is multiplied by 100 and cast to int, so "0.8" gives "前置80万像素"; any
                // remaining fraction is dropped.
                float sec = Float.parseFloat(secondary);
                int secondaryPixel = (int) (sec * 100);
                sb.append("前置" + secondaryPixel + "万像素");
            }

            String resolution = specs.getResolution();
            if (!TextUtils.isEmpty(resolution)) {
                float res = Float.parseFloat(resolution);
                int primaryPixel = (int) (res * 100);
                if (sb.length() != 0) {
                    sb.append("\n");
                }
                sb.append("后置" + primaryPixel + "万像素");
            }

            return sb.toString();
        } catch (Exception e) {
            Logger.error("摄像头信息转换出错!", e);
            return "";
        }
    }
}
