/*
 * Opens ConResultActivity on reports saved from GameTestBean values and checks the play time, the
 * temperature wording and the rank section, which loads against the LocalServer rule. setUp
 * installs the game, and each test then saves its own report and opens it with
 * ResultReports.intent. The rank checks wait with ResultReports.waitUntilShown, because the rank
 * views appear only after the setup has returned. The rank button leads to HotModelActivity, which
 * is built from the recorded intent so that its time and its two tab lists can be checked.
 */
package cn.eltavel.helper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
public class ConResultActivityTest {

	@Rule
	public LocalServer local = new LocalServer();


	@Before
	public void setUp() throws Exception {
		ResultReports.installGame();
	}


	@Test
	public void savedReportShowsPlayTimeTemperatureAndServerRank() throws Exception {
		GameTestBean bean = ResultReports.bean(3);
		// 3 * 3600 + 25 * 60 = 12300 seconds, shown as 3 hours 25 minutes in left_text and split
		// into 3 and 25 on the hot page.
		bean.setCanRunningTime(3 * 3600 + 25 * 60);
		// 38 drives both the 38℃ label and the temperature_icon wording asserted below.
		bean.setAvgTemperature(38);
		bean.setCpuAry(new int[] {0, 20, 35, 50});
		DetailsReport report = ResultReports.save(bean);

		ConResultActivity activity = Robolectric.buildActivity(ConResultActivity.class,
				ResultReports.intent(ConResultActivity.class, 2, report)).setup().get();

		assertEquals("天天酷跑", text(activity, R.id.game_name));
		assertEquals("38℃", text(activity, R.id.left_hours_text));
		assertEquals("温热", text(activity, R.id.temperature_icon));
		assertEquals("预计还可玩3小时25分钟", text(activity, R.id.left_text));

		View rank = activity.findViewById(R.id.item_model_rank);
		// Polls until the rank item is visible, because it is filled after setup returns.
		ResultReports.waitUntilShown(rank);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.model_rank_item).getVisibility());
		assertTrue(text(activity, R.id.model_rank_item_tv_myrank).startsWith("你的排名:NO."));
		// Each rank row's time is hours followed by two-digit minutes, for example 3h25m.
		assertTrue(text(activity, R.id.model_rank_item1_time).matches("\\d+h\\d\\dm"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rank_layout).getVisibility());
	}

	@Test
	public void rankButtonOpensBothPowerRankTabs() throws Exception {
		GameTestBean bean = ResultReports.bean(3);
		bean.setCanRunningTime(3 * 3600 + 25 * 60);
		bean.setAvgTemperature(38);
		DetailsReport report = ResultReports.save(bean);
		ConResultActivity activity = Robolectric.buildActivity(ConResultActivity.class,
				ResultReports.intent(ConResultActivity.class, 2, report)).setup().get();
		ResultReports.waitUntilShown(activity.findViewById(R.id.item_model_rank));

		Thread.sleep(400);
		// rl_rank starts HotModelActivity with the report's play time, which the hot page shows as
		// hours and minutes.
		activity.findViewById(R.id.rl_rank).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(HotModelActivity.class.getName(), next.getComponent().getClassName());

		HotModelActivity hot = Robolectric.buildActivity(HotModelActivity.class, next).setup().get();
		assertEquals("3", text(hot, R.id.tv_hour));
		assertEquals("25", text(hot, R.id.tv_minute));
		assertTrue(((ListView) hot.findViewById(R.id.tabbed_left_list)).getAdapter().getCount() > 0);
		// The right tab must hold at least two rows and the left tab at least one.
		assertTrue(((ListView) hot.findViewById(R.id.tabbed_right_list)).getAdapter().getCount() > 1);
	}

	@Test
	public void noTemperatureAsksNoRank() throws Exception {
		GameTestBean bean = ResultReports.bean(3);
		// No temperature is set, only 5 hours of play.
		bean.setCanRunningTime(5 * 3600);
		DetailsReport report = ResultReports.save(bean);

		ConResultActivity activity = Robolectric.buildActivity(ConResultActivity.class,
				ResultReports.intent(ConResultActivity.class, 2, report)).setup().get();

		assertEquals(View.VISIBLE, activity.findViewById(R.id.no_temperature).getVisibility());
		// Sleeps and then drains the looper so that any posted rank work has run; the rank item
		// must still be gone.
		Thread.sleep(500);
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, activity.findViewById(R.id.item_model_rank).getVisibility());
	}

	@Test
	public void firstAndLastPhoneGetTheirRankWords() throws Exception {
		// 5 hours and 2 hours end up at opposite ends of the ranking, and each gets its own
		// rank_desc text.
		assertEquals("续航表现优秀", rankWords(5 * 3600));
		assertEquals("续航表现较弱", rankWords(2 * 3600));
	}

	private static String rankWords(int canRunningTime) throws Exception {
		GameTestBean bean = ResultReports.bean(3);
		bean.setCanRunningTime(canRunningTime);
		bean.setAvgTemperature(38);
		ConResultActivity activity = Robolectric.buildActivity(ConResultActivity.class,
				ResultReports.intent(ConResultActivity.class, 2, ResultReports.save(bean))).setup().get();
		// rank_desc is read only after rank_layout is shown.
		ResultReports.waitUntilShown(activity.findViewById(R.id.rank_layout));
		return text(activity, R.id.rank_desc);
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
