// Stands in for com.jaldara.libs.base.install.MManifest of the jaldara base library: what a game
// package says about itself (its manifest.xml; see InstallUtils).
package com.jaldara.libs.base.install;

public class MManifest {

	String packageName;
	String appName;
	String versionName;
	int minSdk;
	long appSize;
	boolean hasApk;

	public String getPackageName() {
		return packageName;
	}

	public String getAppName() {
		return appName;
	}

	public String getVersionName() {
		return versionName;
	}

	/** Bytes the package takes once unpacked. */
	public long getAppSize() {
		return appSize;
	}
}
