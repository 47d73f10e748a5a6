/*
 * Shows two integers as text in two views found once in the constructor, e.g. setValues(8, 2000)
 * shows "8" and "2000".
 */
package cn.eltavel.helper.view.item;

import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.BaseActivity;

public class PairItem extends BaseItem {

    protected TextView primaryText;
    protected TextView secondaryText;

    public PairItem(BaseActivity activity) {
        super(activity);
        primaryText = findTextView(R.id.env_text_cpu_count);
        secondaryText = findTextView(R.id.env_text_cpu_hz);
    }

    public void setValues(int count, int hz) {
        primaryText.setText(Integer.toString(count));
        secondaryText.setText(Integer.toString(hz));
    }
}
