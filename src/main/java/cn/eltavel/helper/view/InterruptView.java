/*
 * Base for screens hosted by InterruptActivity: subclasses lay themselves out in init through
 * configure and override the click, key, pause and back hooks they need. The defaults do nothing,
 * and the key and back hooks return false, meaning not handled.
 */
package cn.eltavel.helper.view;

import android.view.KeyEvent;
import android.view.View;

public abstract class InterruptView {

	final InterruptActivity activity;

	protected BaseActivity baseActivity;

	public InterruptView(InterruptActivity activity, BaseActivity baseActivity) {
		this.activity = activity;
		this.baseActivity = baseActivity;
	}

	protected abstract void init();

	/**
	 * The layout, title and icon are applied through the base activity.
	 */
	protected void configure(int layout, int title, int icon) {
		baseActivity.setupLayout(layout, title, icon);
	}

	protected void onViewClicked(View view) {
	}

	protected boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	protected void onPause() {
	}

	protected boolean onBackPressed() {
		return false;
	}

	public BaseActivity getBaseActivity() {
		return baseActivity;
	}
}
