/*
 * Payload naming a brand by modelid, type and BrandZH, with setters only.
 */
package cn.eltavel.helper.payload;

public class BrandModel {
	protected int modelid;
	protected int type;
	protected String BrandZH;
	public void setType(int type) {
		this.type = type;
	}
	public void setBrandZH(String brandZH) {
		BrandZH = brandZH;
	}
	public void setModelid(int modelid) {
		this.modelid = modelid;
	}
}
