/*
 * Runs after layout, when the status bar view and the header have real sizes. It gives the result
 * activity's root layout the header's width and a height equal to the status bar view's height
 * plus the header's height.
 */
package cn.eltavel.helper.view;

import android.widget.RelativeLayout;

import cn.eltavel.helper.R;

class ConResultLayoutRunnable implements Runnable {

	final ConResultHeaderView view;

	ConResultLayoutRunnable(ConResultHeaderView view) {
		this.view = view;
	}

	@Override
	public void run() {
		int statusBarHeight = view.findView(
				R.id.status_bar).getHeight();
		int layoutWidth = view.headerLayout.getWidth();
		int headerHeight = view.headerLayout.getHeight();
		view.resultActivity.rootLayout
				.setLayoutParams(new RelativeLayout.LayoutParams(
						layoutWidth, statusBarHeight
								+ headerHeight));
	}

}
