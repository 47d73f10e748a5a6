/*
 * Builds the collect shortcut item. The constructor calls setupViews right after BaseItem's
 * constructor, which styles the shared title bar and then adds the inflated collect layout to the
 * item's content container.
 */
package cn.eltavel.helper.view.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.BaseActivity;

public class CollectShortcutItemView extends BaseItem {
   
    public CollectShortcutItemView(BaseActivity activity) {
        super(activity);
        
        this.setupViews();
    }
    
    /**
     * Same structure as the other shortcut items, with the collect title, color and layout.
     */
    protected void setupViews() {
        this.titleBar.setTitleColor(R.color.collect_title);
        this.titleBar.setTitle(R.string.collect_title);
        this.titleBar.setIcon(R.drawable.shortcut_welfare_icon);
        
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // A null parent drops the root's layout_ attributes, so addView's default params apply.
        View container = inflater.inflate(R.layout.ue_shortcut_collect, null);
        
        // The cast requires item_content_container to be a LinearLayout.
        LinearLayout contentContainer =
            (LinearLayout)this.findView(R.id.item_content_container);
        // The inflated layout is appended after whatever the container already holds.
        contentContainer.addView(container);
    }
}
