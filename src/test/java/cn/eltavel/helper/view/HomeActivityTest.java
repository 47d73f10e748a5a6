/*
 * Drives the launcher screen through its first-run guide and checks where each launch leads.
 * launchAndWaitForSplash builds HomeActivity and pumps the main looper until either the guide
 * pager appears or the activity finishes. skipGuide then pages to the last guide page, taps skip
 * and returns the intent that was started. Within one test, skipping the guide once makes the next
 * launch bypass it, so the second test depends on the state the first pass leaves behind.
 */
package cn.eltavel.helper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.eltavel.helper.EltaVelHelper;
import cn.eltavel.helper.R;
import cn.eltavel.helper.format.SpecConfigBuilder;
import cn.eltavel.helper.request.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Rule
	public LocalServer server = new LocalServer();

	/** Starts the launcher screen and waits until the splash has handed on (HomeRunnable). */
	static HomeActivity launchAndWaitForSplash() throws Exception {
		final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The loop stops on either outcome, so one helper serves both a first run, where the pager
		// appears, and a later run, where the activity finishes with no pager.
		LocalServer.waitFor(() -> {
			ShadowLooper.idleMainLooper();
			return home.findViewById(R.id.img_viewpager) != null || home.isFinishing();
		});
		return home;
	}

	/** Swipes the guide to its last page and presses skip there. */
	static Intent skipGuide(HomeActivity home) {
		ViewPager pager = (ViewPager) home.findViewById(R.id.img_viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		// Skip is pressed on index 3, the last of the four pages counted above.
		pager.setCurrentItem(3);
		ShadowLooper.idleMainLooper();
		home.findViewById(R.id.home_skip).performClick();
		assertTrue(home.isFinishing());
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void firstRunGuideLeadsToMainScreenShowingBrandAndModel() throws Exception {
		Intent next = skipGuide(launchAndWaitForSplash());
		assertEquals(EltaVelHelper.class.getName(), next.getComponent().getClassName());

		EltaVelHelper helper = Robolectric.buildActivity(EltaVelHelper.class, next).setup().get();

		assertEquals(Build.BRAND, ((TextView) helper.findViewById(R.id.sdk_version)).getText().toString());
		// The model line expects Build.MODEL with the brand removed by
		// SpecConfigBuilder.stripPrefix, while the line above expects Build.BRAND unchanged.
		assertEquals(SpecConfigBuilder.stripPrefix(Build.MODEL, Build.BRAND),
				((TextView) helper.findViewById(R.id.sdk_source)).getText().toString());
	}

	@Test
	public void laterRunGoesStraightToMainScreen() throws Exception {
		// This earlier pass is the only difference from a fresh launch, so what it records must
		// outlive the first activity for the launch below to skip the guide.
		skipGuide(launchAndWaitForSplash());

		HomeActivity home = launchAndWaitForSplash();

		assertNull(home.findViewById(R.id.img_viewpager));
		assertTrue(home.isFinishing());
		assertEquals(EltaVelHelper.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
