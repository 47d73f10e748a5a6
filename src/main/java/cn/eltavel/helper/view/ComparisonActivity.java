/*
 * Hosts one comparison page, chosen by the intent's "type" extra. Type 2 selects the brand page, 3
 * the model page and 4 the config page, while 1 or any other value selects ComparisonController.
 * The chosen ComparisonPage builds the view in initView, and the activity forwards title clicks
 * and activity results to it. The createPhoneItem overloads build BrandModel request items for
 * those pages.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.os.Bundle;

import cn.eltavel.helper.payload.BrandModel;
import cn.eltavel.helper.statistics.UmengStatistics;

public class ComparisonActivity extends BaseActivity {

	protected static final String TAG = ComparisonActivity.class.getSimpleName();

	protected ComparisonPage comparisonHelper;
	protected ComparisonClickListener comparisonListener = new ComparisonClickListener(this);

	/**
	 * Shorter overloads default to a null brand and a model id of -1.
	 */
	protected BrandModel createPhoneItem(int type) {
		return createPhoneItem(type, null, -1);
	}

	protected BrandModel createPhoneItem(int type, String brandZh) {
		return createPhoneItem(type, brandZh, -1);
	}

	protected BrandModel createPhoneItem(int type, String brandZh, int modelId) {
		BrandModel item = new BrandModel();
		item.setType(type);
		item.setModelid(modelId);
		item.setBrandZH(brandZh);
		return item;
	}

	@Override
	public void onTitleClick() {
		super.onTitleClick();
		comparisonHelper.onPrepare();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		comparisonHelper.handleResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		if (null != intent) {
			// A missing "type" extra falls back to 1, the phone comparison controller.
			int type = intent.getIntExtra("type", 1);

			if (1 == type) {
				// 机型对比
				if (null == comparisonHelper) {
					comparisonHelper = new ComparisonController(this, this);
				}
			} else if (2 == type) {
				if (null == comparisonHelper) {
					comparisonHelper = new PhoneBrandComparisonPage(this, this);
				}
			} else if (3 == type) {
				if (null == comparisonHelper) {
					comparisonHelper = new ModelComparisonPage(this, this);
				}
			} else if (4 == type) {
				if (null == comparisonHelper) {
					comparisonHelper = new ConfigComparisonPage(this, this);
				}
			} else {
				if (null == comparisonHelper) {
					comparisonHelper = new ComparisonController(this, this);
				}
			}

			// Runs for every type, because each branch leaves a helper in place.
			comparisonHelper.initView();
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
