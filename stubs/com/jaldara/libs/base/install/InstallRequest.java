// Stands in for com.jaldara.libs.base.install.InstallRequest of the jaldara base library: what to
// install (a game package or a plain apk) and how.
package com.jaldara.libs.base.install;

public class InstallRequest {

	private String key;
	private String packageName;
	private String filePath;
	private boolean silent;
	private boolean verify;

	public void setKey(String key) {
		this.key = key;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/** Kept as asked; without system rights every install goes through the system installer. */
	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public void setVerify(boolean verify) {
		this.verify = verify;
	}

	boolean isVerify() {
		return verify;
	}

	String getKey() {
		return key;
	}
}
