/*
 * Checks the MIUI guide. startIfMiuiFirstEnter starts XiaomiActivity when the system property
 * reports MIUI V5, but only on its first call. The activity's first button opens the app-details
 * settings and enables the second button.
 */
package cn.eltavel.helper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;

import cn.eltavel.helper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class XiaomiActivityTest {

	@Test
	public void miuiV5GuideShowsOnce() {
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		// The property is set through ShadowSystemProperties, so the check reads V5 without a MIUI
		// device.
		ShadowSystemProperties.override("ro.miui.ui.version.name", "V5");

		XiaomiActivity.startIfMiuiFirstEnter(caller);
		assertEquals(XiaomiActivity.class.getName(),
				shadowOf(caller).getNextStartedActivity().getComponent().getClassName());

		// The second call starts nothing, so the first call must have recorded that the guide was
		// already shown.
		XiaomiActivity.startIfMiuiFirstEnter(caller);
		assertNull(shadowOf(caller).getNextStartedActivity());
	}

	@Test
	public void firstStepOpensAppDetailsAndEnablesSecond() throws InterruptedException {
		XiaomiActivity activity = Robolectric.buildActivity(XiaomiActivity.class).setup().get();
		assertFalse(activity.secondButton.isEnabled());

		Thread.sleep(400); // taps closer together are dropped as repeats
		activity.findViewById(R.id.xm_btn_first).performClick();

		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.secondButton.isEnabled());
	}
}
