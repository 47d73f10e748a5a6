/*
 * Payload describing a phone by model, CPU, SDK level, model type and screen size. Every numeric
 * field is a primitive int, so an unset one reads as 0 rather than null.
 */
package cn.eltavel.helper.payload;

public class PhoneSpec {
	protected String phonemodel;
	protected String cpuModel;
	protected int sdk;
	protected int modelType;
	protected int screenX;
	protected int screenY;
	public void setModelType(int modelType) {
		this.modelType = modelType;
	}
	public void setPhonemodel(String phonemodel) {
		this.phonemodel = phonemodel;
	}
	public void setSdk(int sdk) {
		this.sdk = sdk;
	}
	public void setCpuModel(String cpuModel) {
		this.cpuModel = cpuModel;
	}
	public void setScreenX(int screenX) {
		this.screenX = screenX;
	}
	public void setScreenY(int screenY) {
		this.screenY = screenY;
	}
}
