/*
 * Header of the result screen. The constructor looks up the header layout and posts a
 * ConResultLayoutRunnable, so the root layout is sized after the header has been laid out.
 * bindReport fills the game icon, name, temperature label and remaining-time text from a
 * DetailsReport, and picks the temperature label from the result activity's mode. bindPowerRank
 * later adds the ranking line once a PowerRankResp is at hand. applyResultStyle sets the result
 * icon, panel backgrounds and text color.
 */
package cn.eltavel.helper.view;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.LinearLayout;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.Environment;
import cn.eltavel.helper.monitor.GameTestBean;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.IndexReport;
import cn.eltavel.helper.response.PowerRankResp;
import cn.eltavel.helper.view.item.BaseItem;

public class ConResultHeaderView extends BaseItem {

	protected LinearLayout headerLayout;

	/**
	 * The result activity whose mode, temperature check, package manager and root layout this
	 * header reads.
	 */
	final ConResultActivity resultActivity;

	public ConResultHeaderView(ConResultActivity activity,
			BaseActivity baseActivity) {
		super(baseActivity);
		// This is set before initHeaderView because the posted runnable reaches rootLayout through
		// this field.
		this.resultActivity = activity;
		initHeaderView();
	}

	protected void initHeaderView() {
		headerLayout = (LinearLayout) findView(R.id.header_layout);
		// 布局完成后再计算高度
		headerLayout.post(new ConResultLayoutRunnable(this));
	}

	/**
	 * All arguments are resource ids. textColor is a color resource resolved through getColor,
	 * not a color value.
	 */
	protected void applyResultStyle(int resultIcon, int bgLeft, int bgRight,
			int textColor) {
		findImageView(R.id.result_icon).setImageResource(resultIcon);
		findView(R.id.left_area).setBackgroundResource(bgLeft);
		findView(R.id.right_area).setBackgroundResource(bgRight);
		findTextView(R.id.left_text).setTextColor(getColor(textColor));
	}

	/**
	 * The icon comes from the installed package named in the index report, and the game name from
	 * the index report's label.
	 */
	protected void bindReport(DetailsReport report) {

		IndexReport indexReport = report.getIndexReport();
		GameTestBean gameTestBean = report.getGameTestBean();

		Environment env = new Environment(getContext());
		ApplicationInfo info = env.getApplicationInfo(indexReport
				.getPackageName());
		findImageView(R.id.icon).setImageDrawable(info.loadIcon(resultActivity.getPackageManager()));

		findTextView(R.id.game_name).setText(indexReport.getLabel());

		if (!resultActivity.hasTemperature()) {
			// 没有温度的情况
			findView(R.id.no_temperature).setVisibility(View.VISIBLE);
		} else {
			findView(R.id.temperature_layout).setVisibility(View.VISIBLE);

			// Mode 2 picks the mild label, mode 3 the high label, and any other value the cool
			// label.
			if (2 == resultActivity.mode) {
				findTextView(R.id.temperature_icon).setText(
						R.string.temperature_mild);
			} else if (3 == resultActivity.mode) {
				findTextView(R.id.temperature_icon).setText(
						R.string.temperature_high);

			} else {
				findTextView(R.id.temperature_icon).setText(
						R.string.temperature_cool);
			}
			findTextView(R.id.left_hours_text).setText(
					gameTestBean.getAvgTemperature() + "℃");
			// 计算小时、分钟
			int hours = gameTestBean.getCanRunningTime() / 3600;
			// canRunningTime is taken as seconds, and leftover seconds are dropped. For 7385,
			// hours is 2 and minutes is (7385 - 7200) / 60 = 3.
			int minutes = (gameTestBean.getCanRunningTime() - (hours * 3600))
					/ 60;
			// Only the hours are capped. Minutes still come from the uncapped hours, so 400000
			// seconds shows 99 hours and 6 minutes.
			if (hours > 99)
				hours = 99;
			// The remains, hours and minutes strings wrap the two numbers, and no spaces are added
			// between them.
			String text = getStringById(R.string.remains) + hours
					+ getStringById(R.string.hours) + minutes
					+ getStringById(R.string.minutes);
			findTextView(R.id.left_text).setText(text);
		}
	}

	protected void bindPowerRank(PowerRankResp powerRank) {

		// A null response or a count of zero or less leaves the rank line hidden.
		if (powerRank == null || powerRank.getCount() <= 0) {
			return;
		}

		findView(R.id.rank_layout).setVisibility(View.VISIBLE);
		int ltCount = powerRank.getLtCount();
		int totalCount = powerRank.getCount();

		// An ltCount of exactly count - 1 (above all others) gets the best text instead of a percentage.
		if (ltCount == (totalCount - 1) || totalCount <= 0) {
			findTextView(R.id.rank_desc).setText(R.string.main_very_good);
			return;
		}

		// An ltCount of zero gets the weak text instead of 0%.
		if (ltCount == 0 && totalCount > 0) {
			findTextView(R.id.rank_desc).setText(R.string.main_too_weak);
			return;
		}

		// Integer division rounds down. 37 out of 50 gives 3700 / 50 = 74, which is shown through
		// the main_defeat_perslow format.
		int percent = (ltCount * 100) / totalCount;
		findTextView(R.id.rank_desc).setText(getFormattedString(R.string.main_defeat_perslow, percent));

	}
}
