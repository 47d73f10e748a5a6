/*
 * Boots the app under Robolectric the way a device launcher would, then prints what the main
 * screen shows. The device identity and the local server's address are set before any activity
 * starts. The launcher intent starts the first screen. A polling loop then runs the main looper,
 * skips the guide when its pager is present, and replaces the current activity with whatever it
 * started. It stops at the main screen or after 50 rounds.
 */
package cn.eltavel.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.eltavel.helper.format.PrefUtil;
import cn.eltavel.server.XiaobaiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: {@code mvn -B -o test -Dtest=StartApp}. Starts the app in its host as
 * the launcher does (the manifest's Application, then its launcher activity), with the server
 * replacement on 127.0.0.1; waits out the splash, goes through the first-run guide to its skip
 * button and prints the texts the main screen shows. Not a test: its name keeps it out of the
 * plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// The device: one the server replacement knows (Robolectric's own is brand and model
		// "robolectric", which the app's brand stripping leaves without a model).
		ShadowBuild.setBrand("Xiaomi");
		ShadowBuild.setManufacturer("Xiaomi");
		ShadowBuild.setModel("MI 4LTE");
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("Application: " + app.getClass().getName());
		// The app talks to the server replacement on this machine, never to the address it names.
		XiaobaiServer server = new XiaobaiServer().start(0);
		// Stored before the launch intent is resolved, so the first screen already finds the local
		// address. The port is the one the server reports after starting on port 0.
		PrefUtil.put("server_address", "http://127.0.0.1:" + server.getPort());

		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = launch(intent);
		// Splash, then the guide on a first run; each screen passed on starts the next one.
		for (int step = 0; step < 50 && !(activity instanceof EltaVelHelper); step++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			// The guide: swipe to its last page and press the skip button there.
			ViewPager pager = (ViewPager) activity.findViewById(R.id.img_viewpager);
			if (pager != null) {
				// Jumping to the last page (count − 1, e.g. index 3 of 4 pages) puts the skip
				// button on screen. The looper is idled so the page change settles before the
				// click.
				pager.setCurrentItem(pager.getAdapter().getCount() - 1);
				ShadowLooper.idleMainLooper();
				activity.findViewById(R.id.home_skip).performClick();
			}
			// At most one started activity is taken per round; the previous activity is left as it
			// is.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				activity = launch(next);
			}
		}
		ShadowLooper.idleMainLooper();
		// Fails when the 50 rounds ran out before the main screen came up.
		assertEquals(EltaVelHelper.class, activity.getClass());
		System.out.println("Screen: " + activity.getClass().getName());
		System.out.println("Brand / model: " + ((TextView) activity.findViewById(R.id.sdk_version)).getText()
				+ " / " + ((TextView) activity.findViewById(R.id.sdk_source)).getText());
		for (String text : visibleTexts(activity.getWindow().getDecorView(), new ArrayList<String>())) {
			System.out.println("  " + text);
		}
		server.stop();
	}

	/**
	 * The intent must name an explicit component. A class that is not an Activity fails the cast.
	 * setup() runs create, start and resume before the activity is returned.
	 */
	static Activity launch(Intent intent) throws ClassNotFoundException {
		System.out.println("Starting " + intent.getComponent().getClassName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Walks depth first in child order and appends non-empty TextView texts (buttons included) to
	 * the list it is given. A view that is not VISIBLE ends the walk for its whole subtree.
	 */
	static List<String> visibleTexts(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				visibleTexts(group.getChildAt(i), texts);
			}
		}
		return texts;
	}
}
