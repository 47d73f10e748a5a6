/*
 * Holds the device and client attributes of one statistics record as write-only data. All thirteen
 * fields are protected and only setters are public, so reading the values needs a subclass, code
 * in the same package, or reflection. Numeric fields are boxed Integers, so a field never set
 * stays null rather than 0 and can be told apart from a real zero.
 */
package cn.eltavel.helper.info;

import cn.eltavel.helper.proguard.NotConfusedField;

/**
 * <br>
 * 功能描述 : App基本信息
 */
public class AppStatInfo implements NotConfusedField {
    /**
     * 附加页数号
     */
    protected Integer pagenum;
    /**
     * 附加页内容索引号
     */
    protected Integer pagesize;
    /**
     * 平台代号
     */
    protected Integer appid;
    /**
     * 附加位置码
     */
    protected String source;
    /**
     * 设备型号
     */
    protected String model;
    /**
     * 密度码
     */
    protected Integer density;
    /**
     * Andriod 版本
     */
    protected Integer sysversion;
    /**
     * 区域语言
     */
    protected String locale;
    /**
     * (互动)起始来源码
     */
    protected Integer fromid;
    /**
     * 处理器指令集合
     */
    protected String cpu;
    /**
     * 客户端所属应用包名
     */
    protected String packagename;
    /**
     * MZW 版本号
     */
    protected Integer mzwversion;
    /**
     * 手机厂商
     */
    protected String brand;

    /**
     * Passing null clears the value again, since no setter checks its argument.
     */
    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDensity(Integer density) {
        this.density = density;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Stores the number exactly as given, because nothing here reads it from the device, so the
     * caller must supply it.
     */
    public void setSysversion(Integer sysversion) {
        this.sysversion = sysversion;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setFromid(Integer fromid) {
        this.fromid = fromid;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setPagenum(Integer pagenum) {
        this.pagenum = pagenum;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setAppid(Integer appid) {
        this.appid = appid;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setMzwversion(Integer mzwversion) {
        this.mzwversion = mzwversion;
    }
}
