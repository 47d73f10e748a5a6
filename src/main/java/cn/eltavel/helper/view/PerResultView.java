/*
 * Summary card at the top of the performance result screen. The constructor sets a custom typeface
 * on the score and posts a ContentLayoutSizer, so the root is sized after layout. showDetails
 * fills in the name, the average FPS and the installed game's icon, and applyColorTheme sets the
 * score graphics and colour. showFpsRank turns the rank counts into a top, bottom or percentage
 * line.
 */
package cn.eltavel.helper.view;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.Environment;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.IndexReport;
import cn.eltavel.helper.response.FpsRankResp;
import cn.eltavel.helper.view.item.BaseItem;

public class PerResultView extends BaseItem {

	final PerResultActivity resultActivity;

	protected LinearLayout contentLayout;

	protected Typeface typeface;

	public PerResultView(PerResultActivity activity, BaseActivity baseActivity) {
		super(baseActivity);

		this.resultActivity = activity;
		// initViews runs from the constructor, so an override in a subclass runs before that
		// subclass's own fields are assigned.
		initViews();
	}

	protected void initViews() {

		// The font is loaded from the app's assets and applied to the score text only.
		typeface = Typeface.createFromAsset(resultActivity.getAssets(), "fonts/A750-Sans-Cd-Medium.ttf");
		findTextView(R.id.sum_score).setTypeface(typeface);

		contentLayout = (LinearLayout) findView(R.id.sum_content);

		// 布局完成后再按内容高度调整容器大小
		contentLayout.post(new ContentLayoutSizer(this));
	}

	/**
	 * The colour is a resource id resolved through getColor.
	 */
	protected void applyColorTheme(int icon, int leftBackground, int rightBackground, int color) {
		findImageView(R.id.sum_icon).setImageResource(icon);
		findView(R.id.sum_score30High).setBackgroundResource(leftBackground);		// 左侧背景
		findView(R.id.sum_score30Low).setBackgroundResource(rightBackground);		// 右侧背景
		findTextView(R.id.sum_score30).setTextColor(getColor(color));		// 30帧率文本颜色
	}

	protected void showDetails(DetailsReport details) {
		IndexReport index = details.getIndexReport();
		GameTestBean gameTestBean = details.getGameTestBean();
		// The icon is loaded through the package manager for the package named in the index
		// report.
		Drawable icon = new Environment(getContext()).getApplicationInfo(index
				.getPackageName()).loadIcon(resultActivity.getPackageManager());

		findTextView(R.id.sum_name).setText(index.getLabel());
		findTextView(R.id.sum_score).setText(
				Integer.toString(gameTestBean.getAvgFps()));

		findImageView(R.id.performance_game_body_icon).setImageDrawable(icon);
	}

	protected void showFpsRank(FpsRankResp fpsRank) {

		// A null response or a zero count leaves the range row as the layout defines it.
		if (null != fpsRank && fpsRank.getCount() > 0) {
			findView(R.id.sum_range).setVisibility(View.VISIBLE);

			int ltCount = fpsRank.getLtCount();
			int count = fpsRank.getCount();
			// When ltCount equals count - 1 the top text is shown, and when it is 0 the bottom
			// text.
			if (ltCount == (count - 1) || count <= 0) {
				findTextView(R.id.sum_range_text).setText(R.string.report_top);
			} else if (ltCount == 0 && count > 0) {
				findTextView(R.id.sum_range_text).setText(R.string.report_bottom);
			} else {
				// Integer percentage, truncated: ltCount 30 of count 120 gives 30 * 100 / 120 =
				// 25.
				findTextView(R.id.sum_range_text).setText(
						getFormattedString(R.string.report_higher, ltCount  * 100
								/ count));
			}
		}
	}
}
