/*
 * Gives a set of radio buttons exclusive checking: a click unchecks every button of the helper,
 * checks the clicked one, and then notifies the helper's listener if one is set.
 */
package cn.eltavel.helper.view.item;

import android.view.View;
import android.widget.RadioButton;

class RadioClickListener implements View.OnClickListener {

	final RadioGroupHelper helper;
	
	RadioClickListener( RadioGroupHelper helper ){
		this.helper = helper;
	}
	
	@Override
	public void onClick(View view) {
		for (int i = 0; i < helper.buttons.length; i++) {
			helper.buttons[i].setChecked(false);
		}
		RadioButton current = (RadioButton) view;
		current.setChecked(true);
		if (helper.listener != null) {
			helper.listener.onSelected((RadioButton) view);
		}
	}

}
