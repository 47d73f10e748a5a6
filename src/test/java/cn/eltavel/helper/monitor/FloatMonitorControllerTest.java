package cn.eltavel.helper.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import cn.eltavel.helper.EltaVelHelper;
import cn.eltavel.helper.R;
import cn.eltavel.helper.XiaobaiService;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.format.DateUtil;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.ReportManager;
import cn.eltavel.helper.request.LocalServer;
import cn.eltavel.helper.view.ComFeedbackDialog;
import cn.eltavel.helper.view.FpsFloatView;
import cn.eltavel.helper.view.GameSelectActivity;
import cn.eltavel.helper.view.InterruptActivity;
import cn.eltavel.helper.view.ReportDialog;
import cn.eltavel.helper.view.UiDownloadActivity;
import cn.eltavel.helper.view.item.GameListItem;
import cn.eltavel.helper.view.item.ItemViewHolder;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

/**
 * Test sessions on the stand-in game, from the start of a test to the report dialog or the
 * interrupt screen. The app's classes are instrumented so that their clock is the main looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "cn.eltavel.helper")
public class FloatMonitorControllerTest {

	@Rule
	public LocalServer local = new LocalServer();

	private Application app;
	private StandInGame game;
	/**
	 * The same instance in every test. Its starting, guideDismissed, startTimeSeconds and
	 * pausedSeconds fields are read directly to follow a session.
	 */
	private final FloatMonitorController controller = FloatMonitorController.getInstance();

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		game = new StandInGame(app).install();
		// Discharging at 80 % by default, so a session is not refused for charging unless a test
		// plugs the charger in.
		battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 80);
	}

	@After
	public void tearDown() throws Exception {
		controller.cancelSession();
		// 1.2 s of real time, with the clock moving 50 ms per step, lets the cancelled session's
		// threads and the looper wind down before the next test.
		StandInGame.run(1200, 50);
	}

	@Test
	public void performanceTestFromTheTestButtonSavesTheReport() throws Exception {
		EltaVelHelper main = Robolectric.buildActivity(EltaVelHelper.class).setup().get();
		main.findViewById(R.id.performance_checking).performClick();
		GameSelectActivity select = Robolectric.buildActivity(GameSelectActivity.class,
				shadowOf(app).getNextStartedActivity()).setup().get();
		clickTest(select);
		startSession();

		play();
		// past the 60 s of a performance test, then a tap on the float ends it
		ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
		tapFloat();

		Intent dialogIntent = nextActivity(ReportDialog.class);
		GameTestBean bean = (GameTestBean) dialogIntent.getSerializableExtra("data");
		// The button's path gives model type 1; the tests below use 2 for compatibility and 3 for
		// power.
		assertEquals(1, bean.getModelType());
		assertTrue(bean.getUseTime() >= 60);
		// the stand-in game draws a frame every 16 ms: about 62 per second, and the average lies
		// among the samples
		assertTrue("min fps " + bean.getMinFps(), bean.getMinFps() >= 60);
		assertTrue("avg fps " + bean.getAvgFps(), bean.getAvgFps() >= bean.getMinFps()
				&& bean.getAvgFps() <= bean.getMaxFps());
		ReportDialog dialog = Robolectric.buildActivity(ReportDialog.class, dialogIntent).setup().get();
		// The saved report is checked only after the dialog has finished itself.
		StandInGame.runUntil(dialog::isFinishing);

		ReportManager reports = ReportManager.getInstance(app);
		assertTrue(reports.hasReport(1, StandInGame.PACKAGE));
		DetailsReport saved = reports.loadDetailsReport(reports.findIndexReport(1, StandInGame.PACKAGE));
		assertEquals(bean.getAvgFps(), saved.getGameTestBean().getAvgFps());
	}

	@Test
	public void compatibilityTestTakesTwoScreenshots() throws Exception {
		AppLauncher.startTest(app, 2, StandInGame.PACKAGE);
		startSession();

		play();
		// the screenshots are taken 20 s and 40 s after sampling starts
		StandInGame.run(40000, 50);
		ShadowLooper.idleMainLooper(40, TimeUnit.SECONDS);
		tapFloat();

		Intent feedback = nextActivity(ComFeedbackDialog.class);
		GameTestBean bean = (GameTestBean) feedback.getSerializableExtra("test_details");
		// The paths arrive as one comma-separated string; two shots give two entries.
		String[] shots = bean.getScreenshotPath().split(",");
		assertEquals(2, shots.length);
		for (String shot : shots) {
			byte[] head = new byte[4];
			try (FileInputStream in = new FileInputStream(new File(shot))) {
				assertEquals(4, in.read(head));
			}
			// The first four bytes of the PNG signature. ISO-8859-1 maps byte 0x89 to U+0089 one
			// to one, so the comparison is exact.
			assertEquals("\u0089PNG", new String(head, "ISO-8859-1"));
		}

		ComFeedbackDialog dialog = Robolectric.buildActivity(ComFeedbackDialog.class, feedback).setup().get();
		// Marking the game as fine yields append value 1, both in the report dialog's data and in
		// the saved report.
		dialog.findViewById(R.id.tv_status_fine).performClick();
		Intent dialogIntent = nextActivity(ReportDialog.class);
		assertEquals(1, ((GameTestBean) dialogIntent.getSerializableExtra("data")).getComAppendValue());
		ReportDialog report = Robolectric.buildActivity(ReportDialog.class, dialogIntent).setup().get();
		StandInGame.runUntil(report::isFinishing);
		ReportManager reports = ReportManager.getInstance(app);
		DetailsReport saved = reports.loadDetailsReport(reports.findIndexReport(2, StandInGame.PACKAGE));
		assertEquals(1, saved.getGameTestBean().getComAppendValue());
	}

	@Test
	public void powerTestIsBlockedWhileChargingAndEndedByCharging() throws Exception {
		battery(BatteryManager.BATTERY_STATUS_CHARGING, 80);
		Intent intent = new Intent(app, GameSelectActivity.class).putExtra("model_type", 3);
		GameSelectActivity select = Robolectric.buildActivity(GameSelectActivity.class, intent).setup().get();
		// the header's right button opens the download manager
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // taps closer together are dropped as repeats
		select.findViewById(R.id.header_button_right).performClick();
		assertEquals(UiDownloadActivity.class.getName(),
				shadowOf(select).getNextStartedActivity().getComponent().getClassName());
		clickTest(select);
		// With the charger in, tapping test starts no service.
		assertNull(shadowOf(app).getNextStartedService());

		battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 80);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		clickTest(select);
		startSession();
		play();
		// The level drops while discharging, then the charger is plugged in at the same level. The
		// next half second of real time lets the session see it.
		battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 79);
		battery(BatteryManager.BATTERY_STATUS_CHARGING, 79);
		StandInGame.run(500, 50);

		Intent interrupt = nextActivity(InterruptActivity.class);
		// Type 1 and flag 1285 are the values expected for a session ended by charging. The bean
		// keeps the power test's model type 3.
		assertEquals(1, interrupt.getIntExtra("type", 0));
		assertEquals(1285, interrupt.getIntExtra("flag", 0));
		assertEquals(3, ((GameTestBean) interrupt.getSerializableExtra("data")).getModelType());

		// the retest screen waits for the charger to be unplugged
		InterruptActivity retest = Robolectric.buildActivity(InterruptActivity.class, interrupt).setup().get();
		View button = retest.findViewById(R.id.recover_retest);
		// Idling first lets the screen apply the sticky charging status, so the button starts out
		// disabled.
		ShadowLooper.idleMainLooper();
		assertFalse(button.isEnabled());
		// battery() idles the looper after the broadcast, so the button's state is already updated
		// when it is checked.
		battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 79);
		assertTrue(button.isEnabled());
		button.performClick();
		Intent restart = shadowOf(app).getNextStartedService();
		// Retest restarts the monitor service with the same model type.
		assertEquals("com.xiaobai.game.monitor", restart.getAction());
		assertEquals(3, restart.getIntExtra("model_type", 0));
	}

	@Test
	public void interruptedSessionsOpenTheInterruptScreen() throws Exception {
		// the app comes back before the 60 s: cancel or continue
		AppLauncher.startTest(app, 1, StandInGame.PACKAGE);
		startSession();
		play();
		// The helper comes to the front while the game still runs, before 60 s have passed; the
		// expected result is type 2 with flag 1282.
		game.backToApp();
		StandInGame.run(1000, 50);
		Intent cancel = nextActivity(InterruptActivity.class);
		assertEquals(2, cancel.getIntExtra("type", 0));
		assertEquals(1282, cancel.getIntExtra("flag", 0));
		InterruptActivity screen = Robolectric.buildActivity(InterruptActivity.class, cancel).setup().get();
		screen.findViewById(R.id.recover_confirm).performClick();
		// Confirm on this screen relaunches the game by its package.
		assertEquals(StandInGame.PACKAGE, shadowOf(app).getNextStartedActivity().getPackage());
		controller.cancelSession();
		// The first session is ended and left to wind down, as in tearDown, before the second
		// starts.
		StandInGame.run(1200, 50);

		// the game crashes: recover with a reason
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		AppLauncher.startTest(app, 1, StandInGame.PACKAGE);
		startSession();
		play();
		// The game's process disappears; the expected result is type 3 with flag 1284.
		game.crash();
		StandInGame.run(1000, 50);
		Intent recover = nextActivity(InterruptActivity.class);
		assertEquals(3, recover.getIntExtra("type", 0));
		assertEquals(1284, recover.getIntExtra("flag", 0));
		screen = Robolectric.buildActivity(InterruptActivity.class, recover).setup().get();
		screen.findViewById(R.id.recover_opt_4).performClick();
		// A second on the clock keeps the confirm tap from being dropped as a repeat of the option
		// tap.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		screen.findViewById(R.id.recover_confirm).performClick();
		GameTestBean reported = (GameTestBean) nextActivity(ReportDialog.class).getSerializableExtra("data");
		// The session started as model type 1, yet the recovered report carries model type 2 and
		// append value 2.
		assertEquals(2, reported.getModelType());
		assertEquals(2, reported.getComAppendValue());
	}

	@Test
	public void timePausedOnTheLockScreenIsLeftOutOfTheUseTime() throws Exception {
		AppLauncher.startTest(app, 1, StandInGame.PACKAGE);
		startSession();
		play();
		ShadowKeyguardManager keyguard = shadowOf(app.getSystemService(KeyguardManager.class));
		// Restricted input mode plays the lock screen. 3 s of real time at 50 ms steps is also 3 s
		// on the clock, and at least 2 of those seconds must count as paused.
		keyguard.setInRestrictedInputMode(true);
		StandInGame.run(3000, 50);
		keyguard.setInRestrictedInputMode(false);
		StandInGame.run(1000, 50);
		// 70 s more on the clock takes the session past its 60 s.
		ShadowLooper.idleMainLooper(70, TimeUnit.SECONDS);

		// the game exits after the 60 s; the clock stands still until the interrupt screen opens
		int played = (int) (DateUtil.now().getTime() / 1000) - controller.startTimeSeconds;
		game.crash();
		Intent interrupt = null;
		// Up to 200 rounds of 50 ms real time, about 10 s, for the watcher thread to notice the
		// process is gone.
		for (int i = 0; i < 200 && interrupt == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			interrupt = shadowOf(app).getNextStartedActivity();
		}
		assertNotNull(interrupt);
		// A different flag from the 1284 given for a crash inside the first 60 s.
		assertEquals(1283, interrupt.getIntExtra("flag", 0));
		GameTestBean bean = (GameTestBean) interrupt.getSerializableExtra("data");
		assertTrue("paused " + controller.pausedSeconds, controller.pausedSeconds >= 2);
		// The use time leaves out the paused seconds and a further 10 s. For example, 88 s played
		// with 3 s paused gives 75.
		assertEquals(played - controller.pausedSeconds - 10, bean.getUseTime());
	}

	@Test
	public void dragFromTheLeftEdgeBackToItIsNoTap() throws Exception {
		FpsFloatView view = new FpsFloatView(app);
		int[] clicks = { 0 };
		view.setFloatClickListener(v -> clicks[0]++);
		view.show();
		ShadowLooper.idleMainLooper();
		WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
		// dragged to the left edge, then from there to the left half and let go: it snaps back
		for (int[] drag : new int[][] { { lp.x, 10 }, { 0, 100 } }) {
			touch(view, MotionEvent.ACTION_DOWN, drag[0] + 10, 10);
			touch(view, MotionEvent.ACTION_MOVE, drag[1] + 10, 10);
			touch(view, MotionEvent.ACTION_UP, drag[1] + 10, 10);
			assertEquals(0, lp.x);
		}
		// Neither drag counts as a tap. A down and an up at the same point count exactly once.
		assertEquals(0, clicks[0]);
		touch(view, MotionEvent.ACTION_DOWN, 10, 10);
		touch(view, MotionEvent.ACTION_UP, 10, 10);
		assertEquals(1, clicks[0]);
	}

	@Test
	public void aRowReusedForAnInstalledGameKeepsItsIconWhenAnEarlierWebIconArrives() throws Exception {
		GameSelectActivity select = Robolectric.buildActivity(GameSelectActivity.class,
				new Intent(app, GameSelectActivity.class).putExtra("model_type", 1)).setup().get();
		ListView list = (ListView) select.findViewById(R.id.item_list);
		int position = installedGameRow(list);
		// A fresh row for the installed game. Its holder is then bound by hand to a web item,
		// which starts the icon load. The web item has the icon address as its name and the
		// installed row's data.
		View row = list.getAdapter().getView(position, null, list);
		ItemViewHolder holder = (ItemViewHolder) row.getTag();
		GameListItem web = new GameListItem(select);
		String url = local.base() + "/icons/1.png";
		web.setName(url);
		web.setData(((GameListItem) list.getAdapter().getItem(position)).getData());
		select.bindItem(holder, web);
		// the row is reused for the installed game while the web icon is loading
		list.getAdapter().getView(position, row, list);
		Drawable own = holder.iconView.getDrawable();
		// a load of the same address waits for the pending one to have its picture
		assertNotNull(ImageLoader.getInstance().loadImageSync(url));
		// Half a second lets the loaded picture reach its listeners; the row must still show the
		// installed game's own icon.
		StandInGame.run(500, 50);
		assertSame(own, holder.iconView.getDrawable());
	}

	/** Waits for the stand-in game's row in the list and gives its position. */
	private static int installedGameRow(ListView list) throws Exception {
		// Stays -1 only when no row ever appears, and in that case runUntil throws instead of
		// returning.
		final int[] position = { -1 };
		StandInGame.runUntil(() -> {
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				Object item = list.getAdapter().getItem(i);
				if (item instanceof GameListItem && ((GameListItem) item).isInstalled()) {
					position[0] = i;
					return true;
				}
			}
			return false;
		});
		return position[0];
	}

	/** Waits for the stand-in game's row and taps its test button. */
	private void clickTest(GameSelectActivity select) throws Exception {
		ListView list = (ListView) select.findViewById(R.id.item_list);
		int position = installedGameRow(list);
		View row = list.getAdapter().getView(position, null, list);
		// Each call takes one queued service intent off, so the loop empties the queue.
		// startSession then sees only what the tap starts.
		while (shadowOf(app).getNextStartedService() != null) {
			// services the screen started on its own
		}
		// clicks closer than 360 ms to the last one are dropped
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		row.findViewById(R.id.item_action).performClick();
	}

	/** Starts the service for each intent sent to it and the game, and waits for the binding. */
	private void startSession() throws Exception {
		Intent service;
		int id = 1;
		// Each command gets the next start id: 1, 2, and so on. After the loop, id is one more
		// than the number of commands, so id > 1 means at least one command ran.
		while ((service = shadowOf(app).getNextStartedService()) != null) {
			if (service.getComponent() == null) {
				// the binding of the game's tool service
				continue;
			}
			assertEquals(XiaobaiService.class.getName(), service.getComponent().getClassName());
			Robolectric.buildService(XiaobaiService.class, service).create().startCommand(0, id++);
		}
		assertTrue("no test started", id > 1);
		Intent launch;
		// Earlier started activities are taken off and skipped until the game's launch intent
		// appears; an empty queue fails the test.
		do {
			launch = shadowOf(app).getNextStartedActivity();
			assertNotNull("game not launched", launch);
		} while (!StandInGame.PACKAGE.equals(launch.getPackage()));
		game.play();
		// play() runs only after the controller's starting flag has cleared.
		StandInGame.runUntil(() -> !controller.starting);
	}

	/** Closes the guide and plays: 12 s to pass the warm-up, then 3 s of counted samples. */
	private void play() throws Exception {
		// The flag lives on the shared controller, so a later session may find the guide already
		// dismissed; clicking the guide's second child dismisses it.
		if (!controller.guideDismissed) {
			((ViewGroup) controller.guideView).getChildAt(1).performClick();
		}
		// 12 steps move the clock 12 s in 0.6 s of real time. The next line adds 3 s on the clock
		// in 3 s of real time for the sampler threads.
		StandInGame.run(600, 1000);
		StandInGame.run(3000, 50);
		// on a busy machine the watcher thread may see the game later
		StandInGame.runUntil(() -> controller.floatView.isAttached());
	}

	/** A tap in the middle of the float window, where it is on the screen. */
	private void tapFloat() {
		WindowManager.LayoutParams lp = (WindowManager.LayoutParams) controller.floatView.getLayoutParams();
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Built at the window's centre in screen coordinates, then shifted into the window's
			// own frame. With x 0, width 100, y 200 and height 60, the event starts at (50, 230)
			// and the view gets (50, 30).
			MotionEvent event = MotionEvent.obtain(now, now, action, lp.x + lp.width / 2, lp.y + lp.height / 2, 0);
			event.offsetLocation(-lp.x, -lp.y);
			controller.floatView.dispatchTouchEvent(event);
		}
	}

	/** A touch at (rawX, rawY) on the screen, where the float window is. */
	private void touch(FpsFloatView view, int action, int rawX, int rawY) {
		WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, rawX, rawY, 0);
		// The same shift as in tapFloat, so callers pass screen positions.
		event.offsetLocation(-lp.x, -lp.y);
		view.dispatchTouchEvent(event);
	}

	private Intent nextActivity(Class<?> type) throws Exception {
		final Intent[] found = new Intent[1];
		// Each poll takes one started activity off the queue; intents for other classes are
		// dropped for good.
		StandInGame.runUntil(() -> {
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null && next.getComponent() != null
					&& type.getName().equals(next.getComponent().getClassName())) {
				found[0] = next;
			}
			return found[0] != null;
		});
		return found[0];
	}

	private void battery(int status, int level) {
		Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
		intent.putExtra(BatteryManager.EXTRA_STATUS, status);
		intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
		intent.putExtra(BatteryManager.EXTRA_TEMPERATURE, 320);
		// Sticky, so receivers registered later still get the latest status. Idling lets
		// registered receivers run before this returns. The temperature is always 320.
		app.sendStickyBroadcast(intent);
		ShadowLooper.idleMainLooper();
	}
}
