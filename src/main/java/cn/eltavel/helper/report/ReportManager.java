/*
 * Stores test reports and pending upload beans on the device. A finished GameTestBean becomes an
 * IndexReport row in the database, plus a JSON details file, the app icon and scaled screenshot
 * copies under report_res/<modelType>/<packageName>/. Detail reports are later read back through
 * those index rows. Upload beans are kept as one JSON file each under detection_res/<type>/, named
 * by the bean title, so they stay on disk until deleted. A single instance, created lazily from
 * the first Context passed in, shares the Gson, database and folder fields.
 */
package cn.eltavel.helper.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.eltavel.helper.baseinfo.Environment;
import cn.eltavel.helper.db.DatabaseHelper;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.view.item.EnvironmentResult;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ReportManager {

    public static final String TAG = ReportManager.class.getSimpleName();
    private static ReportManager instance;
    protected File reportDir;
    protected File detectionDir;
    protected Context context;
    protected DatabaseHelper database;
    protected Gson gson;

    private ReportManager(Context context) {
        this.context = context;
        init();
    }

    /**
     * Creates the instance on the first call; later calls ignore their context argument and return
     * the same object.
     */
    public static ReportManager getInstance(Context context) {

            if (instance == null) {
                instance = new ReportManager(context);
            }

        return instance;
    }


    /**
     * Builds report_res/<type> under the app files folder without creating it; for example, type
     * "4" gives the folder that holds the environment report file.
     */
    public static File getResDir(Context context, String type) {
        File rootDir = new File(context.getFilesDir(), "report_res/");
        return new File(rootDir, type);
    }

    public static File getEnvironmentReportFile(Context context) {
        return new File(getResDir(context, "4"),
                "environment_report.data");
    }

    /**
     * Returns null when the file is absent or readText gives null; otherwise it parses the whole
     * file as one EnvironmentResult JSON object.
     */
    public static EnvironmentResult loadEnvironmentResult(Context context) {
        EnvironmentResult result = null;
        File file = getEnvironmentReportFile(context);
        if (file.exists()) {
            String data = FileUtil.readText(file);
            if (data != null) {
                Gson gson = new Gson();
                result = gson.fromJson(data, EnvironmentResult.class);
            }
        }

        return result;
    }

    /**
     * A random UUID string passed through FileUtil.encode with UTF-8, used as the flag of each
     * converted bean.
     */
    public static String generateUuid() {
        return FileUtil.encode(UUID.randomUUID().toString(), "UTF-8");
    }

    /**
     * Returns null for a null bean. The index is built from the installed package info and saved
     * before the details. saveIndexReport reuses an existing row's id, so one row remains per
     * model type and package. Saving the details overwrites the earlier files for that same pair.
     */
    public DetailsReport generateReport(GameTestBean testBean) throws IOException {
        DetailsReport report = null;
        if (testBean != null) {
            IndexReport index = createIndexReport(testBean.getModelType(), testBean.getPackagename());
            report = newDetailsReport(index, testBean);
            saveIndexReport(index);
            saveDetailsReport(report);
        }

        return report;
    }

    /**
     * Reads details_report.data from the package folder derived from the index; a null index or an
     * unreadable file gives null.
     */
    public DetailsReport loadDetailsReport(IndexReport index) {
        DetailsReport report = null;
        if (index != null) {
            File packageDir = getPackageDir(index);
            File file = new File(packageDir, "details_report.data");
            String data = FileUtil.readText(file);
            if (data != null) {
                report = gson.fromJson(data, DetailsReport.class);
            }
        }
        return report;
    }

    /**
     * Creates the package and screenshot folders if needed and points the report at icon.png and
     * screenshot/ inside them; nothing is written to disk yet.
     */
    protected DetailsReport newDetailsReport(IndexReport index, GameTestBean bean) {
        File packageDir = getPackageDir(index);
        File iconFile = new File(packageDir, "icon.png");
        File screenshotDir = new File(packageDir, "screenshot/");
        if (!packageDir.isDirectory()) {
            packageDir.mkdirs();
        }

        if (!screenshotDir.isDirectory()) {
            screenshotDir.mkdirs();
        }

        DetailsReport report = new DetailsReport(index);
        report.setGameIcon(iconFile);
        report.setScreenshotDir(screenshotDir);
        report.setGameTestBean(bean);
        return report;
    }

    /**
     * Matches on model type and package name and returns the first row, or null when no row
     * matches.
     */
    public IndexReport findIndexReport(int modelType, String packageName) {
        String where = "modelType=" + modelType + " and packageName='" + packageName + "'";
        List<IndexReport> reportList = database.query(IndexReport.class, where);
        if (reportList != null && !reportList.isEmpty()) {
            return reportList.get(0);
        }

        return null;
    }

    public File getBeanDir(ReportInfo beanInfo) {
        return getTypeDir(beanInfo.getType());
    }


    public List<DetailsReport> loadDetailsByType(int modelType) {
        List<IndexReport> indexReportList = loadIndexReports(modelType);
        return loadDetailsReports(indexReportList);
    }

    /**
     * Returns null when the folder is missing or empty; otherwise it returns one parsed bean per
     * readable file. A file that fails to read or parse is deleted and logged, so one broken file
     * does not stop the rest. A file read as null is skipped.
     */
    public <T extends ReportInfo> List<T> loadBeans(int type, Class<T> clazz) {
        List<T> beanInfoList = null;
        File beanDir = getTypeDir(type);
        if (beanDir.isDirectory()) {
            File[] beanInfoFiles = beanDir.listFiles();
            if (beanInfoFiles != null && beanInfoFiles.length > 0) {
                beanInfoList = new ArrayList<T>();
                for (File beanFile : beanInfoFiles) {
                    try {
                        String beanInfoData = FileUtil.readText(beanFile);
                        if (beanInfoData != null) {
                            beanInfoList.add(gson.fromJson(beanInfoData, clazz));
                        }
                    } catch (Exception e) {
                        beanFile.delete();
                        Logger.error(TAG, "获取信息失败!", e);
                    }
                }
            }
        }

        return beanInfoList;
    }

    /**
     * Skips index entries whose details file is missing or unreadable, so the result can be
     * shorter than the input list.
     */
    public List<DetailsReport> loadDetailsReports(List<IndexReport> indexReports) {
        List<DetailsReport> reports = new ArrayList<DetailsReport>();
        for (int i = 0; i < indexReports.size(); i++) {
            DetailsReport report = loadDetailsReport(indexReports.get(i));
            if (report != null) {
                reports.add(report);
            }
        }
        return reports;
    }

    /**
     * Runs from the constructor, so gson, database and both folders are set before any other
     * member can use them.
     */
    protected void init() {
        gson = new Gson();
        database = DatabaseHelper.getInstance(context);
        reportDir = new File(context.getFilesDir(), "report_res/");
        detectionDir = new File(context.getFilesDir(), "detection_res/");
    }

    /**
     * Writes the JSON details first, then the app icon taken from the package manager, then fresh
     * screenshot copies. An IOException while writing the details stops the remaining steps and
     * reaches the caller.
     */
    protected void saveDetailsReport(DetailsReport report) throws IOException {
        if (report != null) {
            File packageDir = getPackageDir(report.getIndexReport());
            File reportFile = new File(packageDir, "details_report.data");
            byte[] reportData = FileUtil.toJson(report).getBytes("UTF-8");
            FileUtil.writeBytes(reportFile, reportData);
            ApplicationInfo appInfo = new Environment(context).getApplicationInfo(report.getIndexReport().getPackageName());
            Drawable drawable = appInfo.loadIcon(context.getPackageManager());
            BitmapUtils.saveDrawable(drawable, report.getGameIcon());
            copyScreenshots(report);
        }
    }

    /**
     * Loads the screenshot scaled down and saves it under its own file name in destDir; any
     * failure is logged and only that screenshot is skipped.
     */
    protected void copyScreenshot(String screenshotPath, File destDir) {
        if (screenshotPath != null && destDir != null) {
            try {
                File file = new File(screenshotPath);
                Bitmap bitmap = BitmapUtils.loadScaledBitmap(file.getPath());
                File destFile = new File(destDir, file.getName());
                BitmapUtils.saveBitmap(bitmap, destFile);
            } catch (Exception e) {
                Logger.error(TAG, "处理截图异常!", e);
            }
        }
    }

    public void setNewReport(boolean isNew) {
        PrefUtil.putBoolean("report_new", isNew);
    }

    /**
     * For example, model type 2 and package a.b give report_res/2/a.b.
     */
    public File getPackageDir(IndexReport index) {
        File rootDir = getReportDir();
        String dirName = Integer.toString(index.getModelType()) + "/" + index.getPackageName();
        return new File(rootDir, dirName);
    }

    public List<IndexReport> loadIndexReports(int modelType) {
        String where = "modelType=" + modelType;
        return database.query(IndexReport.class, where);
    }

    /**
     * Removes the capture files named in the bean's comma-separated path list; the copies inside
     * the report folder are left in place.
     */
    public void deleteScreenshots(GameTestBean testBean) {
        String[] screenshotPaths = getScreenshotPaths(testBean);
        if (screenshotPaths != null) {
            for (String screenshot : screenshotPaths) {
                File screenshotFile = new File(screenshot);
                if (screenshotFile.exists()) {
                    screenshotFile.delete();
                }
            }
        }
    }

    /**
     * Empties the screenshot folder first, so files from an earlier run of the same model type and
     * package do not remain.
     */
    protected void copyScreenshots(DetailsReport report) {
        FileUtil.cleanDir(report.getScreenshotDir());
        String[] screenshotPaths = getScreenshotPaths(report.getGameTestBean());
        if (screenshotPaths != null) {
            for (String screenshotPath : screenshotPaths) {
                copyScreenshot(screenshotPath, report.getScreenshotDir());
            }
        }
    }

    /**
     * Writes only when no file with the bean's title exists yet, so a bean already waiting keeps
     * its first saved copy; a write failure is only logged.
     */
    public void saveBean(ReportInfo beanInfo) {
        if (beanInfo != null) {
            File beanDir = getBeanDir(beanInfo);
            File beanFile = new File(beanDir, beanInfo.getTitle());

            if (!beanDir.isDirectory()) {
                beanDir.mkdirs();
            }

            if (!beanFile.isFile()) {

                try {
                    String data = gson.toJson(beanInfo);
                    FileUtil.writeBytes(beanFile, data.getBytes("UTF-8"));
                } catch (IOException e) {
                    Logger.info(TAG, "保存信息失败!");
                }
            }
        }
    }

    /**
     * saveIndexReport sets this to true when a model type and package pair is stored for the first
     * time; it reads false if it was never set.
     */
    public boolean isNewReport() {
        return PrefUtil.getBoolean("report_new", false);
    }

    public boolean hasReport(int modelType, String packageName) {
        IndexReport report = findIndexReport(modelType, packageName);
        return (report != null);
    }

    /**
     * Fills in the version and display label from the installed package and leaves the id for
     * saveIndexReport to set.
     */
    protected IndexReport createIndexReport(int modelType, String packageName) {
        Environment environment = new Environment(context);
        PackageInfo packageInfo = environment.getPackageInfo(packageName);
        ApplicationInfo appInfo = packageInfo.applicationInfo;

        IndexReport result = new IndexReport();
        result.setModelType(modelType);
        result.setPackageName(packageName);
        result.setVersionName(packageInfo.versionName);
        result.setVersionCode(packageInfo.versionCode);

        result.setLabel(appInfo.loadLabel(context.getPackageManager()).toString());

        return result;
    }

    /**
     * Upload beans of type n live in detection_res/n/, and the same type numbers select the bean
     * class when the beans are loaded.
     */
    public File getTypeDir(int type) {
        return new File(getDetectionDir(), Integer.toString(type) + "/");
    }

    public List<DetailsReport> loadAllDetails() {
        List<IndexReport> indexReports = getAllIndexReports();
        return loadDetailsReports(indexReports);
    }

    /**
     * A new pair is inserted and marks a new report; an existing pair keeps its row id and is
     * updated in place.
     */
    protected void saveIndexReport(IndexReport indexReport) {
        if (indexReport != null) {
            IndexReport oldIndex = findIndexReport(indexReport.getModelType(),
                    indexReport.getPackageName());
            if (oldIndex == null) {
                setNewReport(true);
                database.insert(indexReport);
            } else {
                indexReport.setId(oldIndex.getId());
                database.update(indexReport);
            }
        }
    }

    /**
     * Locates the file by the same folder and title that saveBean uses and removes it if present.
     */
    public void deleteBean(ReportInfo beanInfo) {
        if (beanInfo != null) {
            File beanFile = new File(getBeanDir(beanInfo), beanInfo.getTitle());
            if (beanFile.isFile()) {
                beanFile.delete();
            }
        }
    }

    /**
     * Splits on commas without trimming each part; returns null for a null bean or a blank path
     * string.
     */
    protected String[] getScreenshotPaths(GameTestBean testBean) {
        String[] screenshotPaths = null;
        if (testBean != null) {
            String paths = testBean.getScreenshotPath();
            Logger.info(TAG, "截图图片: " + paths);
            if (paths != null && paths.trim().length() > 0) {
                String[] pathArr = paths.split(",");
                if (pathArr != null && pathArr.length > 0) {
                    screenshotPaths = pathArr;
                }
            }
        }

        return screenshotPaths;
    }

    public List<IndexReport> getAllIndexReports() {
        return database.queryAll(IndexReport.class);
    }

    public File getDetectionDir() {
        return detectionDir;
    }

    public File getReportDir() {
        return reportDir;
    }
}
