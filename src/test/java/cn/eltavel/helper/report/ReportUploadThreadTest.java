/*
 * Checks that a report the manager saved to disk is picked up by the upload thread, sent to the
 * local server and then removed. A PerformanceBean with a flag, an fps value and game info is
 * saved. The thread is then started and the test polls until the file is gone. Finally the report
 * the server received is checked for the uid taken from preferences and the fps value.
 */
package cn.eltavel.helper.report;

import android.app.Application;

import cn.eltavel.helper.bean.GameInfo;
import cn.eltavel.helper.bean.PerformanceBean;
import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.helper.request.LocalServer;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportUploadThreadTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Before
    public void freshManager() throws Exception {
        // the manager keeps the first test's context; this test's files are elsewhere
        Field instance = ReportManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aSavedReportIsUploadedAndThenDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The uploaded report is expected to carry this uid, as checked at the end.
        PrefUtil.put("uid", "u-1");
        PerformanceBean bean = new PerformanceBean();
        bean.setFlag("report-1");
        bean.setFps(48);
        GameInfo game = new GameInfo();
        game.setPackageName("com.tencent.pao");
        bean.setGameInfoBean(game);
        ReportManager manager = ReportManager.getInstance(app);
        manager.saveBean(bean);
        // The saved file is named after the bean's flag and lies in the directory for type 1.
        final File saved = new File(manager.getTypeDir(1), "report-1");
        assertTrue(saved.isFile());

        ReportUploadThread thread = new ReportUploadThread(app);
        thread.start();
        // The file is only deleted after the upload, so once it is gone the server is known to
        // hold the report.
        LocalServer.waitFor(() -> !saved.exists());
        // The thread is stopped here so it does not keep running into later tests.
        thread.interrupt();

        // Reports on the server are grouped by type; this takes the first report stored under type
        // 1.
        JsonObject uploaded = local.server.getReports().get(1).get(0);
        assertEquals("u-1", uploaded.get("uid").getAsString());
        assertEquals(48, uploaded.get("fps").getAsInt());
    }
}
