/*
 * ORMLite-mapped row of the select_game table. Each annotated field becomes a column named after
 * the field. The class declares no constructor, so the implicit no-argument one is what ORMLite
 * uses to build objects when reading rows. Objects are filled through the setters before being
 * stored with DatabaseHelper.
 */
package cn.eltavel.helper.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A game on a test type's list (本地游戏 or a recommended one), kept in the database.
 */
@DatabaseTable(tableName = "select_game")
public class SelectGameBean {

    /**
     * The database assigns this key when the row is created. This class has no setter for it, so
     * ORMLite fills it on create and when reading rows back.
     */
    @DatabaseField(generatedId = true)
    protected int id;
    @DatabaseField
    protected int modelType;
    /**
     * appid is stored as given and is separate from id, the local row key.
     */
    @DatabaseField
    protected int appid;
    @DatabaseField
    protected String packageName;
    @DatabaseField
    protected String name;
    @DatabaseField
    protected String icon;
    @DatabaseField
    protected int category;
    @DatabaseField
    protected String categoryName;
    @DatabaseField
    protected String packageType;
    /**
     * A long, so values beyond Integer.MAX_VALUE fit.
     */
    @DatabaseField
    protected long size;
    @DatabaseField
    protected int testCounts;
    @DatabaseField
    protected int versionCode;
    @DatabaseField
    protected String versionName;

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTestCounts(int testCounts) {
        this.testCounts = testCounts;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
