/*
 * Shows a titled item with an icon and a number drawn in a custom typeface. The one-argument
 * constructor loads the font from the app's assets, while the other takes a ready Typeface.
 * initViews applies it to the number view alone, so the title and subtitle keep the layout's font.
 */
package cn.eltavel.helper.view.item;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.BaseActivity;

public class TypefaceItemView extends BaseItem {
    protected Typeface typeface;
    protected LinearLayout contentLayout;
    
    public TypefaceItemView(BaseActivity activity) {
        // Each call through this constructor loads the font file again; the two-argument form
        // takes a Typeface that is already loaded.
        this(activity, Typeface.createFromAsset(activity.getAssets(), "fonts/A750-Sans-Cd-Medium.ttf"));
    }
    
    public TypefaceItemView(BaseActivity activity, Typeface typeface) {
        super(activity);
        
        this.typeface = typeface;
        
        this.initViews();
    }
    
    protected void initViews() {
        this.contentLayout = (LinearLayout)this.findView(R.id.item_content_layout);
        this.findTextView(R.id.typeface_number).setTypeface(this.typeface);
    }
    
    public void setNumberText(int value) {
        TextView numberView = this.findTextView(R.id.typeface_number);
        numberView.setText(Integer.toString(value));
    }
    
    public void setColors(int subtitleColor, int layoutColor) {
        TextView subtitleView = this.findTextView(R.id.item_subtitle);
        subtitleView.setTextColor(subtitleColor);
        
        View layoutView = this.findView(R.id.item_content_layout);
        // layoutColor is used as a resource id for the background, not as a packed color, while
        // subtitleColor goes to setTextColor as a color value.
        layoutView.setBackgroundResource(layoutColor);
    }
    
    public void setIconDrawable(Drawable drawable) {
        this.findImageView(R.id.typeface_icon).setImageDrawable(drawable);
    }
    
    public void setTitleText(String title) {
        TextView titleView = this.findTextView(R.id.item_title);
        titleView.setText(title);
    }
    
    public void setSubtitleText(String subtitle) {
        TextView subtitleView = this.findTextView(R.id.item_subtitle);
        subtitleView.setText(subtitle);
    }
}
