package cn.eltavel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.eltavel.helper.report.ReportManager;
import cn.eltavel.helper.request.LocalServer;
import cn.eltavel.helper.view.AboutActivity;
import cn.eltavel.helper.view.SummaryReportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EltaVelHelperTest {

	@Rule
	public LocalServer server = new LocalServer();

	static EltaVelHelper launch() {
		return Robolectric.buildActivity(EltaVelHelper.class).setup().get();
	}

	/** The header drops clicks that follow another within RateLimiter's interval. */
	static void clickHeader(EltaVelHelper helper, int id) throws InterruptedException {
		Thread.sleep(400);
		helper.findViewById(id).performClick();
	}

	static String lastDialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void panelUpdateAnswersNoNewVersion() throws Exception {
		EltaVelHelper helper = launch();
		clickHeader(helper, R.id.header_button_right);
		assertTrue(helper.isPanelVisible());

		helper.findViewById(R.id.update).performClick();
		ShadowLooper.idleMainLooper();

		assertFalse(helper.isPanelVisible());
		assertNull(helper.progressDialog);
		String noNewVersion = helper.getString(R.string.no_new_version);
		assertEquals(noNewVersion, ShadowToast.getTextOfLatestToast());
		assertEquals(noNewVersion, lastDialogMessage());
	}

	@Test
	public void panelAboutOpensAboutScreen() throws Exception {
		EltaVelHelper helper = launch();
		clickHeader(helper, R.id.header_button_right);

		helper.findViewById(R.id.aboutus).performClick();

		Intent intent = shadowOf(helper).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void backWithoutReportShowsTip() throws Exception {
		EltaVelHelper helper = launch();

		clickHeader(helper, R.id.header_button_left);

		assertEquals(helper.getString(R.string.tip_no), lastDialogMessage());
		assertFalse(helper.isFinishing());
		assertNull(shadowOf(helper).getNextStartedActivity());
	}

	@Test
	public void backWithNewReportOpensSummary() throws Exception {
		ReportManager.getInstance(RuntimeEnvironment.getApplication()).setNewReport(true);
		EltaVelHelper helper = launch();

		clickHeader(helper, R.id.header_button_left);

		Intent intent = shadowOf(helper).getNextStartedActivity();
		assertEquals(SummaryReportActivity.class.getName(), intent.getComponent().getClassName());
		assertFalse(ReportManager.getInstance(helper).isNewReport());
	}

	@Test
	public void backWithPanelOpenOnlyClosesPanel() throws Exception {
		EltaVelHelper helper = launch();
		clickHeader(helper, R.id.header_button_right);

		clickHeader(helper, R.id.header_button_left);

		assertFalse(helper.isPanelVisible());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
