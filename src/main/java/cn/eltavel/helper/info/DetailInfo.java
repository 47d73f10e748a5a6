/*
 * Extends the base name, version and source with the detail fields of one app, such as score, SDK
 * levels, links, summary and tags. It can only be built from an existing BaseInfo, and that
 * object's three values are copied in at construction time. Four fields, minVersion, appName,
 * status and extra, have a setter but no getter, so reading them needs a subclass or same-package
 * access.
 */
package cn.eltavel.helper.info;

/**
 * <br> 功能描述 : App的详细信息Bean
 */
public class DetailInfo extends BaseInfo {

    /**
     * 评分
     */
    protected double score;

    /**
     * 呈现样式
     */
    protected int type;

    /**
     * 安卓版本要求
     */
    protected int minVersion;

    /**
     * 目标Sdk版本
     */
    protected int targetSdk;

    /**
     * 版本号
     */
    protected int versionCode;

    /**
     * 等级
     */
    protected int rating;

    /**
     * 状态
     */
    protected int status;

    /**
     * 总数
     */
    protected int count;

    protected int pageIndex;

    protected String iconUrl;

    protected String downloadUrl;

    protected String signature;

    protected String extra;

    protected String appName;

    protected String summary;

    protected String description;

    protected String detailUrl;

    protected String category;

    protected String author;

    /**
     * Unlike the other fields, tags has package access rather than protected access, so a subclass
     * in another package cannot read it directly and must call getTags.
     */
    String[] tags;

    /**
     * base must not be null, or the first getter call throws NullPointerException. Only the values
     * are copied, so later setName calls on base do not reach this object. All numeric fields
     * start at 0 and all other strings at null.
     */
    public DetailInfo(BaseInfo base) {
        name = base.getName();
        version = base.getVersion();
        source = base.getSource();
    }

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * score is a double and the only fractional field, while rating is kept separately as an int.
     */
    public void setScore(double score) {
        this.score = score;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * The array is stored by reference, and getTags returns that same array, so changing its
     * elements from either side changes this object's tags.
     */
    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public int getTargetSdk() {
        return targetSdk;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setTargetSdk(int targetSdk) {
        this.targetSdk = targetSdk;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSummary() {
        return summary;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCategory() {
        return category;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getAuthor() {
        return author;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRating() {
        return rating;
    }

    public int getType() {
        return type;
    }

    public String[] getTags() {
        return tags;
    }

    public double getScore() {
        return score;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getDescription() {
        return description;
    }
}
