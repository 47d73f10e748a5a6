/*
 * Posted by ComResultView, this sets the activity's root layout to the container's width and to
 * the header height plus the container height. Example: a 120 px header and a 900 px container
 * give a root 1020 px tall.
 */
package cn.eltavel.helper.view;

import android.widget.RelativeLayout;

import cn.eltavel.helper.R;

class LayoutSizer implements Runnable {

    final ComResultView owner;


    LayoutSizer(ComResultView owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        int titleHeight = owner.findView(R.id.header).getHeight();
        int width = owner.container.getWidth();
        int containerHeight = owner.container.getHeight();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, titleHeight + containerHeight);
        owner.resultActivity.rootLayout.setLayoutParams(params);
    }
}
