/*
 * Holds a name, a version and a source string behind plain accessors, and each stays null until it
 * is set. DetailInfo's constructor reads all three through the getters to copy them.
 */
package cn.eltavel.helper.info;

/**
 * <br> 功能描述 :基础信息
 */
public class BaseInfo {
    /**
     * 名称
     */
    protected String name;

    /**
     * 版本信息
     */
    protected String version;

    /**
     * 来源
     */
    protected String source;

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getSource() {
        return source;
    }
}
