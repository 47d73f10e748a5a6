/*
 * Describes one game entry: app id, display name, icon URL, package name and type, version name
 * and code, size, test count and a needGsf flag. Each field is protected and has a getter, and the
 * class has a public no-argument constructor and no setters.
 */
package cn.eltavel.helper.response;

public class GameSimpleDetail {
	protected int appid;
	protected String iconUrl;
	protected String name;
	protected boolean needGsf;
	protected String packageName;
	protected String packageType;
	protected long size;
	protected int testCounts;// 测评次数
	protected int versionCode;
	protected String versionName;

	public GameSimpleDetail() {
	}

	public int getAppid() {
		return appid;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getVersionName() {
		return versionName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getPackageType() {
		return packageType;
	}

	public String getName() {
		return name;
	}

	public long getSize() {
		return size;
	}

	public int getTestCounts() {
		return testCounts;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public boolean isNeedGsf() {
		return needGsf;
	}
}
