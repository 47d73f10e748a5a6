/*
 * Serializable record of one fps ranking row: id, package name, model, brandZH, CPU and GPU model,
 * an fps value and a sameCount. Every field has a plain getter and setter that store the value as
 * given, with no checks.
 */
package cn.eltavel.helper.response;

import java.io.Serializable;

public class XbFpsRankCache implements Serializable {
	/**
	 * The numeric fields are Integer rather than int, so each stays null until its setter runs.
	 * Callers that unbox getId, getFps or getSameCount into an int must handle that null.
	 */
	private Integer id;

	private String packageName;

	private String model;

	private String brandZH;

	private String cpuModel;

	private String gpuModel;

	private Integer fps;

	private Integer sameCount;

	public String getBrandZH() {
		return brandZH;
	}

	public String getCpuModel() {
		return cpuModel;
	}

	public Integer getFps() {
		return fps;
	}

	public String getGpuModel() {
		return gpuModel;
	}

	public Integer getId() {
		return id;
	}

	public String getModel() {
		return model;
	}

	public String getPackageName() {
		return packageName;
	}

	public Integer getSameCount() {
		return sameCount;
	}

	public void setBrandZH(String brandZH) {
		this.brandZH = brandZH;
	}

	public void setCpuModel(String cpuModel) {
		this.cpuModel = cpuModel;
	}

	public void setFps(Integer fps) {
		this.fps = fps;
	}

	public void setGpuModel(String gpuModel) {
		this.gpuModel = gpuModel;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setSameCount(Integer sameCount) {
		this.sameCount = sameCount;
	}

}
