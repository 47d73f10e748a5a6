package cn.eltavel.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import cn.eltavel.helper.format.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Keeps the names of installed non-system packages, other than this app, and tells listeners when
 * packages are added or removed.
 */
public class MobileApplication {

	private static MobileApplication instance;

	/**
	 * Static so PackageReceiver, which has no instance, can update the same list.
	 */
	static ArrayList<String> packageNames = new ArrayList<String>();

	static HashSet<PackageChangeListener> listeners = new HashSet<PackageChangeListener>();

	private MobileApplication() {
	}

	public static synchronized MobileApplication getInstance() {
		if (instance == null) {
			instance = new MobileApplication();
		}
		return instance;
	}

	/**
	 * Appends without clearing, so a second call adds every package again.
	 */
	public void loadInstalledPackages(Context context) {

		List<PackageInfo> packages = context.getPackageManager()
				.getInstalledPackages(0);

		for (PackageInfo info : packages) {
			// System apps are left out.
			if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
				continue;
			// This app itself is left out.
			if (info.packageName.equals(context.getPackageName())) {
				continue;
			}
			packageNames.add(info.packageName);

		}
	}

	public static class PackageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
				// The data string has the form "package:<name>"; stripping the prefix leaves the
				// bare name, e.g. "package:com.example.game" gives "com.example.game".
				String packageName = intent.getDataString().replace("package:",
						"");
				Logger.log("PACKAGE_ADDED packageName = " + packageName);
				// Added packages are not filtered for system apps or this app, and an ADDED for a
				// package already listed adds a second copy; remove below drops only the first
				// one.
				packageNames.add(packageName);
				Logger.log(" add size = " + packageNames.size());

				for (PackageChangeListener listener : listeners) {
					// Each listener call is guarded so one failing listener does not stop the
					// rest.
					try {
						listener.onPackageAdded(packageName);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// A separate if, not else-if; an intent has one action, so at most one branch runs.
			if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
				String packageName = intent.getDataString();
				Logger.log("PACKAGE_REMOVED packageName = " + packageName);
				packageName = packageName.replace("package:", "");
				packageNames.remove(packageName);
				Logger.log(" remove size = " + packageNames.size());

				for (PackageChangeListener listener : listeners) {
					try {
						listener.onPackageRemoved(packageName);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * A HashSet, so adding the same listener twice registers it once.
	 */
	public void addListener(PackageChangeListener listener) {
		listeners.add(listener);
	}

	public boolean isPackageExist(String packageName) {
		Logger.log(" packageExist size = " + packageNames.size());
		return packageNames.contains(packageName);
	}

	public void removeListener(PackageChangeListener listener) {
		listeners.remove(listener);
	}

}
