/*
 * Robolectric tests for the EltaVelHelper screen. Each test launches the activity through its full
 * start-up. It then clicks the header's right button to open the panel, or its left button to act
 * as back. Finally it checks the panel, toasts, dialogs and started activities. The server rule
 * answers the screen's network requests, and the last test drives the GL surface's renderer by
 * hand to see the phone registered.
 */
package cn.eltavel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import cn.eltavel.helper.format.PrefUtil;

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

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class EltaVelHelperTest {

	/**
	 * As a JUnit rule, the server is set up before and torn down after every test method.
	 */
	@Rule
	public LocalServer server = new LocalServer();

	static EltaVelHelper launch() {
		// setup takes the activity through create, start, post-create, resume and visible before
		// returning it.
		return Robolectric.buildActivity(EltaVelHelper.class).setup().get();
	}

	/** The header drops clicks that follow another within RateLimiter's interval. */
	static void clickHeader(EltaVelHelper helper, int id) throws InterruptedException {
		// The 400 ms pause is assumed to exceed the limiter's interval; with a shorter pause, a
		// second header click in one test would do nothing.
		Thread.sleep(400);
		helper.findViewById(id).performClick();
	}

	static String lastDialogMessage() {
		// Throws NullPointerException if no dialog has been shown, so call it only where a dialog
		// is expected.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void panelUpdateAnswersNoNewVersion() throws Exception {
		EltaVelHelper helper = launch();
		clickHeader(helper, R.id.header_button_right);
		assertTrue(helper.isPanelVisible());

		helper.findViewById(R.id.update).performClick();
		// Runs the main looper's queued work so the update's answer is handled before the checks.
		ShadowLooper.idleMainLooper();

		assertFalse(helper.isPanelVisible());
		assertNull(helper.progressDialog);
		String noNewVersion = helper.getString(R.string.no_new_version);
		assertEquals(noNewVersion, ShadowToast.getTextOfLatestToast());
		// The same text is expected both as a toast and as the message of the latest dialog.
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
	public void panelFeedbackOpensFeedbackAndClosesPanel() throws Exception {
		EltaVelHelper helper = launch();
		clickHeader(helper, R.id.header_button_right);

		helper.findViewById(R.id.feedback).performClick();

		assertFalse(helper.isPanelVisible());
		assertEquals("反馈功能暂不可用", ShadowToast.getTextOfLatestToast());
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
		// The flag is set before launch so the screen already sees a new report when back is
		// clicked.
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
		// With the panel open, back only closes the panel, and no tip dialog is shown.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/**
	 * Searches depth-first from the given view and returns the first GLSurfaceView found, or null.
	 */
	static GLSurfaceView findGlView(View view) {
		if (view instanceof GLSurfaceView) {
			return (GLSurfaceView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				GLSurfaceView found = findGlView(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void firstStartReadsGpuAndRegistersPhone() throws Exception {
		EltaVelHelper helper = launch();
		GLSurfaceView view = findGlView(helper.getWindow().getDecorView());
		// mRenderer is a private field of GLSurfaceView; reading it by reflection lets the test
		// call onSurfaceCreated itself.
		Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
		field.setAccessible(true);
		GLSurfaceView.Renderer renderer = (GLSurfaceView.Renderer) field.get(view);
		// No uid is stored before the surface is created, so a uid appearing later shows that a
		// registration finished.
		assertEquals("", PrefUtil.getString("uid", ""));

		// The GPU is a device: a stand-in GL10 answers the strings a real context would.
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					// Every GL10 call lands here with its first argument read as an int name.
					// Vendor, renderer and version get fixed strings, and any other name gets the
					// extension string.
					switch ((Integer) args[0]) {
					case GL10.GL_VENDOR: return "TestVendor";
					case GL10.GL_RENDERER: return "TestRenderer 1";
					case GL10.GL_VERSION: return "OpenGL ES 3.0";
					default: return "GL_OES_test";
					}
				});
		renderer.onSurfaceCreated(gl, null);

		// Blocks until a uid is stored, as PhoneInfoTask.onResult does with the server's answer.
		LocalServer.waitFor(() -> !PrefUtil.getString("uid", "").isEmpty());
		assertEquals("TestVendor", PrefUtil.getString("gpu_vendor", ""));
		// This is the value PhoneInfoTask.buildParams sends as the GPU model.
		assertEquals("TestRenderer 1", PrefUtil.getString("gpu_renderer", ""));
	}
}
