/*
 * Groups phone data under an int type: brand strings, PhoneModel entries and one MobileSpecsBean,
 * each read through its own getter.
 */
package cn.eltavel.helper.response;

import java.util.List;

public class PhoneBrandGroup {

	protected int type;
	protected List<String> brands;
	protected List<PhoneModel> models;
	protected MobileSpecsBean specs;

	public PhoneBrandGroup() {
	}

	public int getType() {
		return type;
	}

	public List<String> getBrands() {
		return brands;
	}

	public List<PhoneModel> getModels() {
		return models;
	}

	public MobileSpecsBean getSpecs() {
		return specs;
	}
}
