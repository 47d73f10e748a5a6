/*
 * Has the same shape as FpsSpec but carries canPlayTime instead of a frame rate; as a primitive
 * long it reads 0 when never set.
 */
package cn.eltavel.helper.payload;

public class GameSpec {
	protected String model;
	protected String cpuModel;
	protected String gpuModel;
	protected String packagename;
	protected long canPlayTime;

	public void setCanPlayTime(long canPlayTime) {
		this.canPlayTime = canPlayTime;
	}

	public void setPackagename(String packagename) {
		this.packagename = packagename;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setCpuModel(String cpuModel) {
		this.cpuModel = cpuModel;
	}

	public void setGpuModel(String gpuModel) {
		this.gpuModel = gpuModel;
	}

	

}
