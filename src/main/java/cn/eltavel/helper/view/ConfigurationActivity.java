/*
 * Shows the device's hardware configuration, taken from SpecsManager, in a set of text views.
 * onCreate fills the screen once and then registers a receiver for the mobile update broadcast,
 * which onDestroy unregisters. Clicking the title opens the phone comparison page with the current
 * configuration and logs the menu click.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SpecsManager;
import cn.eltavel.helper.info.ConfigurationInfo;
import cn.eltavel.helper.statistics.UmengStatistics;

public class ConfigurationActivity extends BaseActivity {

	protected MobileUpdateReceiver configReceiver;
	protected ConfigurationInfo configurationInfo;

	@Override
	public void onTitleClick() {
		super.onTitleClick();

		Intent intent = new Intent(this, ComparisonActivity.class);
		// If a ComparisonActivity is already in the task, it is moved to the front instead of
		// recreated. Its onCreate does not run again with these extras.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		// Type 1 selects the phone comparison controller in ComparisonActivity.
		intent.putExtra("type", 1);
		intent.putExtra("configuration_Info", configurationInfo);

		UmengStatistics.recordMenuClick(this, "SELECT_PHONE");// 机型对比

		startActivity(intent);
	}

	protected void registerUpdateReceiver() {
		// The screen is filled before the receiver is registered, so the first broadcast updates a
		// screen that is already filled.
		loadConfiguration();
		configReceiver = new MobileUpdateReceiver(this);
		IntentFilter filter = new IntentFilter("cn.eltavel.update.mobile.action");
		// Listens only for the "cn.eltavel.update.mobile.action" broadcast, and onDestroy
		// unregisters it.
		registerReceiver(configReceiver, filter);
	}

	protected void loadConfiguration() {
		// Fetch must come first, because showConfigurationInfo reads the configurationInfo field
		// it sets.
		fetchConfigurationInfo();
		showConfigurationInfo();
	}

	protected void fetchConfigurationInfo() {
		SpecsManager specsManager = SpecsManager.getInstance(asContext());

		configurationInfo = specsManager.getConfigurationInfo();
	}

	protected void showConfigurationInfo() {
		TextView detailText = findTextView(R.id.config_detail_text);
		// Brand and model share one line, joined by a space.
		detailText.setText(configurationInfo.getBrand() + " " + configurationInfo.getModel());

		detailText = findTextView(R.id.cpu_text);
		detailText.setText(configurationInfo.getCpu());

		detailText = findTextView(R.id.gpu_text);
		detailText.setText(configurationInfo.getGpu());

		detailText = findTextView(R.id.screen_text);
		detailText.setText(configurationInfo.getDisplay());

		detailText = findTextView(R.id.memory_text);
		detailText.setText(configurationInfo.getMemory());

		detailText = findTextView(R.id.storage_text);
		detailText.setText(configurationInfo.getStorage());

		detailText = findTextView(R.id.camera_text);
		detailText.setText(configurationInfo.getCamera());

		detailText = findTextView(R.id.battery_text);
		detailText.setText(configurationInfo.getBattery());

		detailText = findTextView(R.id.attr_text);
		detailText.setText(configurationInfo.getCharacteristics());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.configration_activity);
		setTitleResId(R.string.configration_activity_title);
		showRightButton(R.drawable.compare_button);

		registerUpdateReceiver();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded, so onDestroy does not unregister when onCreate never reached registration.
		if (null != configReceiver) {
			unregisterReceiver(configReceiver);
		}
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
