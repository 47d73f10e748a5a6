/*
 * Checks the summary screen, which lists every stored report together with an environment result.
 * storeReport installs a labelled package and stores a report for it through ReportManager.
 * noStoredReports empties the shared report index and deletes the environment file before each
 * test, so only that test's reports appear. The first test stores three reports and one
 * environment item, then checks the rows, the environment line and the share button. The second
 * test checks that with nothing stored, only the phone's brand is shown.
 */
package cn.eltavel.helper.view;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.db.DatabaseHelper;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.IndexReport;
import cn.eltavel.helper.report.ReportManager;
import cn.eltavel.helper.response.GameSimpleDetail;
import cn.eltavel.helper.view.item.EnvironmentItem;
import cn.eltavel.helper.view.item.EnvironmentResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SummaryReportActivityTest {

    static void storeReport(int modelType, String packageName, String label, int avgFps, int state) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        GameTestBean bean = new GameTestBean();
        bean.setModelType(modelType);
        bean.setPackagename(packageName);
        bean.setAvgFps(avgFps);
        // state drives the row's condition text: below, state 1 expects 花屏 and state 3 expects 闪退,
        // while state 0 with 50 FPS expects the level 流畅 instead.
        bean.setComAppendValue(state);
        DetailsReport report = ReportManager.getInstance(RuntimeEnvironment.getApplication()).generateReport(bean);
        // Robolectric's stand-in graphics cannot decode the icon it wrote: the row keeps its default
        report.getGameIcon().delete();
    }

    @Before
    public void noStoredReports() {
        // the report index lives in a database the whole test run shares
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).delete(IndexReport.class, "1=1");
        // The environment result lives in its own file, which is deleted too, so the environment
        // row starts hidden.
        ReportManager.getEnvironmentReportFile(RuntimeEnvironment.getApplication()).delete();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStoredReportsAndTheEnvironmentResult() throws Exception {
        // The rows are expected in the same order the reports are stored here.
        storeReport(1, "com.example.racing", "赛车", 50, 0);
        storeReport(2, "com.example.puzzle", "消消看", 0, 1);
        storeReport(2, "com.example.shooter", "射击", 0, 3);
        // This single item, with its flag false, is expected to give the count 1 that the
        // environment_error title is formatted with.
        EnvironmentItem gsf = new EnvironmentItem();
        gsf.setId(5);
        gsf.setFlag(false);
        EnvironmentResult environment = new EnvironmentResult();
        environment.setItems(new ArrayList<EnvironmentItem>(java.util.Collections.singletonList(gsf)));
        // The games list is empty, yet expanded_app_icons is still expected to be visible.
        environment.setGames(new ArrayList<GameSimpleDetail>());
        // The file is written before the activity is built, so the screen finds it during setup.
        FileUtil.writeObject(ReportManager.getEnvironmentReportFile(RuntimeEnvironment.getApplication()), environment);

        SummaryReportActivity activity = Robolectric.buildActivity(SummaryReportActivity.class).setup().get();
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.report_item_list);
        assertEquals(3, rows.getChildCount());
        assertEquals("赛车", text(rows.getChildAt(0), R.id.test_score_name));
        assertEquals("50", text(rows.getChildAt(0), R.id.test_score_value));
        assertEquals("流畅", text(rows.getChildAt(0), R.id.test_score_level));
        assertEquals("消消看", text(rows.getChildAt(1), R.id.test_score_name));
        assertEquals("花屏", text(rows.getChildAt(1), R.id.test_score_condition));
        assertEquals("闪退", text(rows.getChildAt(2), R.id.test_score_condition));

        View environmentItem = activity.findViewById(R.id.environment_report_item);
        assertEquals(View.VISIBLE, environmentItem.getVisibility());
        assertEquals(String.format(activity.getString(R.string.environment_error), 1), text(environmentItem, R.id.title));
        assertEquals(View.VISIBLE, environmentItem.findViewById(R.id.expanded_app_icons).getVisibility());

        // the header's right button shares a picture of the report
        Thread.sleep(400); // taps closer together are dropped as repeats
        activity.findViewById(R.id.header_button_right).performClick();
        assertEquals(ShareViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutReportsOnlyThePhoneIsShown() {
        SummaryReportActivity activity = Robolectric.buildActivity(SummaryReportActivity.class).setup().get();
        // With no reports, the comprehensive, battery and environment sections are all gone.
        assertEquals(View.GONE, activity.findViewById(R.id.comprehensive_report_item).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.battery_report_item).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.environment_report_item).getVisibility());
        // brand_text is searched from the content root, because text() takes a view rather than an
        // activity.
        assertEquals(SpecsManager.getInstance(activity).getConfigurationInfo().getBrand(),
                text(activity.findViewById(android.R.id.content), R.id.brand_text));
    }
}
