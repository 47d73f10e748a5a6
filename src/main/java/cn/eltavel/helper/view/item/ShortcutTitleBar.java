/*
 * Each setter looks its view up again through the activity, so the ids must exist in the
 * activity's current layout when the setter is called.
 */
package cn.eltavel.helper.view.item;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.BaseActivity;

/**
 * 模式说明的标题栏（图标与标题）
 */
public class ShortcutTitleBar {

    protected BaseActivity activity;

    public ShortcutTitleBar(BaseActivity activity) {
        this.activity = activity;
    }

    public void setTitleColor(int colorId) {
        // colorId is a color resource id, which is resolved to a color value before it is applied.
        activity.findTextView(R.id.shortcut_title).setTextColor(activity.getResources().getColor(colorId));
    }

    public void setTitle(int titleId) {
        activity.findTextView(R.id.shortcut_title).setText(titleId);
    }

    public void setIcon(int iconId) {
        ((android.widget.ImageView) activity.findViewById(R.id.shortcut_icon)).setImageResource(iconId);
    }
}
