/*
 * Describes one download source with a main address and a backup address. url is the only field
 * with a public getter, so the other fields are filled and read only by same-package code,
 * subclasses or reflection; toString also prints all seven fields.
 */
package cn.eltavel.helper.info;

import cn.eltavel.helper.proguard.NotConfusedField;

/**
 * <br> 功能描述：下载项
 */
public class DownloadItem implements NotConfusedField {

    /**
     * 序号
     */
    protected int id;
    /**
     * 名称
     */
    protected String name;
    /**
     * 图标地址
     */
    protected String icon;
    /**
     * 下载地址
     */
    protected String url;
    /**
     * 备份地址
     */
    protected String backup;
    /**
     * 可见
     */
    protected int visible;
    /**
     * 应用内解析
     */
    protected boolean parse;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // A null string field prints as 'null' inside its quotes, so an unset name shows as
        // name='null'.
        return "DownloadItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", url='" + url + '\'' +
                ", backup='" + backup + '\'' +
                ", visible=" + visible +
                ", parse=" + parse +
                '}';
    }
}
