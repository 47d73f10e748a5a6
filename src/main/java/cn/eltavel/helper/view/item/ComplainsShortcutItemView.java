/*
 * Builds the complains shortcut item. Once BaseItem's constructor has run, setupViews sets the
 * title bar's colour, title and icon, then inflates the complains layout and appends it to the
 * item's content container.
 */
package cn.eltavel.helper.view.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.BaseActivity;

public class ComplainsShortcutItemView extends BaseItem {
    
    public ComplainsShortcutItemView(BaseActivity activity) {
        super(activity);
        
        this.setupViews();
    }
    
    /**
     * Same structure as the other shortcut items, differing only in title color, title and layout.
     */
    protected void setupViews() {
        this.titleBar.setTitleColor(R.color.shortcut_complains_title);
        this.titleBar.setTitle(R.string.shortcut_complains_title);
        this.titleBar.setIcon(R.drawable.shortcut_welfare_icon);
        
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // A null parent means the root's layout_ attributes are ignored and addView supplies
        // default params.
        View container = inflater.inflate(R.layout.ue_shortcut_complains, null);
        
        // item_content_container must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout contentContainer =
            (LinearLayout)this.findView(R.id.item_content_container);
        // The inflated layout is added as the last child of the container.
        contentContainer.addView(container);
    }
}
