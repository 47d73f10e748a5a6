/*
 * Payload pairing a phone model, CPU and GPU with a game package and its frame rate; the int fps
 * reads 0 when never set.
 */
package cn.eltavel.helper.payload;

public class FpsSpec {
	protected String model;
	protected String cpuModel;
	protected String gpuModel;
	protected String packagename;
	protected int fps;

	public void setFps(int fps) {
		this.fps = fps;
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
