package cn.eltavel.helper.view.item;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltavel.helper.view.BaseActivity;

/**
 * Base for view helpers that look up views in the whole activity, so each id must be unique within
 * the activity's layout.
 */
public class BaseItem {

    protected BaseActivity activity;
    protected ShortcutTitleBar titleBar;

    public BaseItem(BaseActivity baseactivity) {
        activity = baseactivity;
        titleBar = new ShortcutTitleBar(baseactivity);
    }

    public String getFormattedString(int i, Object... args) {
        return activity.getResources().getString(i, args);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Forwards the text to the activity's showToast.
     */
    public void showToast(String s) {
        activity.showToast(s);
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public TextView findTextView(int i) {
        return (TextView) activity.findViewById(i);
    }

    public ImageView findImageView(int i) {
        return (ImageView) activity.findViewById(i);
    }

    public View findView(int i) {
        return activity.findViewById(i);
    }

    /**
     * No-op hook that subclasses may override.
     */
    public void onRecycle() {
    }

    public Context getContext() {
        return activity;
    }

    public String getStringById(int i) {
        return activity.getResources().getString(i);
    }

    public int getColor(int i) {
        return activity.getResources().getColor(i);
    }
}
