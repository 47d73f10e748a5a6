/*
 * Shows a titled item with a close button inside a RelativeLayout. Clicking the close button sets
 * the root to GONE through a DismissClickListener, and callers can also tint the root, set the
 * title or change its visibility directly.
 */
package cn.eltavel.helper.view.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.BaseActivity;

public class DismissibleItemView extends BaseItem {
   
    protected RelativeLayout rootLayout;
    protected TextView titleView;
    protected View closeButton;
    protected View.OnClickListener closeListener;
    
    public DismissibleItemView(BaseActivity activity) {
        super(activity);
        
        // The listener must exist before initViews runs, because initViews attaches it to the
        // close button; with the order swapped, a null listener would be attached.
        this.closeListener = new DismissClickListener(this);
        
        this.initViews();
    }
    
    protected void initViews() {
        this.rootLayout = (RelativeLayout)this.findView(R.id.dismissible_item_layout);
        this.titleView = (TextView)this.findView(R.id.dismissible_title);
        this.closeButton = this.findView(R.id.dismissible_close_button);
        this.closeButton.setOnClickListener(this.closeListener);
    }
    
    public void setRootBackgroundColor(int color) {
        this.rootLayout.setBackgroundColor(color);
    }
    
    /**
     * Takes a string resource id rather than text.
     */
    public void setTitleText(int titleId) {
        this.titleView.setText(titleId);
    }
    
    public void setRootVisibility(int visibility) {
        this.rootLayout.setVisibility(visibility);
    }
}
