/*
 * Builds upload beans from a saved DetailsReport and picks the bean kind from the index report's
 * model type: 1 performance, 2 session, 3 thermal. Each converter copies measures from the
 * GameTestBean and stamps the stored uid, the current time in milliseconds and a fresh UUID flag.
 * Each also attaches a GameInfo built from the IndexReport, with empty icon and download URLs.
 * setUid and setUids later refresh the uid on beans loaded back from disk, and they cover type 4
 * as well.
 */
package cn.eltavel.helper.report;

import cn.eltavel.helper.bean.EnvironmentBean;
import cn.eltavel.helper.bean.GameInfo;
import cn.eltavel.helper.bean.PerformanceBean;
import cn.eltavel.helper.bean.SessionBean;
import cn.eltavel.helper.bean.ThermalBean;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.monitor.GameTestBean;

import java.util.List;

public class ReportConverter {

    /**
     * Copies the average, max and min of FPS, memory, CPU and GPU from the test bean; the uid
     * falls back to an empty string when none is stored. A report without a GameTestBean or an
     * IndexReport throws NullPointerException.
     */
    public PerformanceBean toPerformanceBean(DetailsReport details) {
        GameTestBean testBean = details.getGameTestBean();
        PerformanceBean bean = new PerformanceBean();
        bean.setUid(PrefUtil.getString("uid", ""));
        bean.setFps(testBean.getAvgFps());
        bean.setMaxFps(testBean.getMaxFps());
        bean.setMinFps(testBean.getMinFps());
        bean.setMem(testBean.getAvgMem());
        bean.setMaxMem(testBean.getMaxMem());
        bean.setMinMem(testBean.getMinMem());
        bean.setCpu(testBean.getAvgCpu());
        bean.setMaxCpu(testBean.getMaxCpu());
        bean.setMinCpu(testBean.getMinCpu());
        bean.setGpu(testBean.getAvgGpu());
        bean.setMaxGpu(testBean.getMaxGpu());
        bean.setMinGpu(testBean.getMinGpu());
        bean.setRunTime(testBean.getUseTime());
        bean.setCpuFTOP(testBean.isMaxPerformance());
        bean.setCreateTime(Long.toString(System.currentTimeMillis()));
        bean.setFlag(ReportManager.generateUuid());

        IndexReport indexReport = details.getIndexReport();
        GameInfo gameInfo = new GameInfo();
        gameInfo.setPackageName(indexReport.getPackageName());
        gameInfo.setVersion(Integer.toString(indexReport.getVersionCode()));
        gameInfo.setTitle(indexReport.getLabel());
        gameInfo.setIconUrl("");
        gameInfo.setDownloadUrl("");

        bean.setGameInfoBean(gameInfo);

        return bean;

    }

    /**
     * Returns null for a null report or for any model type other than 1, 2 or 3; for example, a
     * type 4 report gives null because no environment bean is built here. Only the session bean
     * uses screenshotUrl.
     */
    public ReportInfo toBean(DetailsReport details, String screenshotUrl) {
        ReportInfo bean;
        if (details != null) {
            int type = details.getIndexReport().getModelType();
            if (1 == type) {
                bean = toPerformanceBean(details);
            } else if (2 == type) {
                bean = toSessionBean(details, screenshotUrl);
            } else if (3 == type) {
                bean = toThermalBean(details);
            } else bean = null;
        } else bean = null;
        return bean;
    }

    /**
     * Does nothing for a null or empty list; otherwise it applies setUid to each element in turn.
     */
    public void setUids(List<? extends ReportInfo> beanInfoList) {

        if (beanInfoList == null || beanInfoList.isEmpty()) return;

        for (ReportInfo info : beanInfoList) {
            setUid(info);
        }
    }

    /**
     * Leaves the bean unchanged when no uid is stored or the stored uid is empty, so a bean saved
     * with an empty uid keeps it until a uid exists. The cast is chosen by getType(), so a bean
     * whose type and class disagree throws ClassCastException, and unknown types are skipped.
     */
    public void setUid(ReportInfo beanInfo) {

        String uid = PrefUtil.getString("uid", null);
        if (beanInfo == null || uid == null || uid.length() <= 0) return;

        int type = beanInfo.getType();
        if (1 == type) {
            ((PerformanceBean) beanInfo).setUid(uid);
        } else if (2 == type) {
            ((SessionBean) beanInfo).setUid(uid);
        } else if (3 == type) {
            ((ThermalBean) beanInfo).setUid(uid);
        } else if (4 == type) {
            ((EnvironmentBean) beanInfo).setUid(uid);
        }
    }


    /**
     * Takes only the run time and a single outcome code from the test bean, plus the screenshot
     * URL the caller passes in.
     */
    public SessionBean toSessionBean(DetailsReport details, String screenshotUrl) {
        GameTestBean testBean = details.getGameTestBean();
        SessionBean bean = new SessionBean();
        bean.setUid(PrefUtil.getString("uid", ""));
        bean.setFlag(ReportManager.generateUuid());
        bean.setCreateTime(Long.toString(System.currentTimeMillis()));
        bean.setPrintScreenUrl(screenshotUrl);
        bean.setRunTime(testBean.getUseTime());

        // Codes: 0 normal, 1 screen garbage, 2 freeze, 3 crash, 4 stopped. Values 0 to 4 set
        // exactly one flag; any other value sets none.
        int comType = testBean.getComAppendValue();
        bean.setCollapse(3 == comType);
        bean.setPerfect(0 == comType);
        bean.setRests(4 == comType);
        bean.setScreenmess(1 == comType);
        bean.setStuck(2 == comType);

        IndexReport indexReport = details.getIndexReport();
        GameInfo gameInfo = new GameInfo();
        gameInfo.setPackageName(indexReport.getPackageName());
        gameInfo.setVersion(Integer.toString(indexReport.getVersionCode()));
        gameInfo.setTitle(indexReport.getLabel());
        gameInfo.setIconUrl("");
        gameInfo.setDownloadUrl("");

        bean.setGameInfoBean(gameInfo);

        return bean;
    }

    public ThermalBean toThermalBean(DetailsReport details) {
        GameTestBean testBean = details.getGameTestBean();
        ThermalBean bean = new ThermalBean();
        bean.setUid(PrefUtil.getString("uid", ""));
        bean.setFlag(ReportManager.generateUuid());
        bean.setCreateTime(Long.toString(System.currentTimeMillis()));
        bean.setRunTime(testBean.getUseTime());
        // The cast to long drops any fractional part of the runnable time.
        bean.setCanPlayTime((long) testBean.getCanRunningTime());
        bean.setTemperature(testBean.getAvgTemperature());
        // Power use is the per-second consumption times the runnable time, truncated to int; for
        // example, 0.5 per second over 3600 gives 1800.
        bean.setPowerConsume((int) (testBean.getPerSecondConsume() * testBean.getCanRunningTime()));

        IndexReport indexReport = details.getIndexReport();
        GameInfo gameInfo = new GameInfo();
        gameInfo.setPackageName(indexReport.getPackageName());
        gameInfo.setVersion(Integer.toString(indexReport.getVersionCode()));
        gameInfo.setTitle(indexReport.getLabel());
        gameInfo.setIconUrl("");
        gameInfo.setDownloadUrl("");

        bean.setGameInfoBean(gameInfo);

        return bean;
    }

}
