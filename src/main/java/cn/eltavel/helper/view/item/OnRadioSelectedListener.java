/*
 * Callback that RadioGroupHelper uses when a button is chosen.
 */
package cn.eltavel.helper.view.item;

import android.widget.RadioButton;

public interface OnRadioSelectedListener {
	/**
	 * 单选按钮被选中时回调。
	 * @param selectedButton 最新选择的按钮实例。
	 */
	public void onSelected(RadioButton selectedButton);
}
