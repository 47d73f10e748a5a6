/*
 * Binds radio buttons, found by id in an activity, to one shared click handler so only one of them
 * stays checked. The ids must resolve to RadioButtons in the activity's current layout when the
 * helper is built. The handler field is set before the constructor body runs, so bindButtons can
 * attach it.
 */
package cn.eltavel.helper.view.item;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

/**
 * 为单选按钮添加功能，让它具有单选组的排他性。
 * 
 */
public class RadioGroupHelper {

	protected Activity activity;
	protected RadioButton[] buttons;
	protected OnRadioSelectedListener listener;

	protected View.OnClickListener clickHandler = new RadioClickListener(this);

	public RadioGroupHelper(Activity activity, int... radioIds) {
		this.activity = activity;
		bindButtons(radioIds);
	}

	protected View findView(int id) {
		return activity.findViewById(id);
	}

	public void setListener(OnRadioSelectedListener listener) {
		this.listener = listener;
	}

	protected void bindButtons(int[] radioIds) {
		if (radioIds != null) {
			buttons = new RadioButton[radioIds.length];
			for (int i = 0; i < buttons.length; i++) {
				buttons[i] = (RadioButton) findView(radioIds[i]);
				buttons[i].setOnClickListener(clickHandler);
			}
		}
	}

}
