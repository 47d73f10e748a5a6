package cn.eltavel.helper.view;

import android.view.KeyEvent;
import android.view.View;

/**
 * Base for interrupt screens; the hooks default to doing nothing and reporting "not handled".
 */
public abstract class InterruptView {

	final InterruptActivity activity;

	protected BaseActivity data;

	public InterruptView(InterruptActivity activity, BaseActivity data) {
		this.activity = activity;
		this.data = data;
	}

	protected abstract void init();

	/**
	 * The layout, title and icon are applied through the data activity.
	 */
	protected void configure(int layout, int title, int icon) {
		data.setupLayout(layout, title, icon);
	}

	protected void onViewClicked(View view) {
	}

	/**
	 * False means the key was not handled; subclasses return true to consume it.
	 */
	protected boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	protected void onPause() {
	}

	protected boolean onBackPressed() {
		return false;
	}

	public BaseActivity getData() {
		return data;
	}
}
