/*
 * Serializable bundle for one game's report: the test data, its index summary, the screenshot
 * folder and the icon file, the two files converted by FilePathAdapter under Gson. Reports count
 * as equal when their index reports share a package name, so a set or map keeps one report per
 * package.
 */
package cn.eltavel.helper.report;

import cn.eltavel.helper.monitor.GameTestBean;

import com.google.gson.annotations.JsonAdapter;

import java.io.File;
import java.io.Serializable;

/**
 * 报告详情
 */
public class DetailsReport implements Serializable {

    // 相应的测试数据
    protected GameTestBean gameTestBean;
    protected IndexReport indexReport;
    @JsonAdapter(FilePathAdapter.class)
    protected File screenshotDir;
    @JsonAdapter(FilePathAdapter.class)
    protected File gameIcon;

    public DetailsReport() {
    }

    public DetailsReport(IndexReport indexReport) {
        this.indexReport = indexReport;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DetailsReport)) {
            return false;
        }
        DetailsReport report = (DetailsReport) o;
        // indexReport must be set on both reports and its package name non-null, or equals and
        // hashCode throw NullPointerException.
        String pkgName = indexReport.getPackageName();
        String otherPkgName = report.indexReport.getPackageName();
        return pkgName.equals(otherPkgName);
    }

    @Override
    public int hashCode() {
        return indexReport.getPackageName().hashCode();
    }

    public File getGameIcon() {
        return this.gameIcon;
    }

    public GameTestBean getGameTestBean() {
        return this.gameTestBean;
    }

    public IndexReport getIndexReport() {
        return this.indexReport;
    }

    public File getScreenshotDir() {
        return this.screenshotDir;
    }

    public void setGameIcon(File file) {
        this.gameIcon = file;
    }

    public void setGameTestBean(GameTestBean gameTestBean) {
        this.gameTestBean = gameTestBean;
    }

    public void setIndexReport(IndexReport indexReport) {
        this.indexReport = indexReport;
    }

    public void setScreenshotDir(File file) {
        this.screenshotDir = file;
    }
}
