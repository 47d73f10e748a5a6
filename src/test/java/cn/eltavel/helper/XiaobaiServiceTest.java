/*
 * Starts the service through a start command and checks how it enters the foreground. With no
 * action it posts a notification carrying a fixed title and the launcher icon. With the monitor
 * cancel action it does so under a non-zero id.
 */
package cn.eltavel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XiaobaiServiceTest {

	@Test
	public void actionOtherThanReportPutsServiceInForeground() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), XiaobaiService.class);
		// create() and then startCommand(0, 1) deliver the intent with no flags and start id 1, as
		// for a first start.
		XiaobaiService service = Robolectric.buildService(XiaobaiService.class, intent).create()
				.startCommand(0, 1).get();

		Notification notification = shadowOf(service).getLastForegroundNotification();
		assertEquals("xiaobai Service", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
	}

	@Test
	public void monitorActionGoesToForegroundUnderNonZeroId() {
		// the platform takes a service to the foreground only under a non-zero notification id
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), XiaobaiService.class)
				.setAction("com.xiaobai.game.monitor.cancel");
		XiaobaiService service = Robolectric.buildService(XiaobaiService.class, intent).create()
				.startCommand(0, 1).get();

		assertNotEquals(0, shadowOf(service).getLastForegroundNotificationId());
	}
}
