/*
 * Runs a background pass that uploads every pending bean stored on disk. It gathers beans of types
 * 1 to 4 through ReportManager and refreshes their uid. It then hands them to ReportHandler one at
 * a time, with a 20 second pause after each. The running flag is raised in start and cleared when
 * run ends, including after an exception.
 */
package cn.eltavel.helper.report;

import android.content.Context;

import cn.eltavel.helper.bean.EnvironmentBean;
import cn.eltavel.helper.bean.PerformanceBean;
import cn.eltavel.helper.bean.SessionBean;
import cn.eltavel.helper.bean.ThermalBean;
import cn.eltavel.helper.format.Logger;

import java.util.ArrayList;
import java.util.List;

public class ReportUploadThread extends Thread {

    protected static final String TAG = ReportUploadThread.class.getSimpleName();
    protected Context context;
    protected boolean running;
    protected ReportHandler uploader;
    protected ReportConverter converter;
    protected ReportManager manager;

    public ReportUploadThread(Context context) {
        this.context = context;
        running = false;
        uploader = new ReportHandler(context);
        converter = new ReportConverter();
        manager = ReportManager.getInstance(context);
    }

    /**
     * Returns null for a type with no bean class or with no stored files; addAll ignores such null
     * lists.
     */
    protected List<? extends ReportInfo> loadBeansByType(int type) {
        Class<? extends ReportInfo> beanClass = getBeanClass(type);

        if (beanClass == null) return null;

        List<? extends ReportInfo> beanInfos = manager.loadBeans(type, beanClass);
        converter.setUids(beanInfos);
        return beanInfos;
    }

    protected void addAll(List<ReportInfo> allBeans, List<? extends ReportInfo> beans) {
        if (beans == null || allBeans == null) return;
        for (ReportInfo info : beans) {
            allBeans.add(info);
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Maps 1 to performance, 2 to session, 3 to thermal and 4 to environment beans; any other type
     * gives null.
     */
    protected Class<? extends ReportInfo> getBeanClass(int type) {
        return (2 == type) ?
                SessionBean.class :
                (1 == type) ?
                        PerformanceBean.class :
                        (3 == type) ?
                                ThermalBean.class :
                                (4 == type) ?
                                        EnvironmentBean.class :
                                        null;
    }

    /**
     * Queues beans in type order 1, 2, 3, then 4, and always returns a list, possibly empty.
     */
    protected List<ReportInfo> collectBeans() {
        List<ReportInfo> allBeans = new ArrayList<ReportInfo>();
        addAll(allBeans, loadBeansByType(1));
        addAll(allBeans, loadBeansByType(2));
        addAll(allBeans, loadBeansByType(3));
        addAll(allBeans, loadBeansByType(4));

        return allBeans;
    }

    @Override
    public void run() {
        super.run();

        try {
            List<ReportInfo> allBeans = collectBeans();

            if (allBeans == null) return;

            for (ReportInfo info : allBeans) {
                // An exception from one upload, or an interrupt during the sleep, ends the whole
                // pass and leaves the remaining beans on disk for a later run.
                uploader.uploadReport(info);
                // 一个报告间隔20秒
                Thread.sleep(20 * 1000);
            }
        } catch (Exception e) {
            Logger.error(TAG, "处理上传报告异常!", e);
        } finally {
            if (running) {
                running = false;
            }
        }
    }

    @Override
    public synchronized void start() {
        // Set before the thread starts, so isRunning already reports true when start returns.
        running = true;
        super.start();
    }
}
