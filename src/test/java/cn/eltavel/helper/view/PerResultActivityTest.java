/*
 * Checks the per-game result screen and the rank screen it opens. The report is saved through
 * ResultReports for a game installed in the shadow package manager. setUp builds one GameTestBean
 * with average FPS, CPU and memory and a 60-entry FPS series, then saves it as a DetailsReport;
 * each test opens PerResultActivity on that report with type 2. The rank parts arrive on a request
 * thread from the LocalServer rule, so the tests wait for those views to become visible before
 * reading them.
 */
package cn.eltavel.helper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.request.LocalServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerResultActivityTest {

	@Rule
	public LocalServer local = new LocalServer();

	private DetailsReport report;

	@Before
	public void setUp() throws Exception {
		ResultReports.installGame();
		GameTestBean bean = ResultReports.bean(1);
		bean.setAvgFps(52);
		bean.setAvgCpu(31);
		bean.setAvgMem(180);
		int[] fps = new int[60];
		// Indices 0 to 2 stay 0 and the rest are 40 + i % 20, so i=20 gives 40 and i=19 gives 59;
		// the expected minimum of 40 means the leading zeros are left out of the range.
		for (int i = 3; i < fps.length; i++) {
			fps[i] = 40 + i % 20;
		}
		bean.setFpsAry(fps);
		report = ResultReports.save(bean);
	}


	@Test
	public void savedReportShowsItsValuesChartAndServerRank() throws Exception {
		PerResultActivity activity = Robolectric.buildActivity(PerResultActivity.class,
				ResultReports.intent(PerResultActivity.class, 2, report)).setup().get();

		assertEquals("52", text(activity, R.id.sum_score));
		assertEquals("天天酷跑", text(activity, R.id.sum_name));
		assertEquals("v2.1", text(activity, R.id.app_info_item_version_view));
		// The average CPU (31) and memory (180) are expected in the views with these ids, whatever
		// their names say.
		assertEquals("31", text(activity, R.id.env_text_cpu_count));
		assertEquals("180", text(activity, R.id.env_text_cpu_hz));
		assertEquals("40", text(activity, R.id.fps_col_min));
		assertEquals("59", text(activity, R.id.fps_col_max));

		View rankTable = activity.findViewById(R.id.fps_rank_item_container);
		ResultReports.waitUntilShown(rankTable);
		assertEquals(View.VISIBLE, rankTable.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rank_table_layout).getVisibility());
		// Only the prefix "你的排名:NO." is checked, because the position after it depends on the
		// server's samples.
		assertTrue(text(activity, R.id.my_rank_text).startsWith("你的排名:NO."));
		assertTrue(text(activity, R.id.rank_first_fps).endsWith("FPS"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.sum_range).getVisibility());
	}

	/** Opens the result screen, taps its rank button and opens the rank screen that it starts. */
	private HotModelActivity openRankScreen() throws Exception {
		PerResultActivity activity = Robolectric.buildActivity(PerResultActivity.class,
				ResultReports.intent(PerResultActivity.class, 2, report)).setup().get();
		ResultReports.waitUntilShown(activity.findViewById(R.id.fps_rank_item_container));

		// The pause keeps this click from being dropped as a repeat of an earlier tap.
		Thread.sleep(400);
		activity.findViewById(R.id.rl_rank_button).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(HotModelActivity.class.getName(), next.getComponent().getClassName());
		// The rank screen is built from the started intent, so it receives the same extras the
		// result screen sent.
		return Robolectric.buildActivity(HotModelActivity.class, next).setup().get();
	}

	@Test
	public void rankButtonOpensBothRankTabs() throws Exception {
		HotModelActivity hot = openRankScreen();
		assertEquals("52", text(hot, R.id.typeface_number));
		ListView same = (ListView) hot.findViewById(R.id.tabbed_left_list);
		ListView different = (ListView) hot.findViewById(R.id.tabbed_right_list);
		// The left list holds phones with the same CPU and GPU and must have at least one row; the
		// right list must have at least two.
		assertTrue(same.getAdapter().getCount() > 0);
		assertTrue(different.getAdapter().getCount() > 1);
	}

	@Test
	public void swipingTheRankPagerMarksTheShownTab() throws Exception {
		HotModelActivity hot = openRankScreen();
		TextView left = (TextView) hot.findViewById(R.id.tabbed_left);
		TextView right = (TextView) hot.findViewById(R.id.tabbed_right);
		int active = hot.getResources().getColor(R.color.text_hint);
		int inactive = hot.getResources().getColor(R.color.text_inactive);
		// The right tab starts out shown, in the text_hint colour; moving the pager to item 0
		// passes that colour to the left tab and gives the right tab text_inactive.
		assertEquals(active, right.getCurrentTextColor());

		((ViewPager) hot.findViewById(R.id.tabbed_pager)).setCurrentItem(0);
		assertEquals(active, left.getCurrentTextColor());
		assertEquals(inactive, right.getCurrentTextColor());
	}

	@Test
	public void slowestRowShowsTheDeviceAsItsLastRankRow() throws Exception {
		// 38 fps ties the slowest phone the server has for this game, the fifth row
		report.getGameTestBean().setAvgFps(38);
		PerResultActivity activity = Robolectric.buildActivity(PerResultActivity.class,
				ResultReports.intent(PerResultActivity.class, 2, report)).setup().get();
		ResultReports.waitUntilShown(activity.findViewById(R.id.rank_table_layout));

		// With 38 FPS the device is fifth, and its row is expected in the views for the third rank
		// slot.
		assertEquals("你的排名:NO.5", text(activity, R.id.my_rank_text));
		assertEquals("5", text(activity, R.id.rank_third_rank));
		assertEquals("38FPS", text(activity, R.id.rank_third_fps));
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
