/*
 * Builds the welfare shortcut item. Right after BaseItem's constructor, setupViews styles the
 * shared title bar and then puts the inflated welfare layout into the item's content container.
 */
package cn.eltavel.helper.view.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.BaseActivity;

public class WelfareShortcutItemView extends BaseItem {
    
    public WelfareShortcutItemView(BaseActivity activity) {
        super(activity);
        
        this.setupViews();
    }
    
    /**
     * Sets the title bar, then inflates the content into the shared item container.
     */
    protected void setupViews() {
        this.titleBar.setTitleColor(R.color.shortcut_welfare_title);
        this.titleBar.setTitle(R.string.shortcut_welfare_title);
        this.titleBar.setIcon(R.drawable.shortcut_welfare_icon);
        
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // With a null parent, the layout's own root layout_ attributes are not applied; addView
        // gives it default params.
        View container = inflater.inflate(R.layout.ue_shortcut_welfare, null);
        
        // This cast throws ClassCastException unless item_content_container is a LinearLayout.
        LinearLayout contentContainer =
            (LinearLayout)this.findView(R.id.item_content_container);
        // The welfare content goes after any children the container already has.
        contentContainer.addView(container);
    }
}
