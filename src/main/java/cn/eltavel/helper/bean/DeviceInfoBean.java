/*
 * Holds a device's hardware and system details (identifiers, screen, storage sizes, CPU and GPU,
 * SDK level, root state), filled in field by field through setters. Only setters are declared,
 * with no getters or logic, so values are stored unchanged and nothing here checks ranges or
 * whether related fields agree.
 */
package cn.eltavel.helper.bean;

public class DeviceInfoBean {
    /**
     * All fields are boxed types, so a value that is never set stays null instead of 0 or false,
     * and a reader can tell an unset field from a real zero.
     */
    private String uid;//用户ID
    private String imei;
    private String model; //设备型号
    private String brand; //设备品牌
    private String hardware;//设备名称
    private String wifiMac;//WIFI MAC
    /**
     * The resolution is kept both as this free-form string and as the numeric screenX and screenY
     * pair; nothing here keeps the two in agreement.
     */
    private String screenSize;//分辨率
    /**
     * The three capacity fields are Long and this class fixes no unit, so writers and readers must
     * agree on one.
     */
    private Long sdcardSize;//SD卡容量大小
    private Long ramSize;//RAM容量大小
    private Long romSize;//ROM容量大小
    private String cpuFramework;//CPU架构
    private String cpuModel;//CPU型号
    private String gpuModel;//GPU类型
    private Integer cpuFreq;//CPU频率
    private Integer cpuCores;//CPU核心数
    private Integer sdk;//SDK版本
    private String sdkVersion;//SDK版本名
    private Boolean haveRoot;//是否Root
    private Integer screenX;//横向屏幕分辨率(像素)
    private Integer screenY;
    private Integer density;
    private Double totalCapacity;

    public void setHaveRoot(Boolean haveRoot) {
        this.haveRoot = haveRoot;
    }

    public void setTotalCapacity(Double totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public void setSdk(Integer sdk) {
        this.sdk = sdk;
    }

    public void setRomSize(Long romSize) {
        this.romSize = romSize;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setScreenX(Integer screenX) {
        this.screenX = screenX;
    }

    public void setRamSize(Long ramSize) {
        this.ramSize = ramSize;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setScreenY(Integer screenY) {
        this.screenY = screenY;
    }

    public void setSdcardSize(Long sdcardSize) {
        this.sdcardSize = sdcardSize;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCpuCores(Integer cpuCores) {
        this.cpuCores = cpuCores;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setDensity(Integer density) {
        this.density = density;
    }

    public void setCpuModel(String cpuModel) {
        this.cpuModel = cpuModel;
    }

    public void setCpuFreq(Integer cpuFreq) {
        this.cpuFreq = cpuFreq;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setGpuModel(String gpuModel) {
        this.gpuModel = gpuModel;
    }

    public void setCpuFramework(String cpuFramework) {
        this.cpuFramework = cpuFramework;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }
}
