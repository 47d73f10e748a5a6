/*
 * Checks that package added and removed broadcasts reach listeners registered on the
 * MobileApplication instance and update its isPackageExist answer. Each test registers a listener
 * that records events as "added <name>" or "removed <name>". The test sends broadcasts through the
 * receiver the manifest declares and compares the recorded list.
 */
package cn.eltavel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileApplicationTest {

	final List<String> events = new ArrayList<String>();

	final PackageChangeListener listener = new PackageChangeListener() {
		@Override
		public void onPackageAdded(String packageName) {
			events.add("added " + packageName);
		}

		@Override
		public void onPackageRemoved(String packageName) {
			events.add("removed " + packageName);
		}
	};

	@After
	public void tearDown() {
		// Removing the listener stops it from recording events after its test ends.
		MobileApplication.getInstance().removeListener(listener);
	}

	/**
	 * Delivers the broadcast as the system does to the receiver the manifest declares (Robolectric
	 * drops the manifest filter's data scheme, so its own delivery would never match).
	 */
	void broadcast(String action, String packageName) throws Exception {
		PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
				RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_RECEIVERS);
		// Confirms the manifest's first receiver is PackageReceiver, so calling that receiver
		// directly matches what the system would deliver.
		assertEquals(MobileApplication.PackageReceiver.class.getName(), info.receivers[0].name);
		// The package name travels in the intent data as a package URI, e.g.
		// "package:com.example.game".
		new MobileApplication.PackageReceiver().onReceive(RuntimeEnvironment.getApplication(),
				new Intent(action, Uri.parse("package:" + packageName)));
	}

	@Test
	public void packageAddedReachesListeners() throws Exception {
		MobileApplication.getInstance().addListener(listener);

		broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.game");

		assertEquals("[added com.example.game]", events.toString());
		assertTrue(MobileApplication.getInstance().isPackageExist("com.example.game"));
	}

	@Test
	public void packageRemovedReachesListeners() throws Exception {
		MobileApplication.getInstance().addListener(listener);
		// The package is added first so the removal acts on a package this test added.
		broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.other");

		broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.other");

		// Both events arrive, in the order they were broadcast.
		assertEquals("[added com.example.other, removed com.example.other]", events.toString());
		assertFalse(MobileApplication.getInstance().isPackageExist("com.example.other"));
	}
}
