/*
 * Holds the full details of one game: its identity, file data, release data, flags, and a list of
 * DownloadItem entries. There are no setters and only six getters, for title, package name, icon
 * path, file type, size and download paths, so values enter through same-package code, subclasses
 * or reflection. toString renders every field, and the list nests each DownloadItem's own
 * toString.
 */
package cn.eltavel.helper.info;

import cn.eltavel.helper.proguard.NotConfusedField;

import java.util.List;

public class GameDetails implements NotConfusedField {

    protected String title;
    /**
     * 平台代号
     */
    protected int appid;
    /**
     * 游戏编号
     */
    protected int gid;
    /**
     * 包名
     */
    protected String packagename;
    /**
     * 图标路径
     */
    protected String iconpath;
    /**
     * 默认图
     */
    protected String corver;
    /**
     * 文件类型
     */
    protected String filetype;
    /**
     * 版本名
     */
    protected String version;
    /**
     * 版本号
     */
    protected int versioncode;
    /**
     * 文件大小
     */
    protected long size;
    /**
     * 类型
     */
    protected String category;
    /**
     * 更新时间
     */
    protected String updatetime;
    /**
     * 下载次数
     */
    protected int downloadscount;
    /**
     * 历史版本数量
     */
    protected int historyVersionCount;
    /**
     * 注意事项
     */
    protected String attention;
    /**
     * 更新内容
     */
    protected String updateContent;
    /**
     * 语言
     */
    protected String language;
    /**
     * 下载地址集合
     */
    protected List<DownloadItem> downloadPaths;
    /**
     * 有广告
     */
    protected boolean havead;
    /**
     * 联网
     */
    protected boolean requireInternet;
    /**
     * 需要Google 市场
     */
    protected boolean requireGoogleMarket;
    /**
     * 适配
     */
    protected int adaptation;
    /**
     * 线上
     */
    protected boolean online;
    /**
     * 讨论区
     */
    protected String discussionArea;
    /**
     * 签名
     */
    protected String signature;
    /**
     * 礼物
     */
    protected boolean havegifts;

    public String getTitle() {
        return title;
    }

    public String getPackagename() {
        return packagename;
    }

    /**
     * Returns iconpath exactly as stored; no base address is joined to it here.
     */
    public String getIconpath() {
        return iconpath;
    }

    public String getFiletype() {
        return filetype;
    }

    /**
     * size is a long, so values beyond Integer.MAX_VALUE fit without overflow.
     */
    public long getSize() {
        return size;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object. It is null when no list was ever assigned.
     */
    public List<DownloadItem> getDownloadPaths() {
        return downloadPaths;
    }

    @Override
    public String toString() {
        // The output starts with the label GameDetailsItem. A null downloadPaths prints as null,
        // while an empty one prints as [].
        return "GameDetailsItem{" +
                "title='" + title + '\'' +
                ", appid=" + appid +
                ", gid=" + gid +
                ", packagename='" + packagename + '\'' +
                ", iconpath='" + iconpath + '\'' +
                ", corver='" + corver + '\'' +
                ", filetype='" + filetype + '\'' +
                ", version='" + version + '\'' +
                ", versioncode=" + versioncode +
                ", size=" + size +
                ", category='" + category + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", downloadscount=" + downloadscount +
                ", historyVersionCount=" + historyVersionCount +
                ", attention='" + attention + '\'' +
                ", updateContent='" + updateContent + '\'' +
                ", language='" + language + '\'' +
                ", downloadPaths=" + downloadPaths +
                ", havead=" + havead +
                ", requireInternet=" + requireInternet +
                ", requireGoogleMarket=" + requireGoogleMarket +
                ", adaptation=" + adaptation +
                ", online=" + online +
                ", discussionArea='" + discussionArea + '\'' +
                ", signature='" + signature + '\'' +
                ", havegifts=" + havegifts +
                '}';
    }
}
