package cn.eltavel.helper;

/**
 * Called from PackageReceiver with the bare package name, without the "package:" prefix.
 */
public interface PackageChangeListener {
	public void onPackageAdded(String packageName);

	public void onPackageRemoved(String packageName);

}
