/*
 * ORMLite row of the index_report table, and Serializable so it can travel in a Bundle or Intent.
 * The annotations put no unique constraint on modelType and packageName, so keeping one row per
 * pair is up to the code that writes rows.
 */
package cn.eltavel.helper.report;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 报告索引: one row per model type and package, pointing at files/report_res/<modelType>/<packageName>.
 */
@DatabaseTable(tableName = "index_report")
public class IndexReport implements Serializable {

    /**
     * The id is generated on insert. Because setId exists, a caller can set a known id before
     * DatabaseHelper.save, and that row is then updated instead of a new one being inserted.
     */
    @DatabaseField(generatedId = true)
    protected int id;
    @DatabaseField
    protected int modelType;
    @DatabaseField
    protected String packageName;
    @DatabaseField
    protected String versionName;
    @DatabaseField
    protected int versionCode;
    @DatabaseField
    protected String label;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
