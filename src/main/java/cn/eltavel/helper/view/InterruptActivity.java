/*
 * Opens a screen for an interrupted game test. It reads the test data and a type code from the
 * launching intent and picks one InterruptView controller for that type. Back presses, key events
 * and teardown are then routed to that controller. Without test data it shows a toast and finishes
 * before any controller is made.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.statistics.UmengStatistics;

public class InterruptActivity extends BaseActivity {

	protected GameTestBean		gameTestBean;
	protected int				type;
	protected int				flag;
	protected InterruptView		controller;
	protected View.OnClickListener	clickListener	= new InterruptClickListener(this);

	@Override
	public boolean handleBack() {
		return controller.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Type 2 selects CancelRecoverView and 3 selects RecoverView; 1, the default when the
		// extra is absent, and any other value fall to RetestView.
		this.type = intent.getIntExtra("type", 1);
		this.flag = getIntent().getIntExtra("flag", 0);
		this.gameTestBean = ((GameTestBean) intent.getSerializableExtra("data"));

		if (this.gameTestBean == null) {
			showToast("数据异常，程序自动退出!");
			finish();
			return;
		}
		if (2 == this.type) {
			this.controller = new CancelRecoverView(this, this);
		} else if (3 == this.type) {
			this.controller = new RecoverView(this, this);
		} else {
			this.controller = new RetestView(this, this);
		}
		this.controller.init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check is needed because the missing-data path in onCreate finishes while
		// controller is still null.
		if (this.controller != null) this.controller.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The controller sees each key first, and only keys it does not consume reach the default
		// handling.
		if (this.controller.onKeyDown(keyCode, event)) return true;

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UmengStatistics.pauseStatistics(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmengStatistics.resumeStatistics(this);
	}
}
