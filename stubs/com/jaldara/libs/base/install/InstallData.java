// Stands in for com.jaldara.libs.base.install.InstallData of the jaldara base library: one running
// install with its request, stage and progress.
package com.jaldara.libs.base.install;

public class InstallData {

	private final InstallRequest data;
	volatile InstallStatus status = InstallStatus.WAIT;
	volatile long length;
	volatile long current;
	volatile long total;

	InstallData(InstallRequest data) {
		this.data = data;
	}

	public InstallRequest getData() {
		return data;
	}

	public InstallStatus getStatus() {
		return status;
	}

	/** Size of the package file in bytes. */
	public long getLength() {
		return length;
	}

	public void setLength(long length) {
		this.length = length;
	}

	/** Unpacking progress, 0 to 100. */
	public int getPercent() {
		return total <= 0 ? 0 : (int) (current * 100 / total);
	}
}
