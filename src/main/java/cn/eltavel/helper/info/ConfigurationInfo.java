/*
 * Carries ten hardware specification values of a device as plain strings, with one getter and one
 * setter per field and no logic between them. Because the class is Serializable and every field is
 * a String, an instance can be written and read back through Java object serialization.
 */
package cn.eltavel.helper.info;

import java.io.Serializable;

/**
 * <br>
 * 功能描述 : 配置信息类
 */
public class ConfigurationInfo implements Serializable {
    /**
     * 品牌
     */
    protected String brand;
    /**
     * 内存
     */
    protected String memory;
    /**
     * 显示材质
     */
    protected String display;
    /**
     * 摄像头
     */
    protected String camera;
    /**
     * CPU
     */
    protected String cpu;
    /**
     * GPU
     */
    protected String gpu;
    /**
     * 型号
     */
    protected String model;
    /**
     * 储存
     */
    protected String storage;
    /**
     * 电池
     */
    protected String battery;
    /**
     * 特性
     */
    protected String characteristics;

    /**
     * Specs such as battery, memory and storage are kept as free text, so a caller that wants to
     * compare or add them must parse them first.
     */
    public String getBattery() {
        return battery;
    }

    public String getBrand() {
        return brand;
    }

    public String getCamera() {
        return camera;
    }

    public String getCharacteristics() {
        return characteristics;
    }

    public String getCpu() {
        return cpu;
    }

    public String getDisplay() {
        return display;
    }

    public String getGpu() {
        return gpu;
    }

    public String getMemory() {
        return memory;
    }

    public String getModel() {
        return model;
    }

    public String getStorage() {
        return storage;
    }

    /**
     * Setters accept any string, including null or empty ones, without checking, and the getters
     * return exactly what was stored.
     */
    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setGpu(String gpu) {
        this.gpu = gpu;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }
}
