/*
 * Shows a duration as separate hour and minute fields in a fixed font, plus an icon, title, value
 * and colours, all on views looked up from the host activity. The constructors load or take a
 * Typeface and then call initViews, which applies that font to the hour and minute views.
 */
package cn.eltavel.helper.view.item;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.BaseActivity;

public class CountdownItem extends BaseItem {

    protected Typeface typeface;
    protected LinearLayout container;

    public CountdownItem(BaseActivity activity) {
        // The font is read from the app's assets each time this constructor runs.
        this(activity, Typeface.createFromAsset(activity.getAssets(), "fonts/A750-Sans-Cd-Medium.ttf"));
    }

    public CountdownItem(BaseActivity activity, Typeface typeface) {
        super(activity);
        this.typeface = typeface;
        // Runs inside the constructor, so an overriding initViews executes before any subclass
        // field initializers.
        initViews();
    }


    protected void initViews() {
        container = (LinearLayout) findView(R.id.item_countdown_root);
        findTextView(R.id.tv_hour).setTypeface(typeface);
        findTextView(R.id.tv_minute).setTypeface(typeface);
    }

    /**
     * textColor is a color value passed straight to setTextColor. backgroundId is a drawable
     * resource id.
     */
    public void setColors(int textColor, int backgroundId) {
        findTextView(R.id.item_title_more).setTextColor(textColor);
        findView(R.id.item_countdown_root).setBackgroundResource(backgroundId);
    }

    // 秒数拆分为小时和分钟，小时最多显示99
    public void setDuration(long seconds) {
        // Example: 3725 seconds gives hours 1 and minutes (3725 - 3600) / 60 = 2; 400000 seconds
        // gives hours 111, shown as 99, with minutes 6 taken from the uncapped hours. Minutes are
        // shown without zero padding.
        int hours = (int) (seconds / 3600L);
        int minutes = (int) ((seconds - (long) (3600 * hours)) / 60L);
        int shownHours = hours;
        if (hours > 99)
            shownHours = 99;
        findTextView(R.id.tv_hour).setText(Integer.toString(shownHours));
        findTextView(R.id.tv_minute).setText(Integer.toString(minutes));
    }

    public void setIcon(Drawable drawable) {
        findImageView(R.id.item_iv_more).setImageDrawable(drawable);
    }

    public void setTitle(String title) {
        findTextView(R.id.item_iv_more_icon).setText(title);
    }

    public void setValue(String value) {
        findTextView(R.id.item_title_more).setText(value);
    }
}
