/*
 * Wraps a BaseActivity so item classes can look up views, read resources, show toasts and start
 * activities through one shared reference. Every view lookup goes through the activity, so each
 * item binds to views already present in the activity's current layout.
 */
package cn.eltavel.helper.view.item;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltavel.helper.view.BaseActivity;

public class BaseItem {

    protected BaseActivity activity;
    /**
     * Created in the constructor for every item, whether or not a subclass uses it.
     */
    protected ShortcutTitleBar titleBar;

    public BaseItem(BaseActivity activity) {
        this.activity = activity;
        titleBar = new ShortcutTitleBar(activity);
    }

    public String getFormattedString(int resId, Object... args) {
        return activity.getResources().getString(resId, args);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Forwards the text to the activity's showToast.
     */
    public void showToast(String text) {
        activity.showToast(text);
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public TextView findTextView(int id) {
        // Searches the whole activity layout; findViewById returns null when the id is absent, and
        // the cast throws ClassCastException if the id belongs to another view type.
        return (TextView) activity.findViewById(id);
    }

    public ImageView findImageView(int id) {
        return (ImageView) activity.findViewById(id);
    }

    public View findView(int id) {
        return activity.findViewById(id);
    }

    public void onRecycle() {
    }

    public Context getContext() {
        return activity;
    }

    public String getStringById(int resId) {
        return activity.getResources().getString(resId);
    }

    public int getColor(int colorId) {
        return activity.getResources().getColor(colorId);
    }
}
