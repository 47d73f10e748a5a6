package cn.eltavel.helper.mzw.download;

/**
 * Package name and app id handed to ResponseCache.loadGameInfoFor. Fields are public and can change
 * after construction.
 */
public class DownloadQuery {
	public String packageName;
	public int appId;

	public DownloadQuery() {

	}

	public DownloadQuery(String packageName, int appId) {
		this.packageName = packageName;
		this.appId = appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
