/*
 * Checks that AboutActivity shows its header and version text and that the website button opens a
 * web page. The activity is built and taken through its lifecycle with Robolectric. The two
 * TextViews are compared with string resources. The button is then clicked, and the intent the
 * activity started must be a VIEW intent with the expected address.
 */
package cn.eltavel.helper.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.eltavel.helper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsVersionAndOpensWebsite() {
		// setup runs create, start and resume, so the views are already filled in when they are
		// read.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

		assertEquals(about.getString(R.string.umeng_update_state_on),
				((TextView) about.findViewById(R.id.header_title)).getText().toString());
		// The version line is the about_version string followed by a space and the version name
		// 1.0.
		assertEquals(about.getString(R.string.about_version) + " 1.0",
				((TextView) about.findViewById(R.id.version_text)).getText().toString());

		about.findViewById(R.id.website_button).performClick();

		// The click starts an activity, and the shadow records the intent it used.
		Intent intent = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://app-site.example/about.php?aid=3&catid=1", intent.getDataString());
	}
}
