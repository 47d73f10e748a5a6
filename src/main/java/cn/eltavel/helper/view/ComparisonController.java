/*
 * Drives the pick-and-compare page. It shows the user's own configuration, read from the launching
 * intent, and lets the user pick a second configuration by starting the same activity with type 2
 * for a result under request code 2. handleResult stores the returned configuration in vsConfig,
 * shows it, and at once starts the comparison with type 4, passing both configurations. All clicks
 * reach onViewClick through the activity's shared listener. vsConfig stays null until a pick
 * succeeds, and while it is null the compare button opens the picker instead.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.info.ConfigurationInfo;
import cn.eltavel.helper.statistics.UmengStatistics;

public class ComparisonController extends ComparisonPage {
	final ComparisonActivity comparisonActivity;
	protected ConfigurationInfo myConfig;
	protected ConfigurationInfo vsConfig;
	protected ImageView selectButtonIcon;
	protected TextView brandText;

	public ComparisonController(ComparisonActivity host, ComparisonActivity activity) {
		super(host, activity);
		this.comparisonActivity=host;
	}

	@Override
	public void initView() {
		setContentLayout(R.layout.view_comparison_compare);
		setTitleRes(R.string.compare);

		// The brand text below dereferences this value, so the launching intent must carry this
		// extra.
		myConfig = (ConfigurationInfo) comparisonActivity.getIntent().getSerializableExtra("configuration_Info");

		((Button) comparisonActivity.findViewById(R.id.compare)).setOnClickListener(comparisonActivity.comparisonListener);

		brandText = (TextView) comparisonActivity.findViewById(R.id.brandVs);
		brandText.setOnClickListener(comparisonActivity.comparisonListener);

		selectButtonIcon =  (ImageView) comparisonActivity.findViewById(R.id.selectIconMy);
		selectButtonIcon.setOnClickListener(comparisonActivity.comparisonListener);

		TextView brandMyText =  (TextView) comparisonActivity.findViewById(R.id.brandMy);

		brandMyText.setText(myConfig.getBrand()+"\n" + myConfig.getModel());

	}

	@Override
	protected void handleResult(int requestCode, int resultCode, Intent data) {
		super.handleResult(requestCode, resultCode, data);

		// Request code 2 matches the one used by startSelectPhone, and the superclass has already
		// handled any other code.
		if (requestCode == 2) {
			if (resultCode == Activity.RESULT_OK) {
				vsConfig = (ConfigurationInfo) data
						.getSerializableExtra("vs_configuration_info");

				// A successful result without the extra leaves vsConfig null and only shows a
				// toast, so the next press of compare reopens the picker.
				if (vsConfig == null) {
					comparisonActivity.showToast("选择对比机型信息错误!");
					return;
				}

				brandText.setText(vsConfig.getBrand()+"\n" + vsConfig.getModel());

				startCompare();
			}
		}
	}

	@Override
	public void onViewClick(View view) {
		super.onViewClick(view);

		int id = view.getId();
		if (R.id.compare == id) {
			if (vsConfig == null) {
				startSelectPhone();
			} else {
				startCompare();
			}
		} else if (R.id.brandVs == id || R.id.selectIconMy == id) {
			startSelectPhone();
		}
	}

	protected void startSelectPhone() {
		Intent intent = new Intent(comparisonActivity, ComparisonActivity.class);
		intent.putExtra("type", 2);

		UmengStatistics.onEvent(comparisonActivity,"开始比对",
				"SelectPhone",
				"点击选择");

		comparisonActivity.startActivityForResult(intent, 2);
	}

	/**
	 * Both configurations must be non-null. The only callers reach this point after vsConfig has
	 * been set, and myConfig was read in initView.
	 */
	protected void startCompare() {
		Intent intent = new Intent(comparisonActivity, ComparisonActivity.class);
		intent.putExtra("type", 4);
		intent.putExtra("my_configuration_Info", myConfig);
		intent.putExtra("vs_configuration_Info", vsConfig);

		UmengStatistics.onEvent(comparisonActivity,"开始比对",
				"SelectPhone",
				myConfig.getBrand()+" "+myConfig.getModel()+" >>> "+vsConfig.getBrand()+" "+vsConfig.getModel());

		comparisonActivity.startActivity(intent);
	}
}
