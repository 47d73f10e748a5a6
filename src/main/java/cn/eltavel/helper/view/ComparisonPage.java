/*
 * Base class for pages shown inside a ComparisonActivity. A subclass builds its layout in
 * initView; the result, click and prepare hooks do nothing unless a subclass overrides them.
 * Content, title and right-button icon are set through the activity field.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.view.View;

/**
 * Title: ComparisonPage
 * Description: 比对/搜索页
 */
public abstract class ComparisonPage {

    final ComparisonActivity host;
    protected ComparisonActivity activity;

    public ComparisonPage(ComparisonActivity host, ComparisonActivity activity) {
        this.host = host;
        this.activity = activity;
    }


    protected abstract void initView();


    protected void setContentLayout(int layoutId) {
        activity.setContentView(layoutId);
    }


    protected void handleResult(int requestCode, int resultCode, Intent data) {
    }


    protected void onViewClick(View v) {
    }


    protected void onPrepare() {
    }


    public void setTitleRes(int resId) {
        activity.setTitleResId(resId);
    }


    public void setIconRes(int iconRes) {
        activity.showRightButton(iconRes);
    }
}
