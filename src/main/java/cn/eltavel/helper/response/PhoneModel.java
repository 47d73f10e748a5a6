/*
 * Pairs a model id with a model string.
 */
package cn.eltavel.helper.response;

import cn.eltavel.helper.view.adapter.Named;

public class PhoneModel implements Named {

	protected int id;
	protected String model;

	public int getId() {
		return id;
	}

	public String getModel() {
		return model;
	}

	/**
	 * Satisfies Named with the model string, so code that lists Named items shows the model.
	 */
	@Override
	public String getName() {
		return getModel();
	}

}
