/*
 * Runnable posted to the content layout so it runs after layout, when heights are known; it
 * resizes the result root to the top bar plus content height and the content width.
 */
package cn.eltavel.helper.view;

import android.widget.RelativeLayout;

import cn.eltavel.helper.R;

class ContentLayoutSizer implements Runnable {

    final PerResultView owner;

    ContentLayoutSizer(PerResultView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The new params replace any earlier RelativeLayout rules or margins on the root.
        int height = owner.findView(R.id.sum_top).getHeight() + owner.contentLayout.getHeight();
        owner.resultActivity.rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                owner.contentLayout.getWidth(), height));
    }
}
