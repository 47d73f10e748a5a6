/*
 * Reacts to a choice among the recover screen's four options: the first pick enables and restyles
 * the confirm button, and each pick stores a code in the game test bean.
 */
package cn.eltavel.helper.view;

import android.widget.RadioButton;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.item.OnRadioSelectedListener;

class RecoverSelectionListener implements OnRadioSelectedListener {

    final RecoverView owner;

    RecoverSelectionListener(RecoverView owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(RadioButton button) {
        int id = button.getId();
        if (!owner.confirmButton.isEnabled()) {
            owner.confirmButton.setEnabled(true);
            owner.confirmButton.setBackgroundResource(R.drawable.button_bg);
        }

        // Codes do not follow option order: options 1 to 4 store 0, 1, 3 and 2, and an unmatched
        // id stores nothing.
        if (R.id.recover_opt_1 == id) {
            owner.interruptActivity.gameTestBean.setComAppendValue(0);
        } else if (R.id.recover_opt_2 == id) {
            owner.interruptActivity.gameTestBean.setComAppendValue(1);
        } else if (R.id.recover_opt_3 == id) {
            owner.interruptActivity.gameTestBean.setComAppendValue(3);
        } else if (R.id.recover_opt_4 == id) {
            owner.interruptActivity.gameTestBean.setComAppendValue(2);
        }
    }
}
