/*
 * Carries a uid string together with one MobileSpecsBean, both read through getters.
 */
package cn.eltavel.helper.response;

public class PhoneSpecsResp {

	protected String uid;
	protected MobileSpecsBean specsBean;

	public PhoneSpecsResp() {
	}

	public String getUid() {
		return uid;
	}

	public MobileSpecsBean getSpecsBean() {
		return specsBean;
	}

}
