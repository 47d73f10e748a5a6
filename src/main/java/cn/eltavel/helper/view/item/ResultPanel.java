/*
 * Panel that shows a frame-rate chart with its min, max and sample-count labels, built from views
 * found in the host layout. The constructor inserts the chart and writes the title into the
 * average, center and total labels. setSamples drops leading zero samples and passes index and
 * value pairs to setDistribution, which updates the chart and the labels.
 */
package cn.eltavel.helper.view.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.view.BaseActivity;
import cn.eltavel.helper.view.FpsChart;

import java.util.ArrayList;

/**
 * 显示FPS图表的面板。
 * 
 */
public class ResultPanel extends BaseItem {

	protected static final String TAG = ResultPanel.class.getSimpleName();
	protected FpsChart chartView;
	protected LinearLayout pageLayout;
	protected TextView leftValue;
	protected TextView rightValue;
	protected String title;

	/**
	 * 构建一个结果面板。
	 * 
	 * @param activity
	 *            包含图表面板的Activity。
	 * @param title
	 *            面板的标题，将用作其它文案的一部分。
	 */
	public ResultPanel(BaseActivity activity, String title) {
		super(activity);
		this.title = title;
		setupViews();
	}

	/**
	 * The chart is added to fps_chart_root and fills it in both directions; the host layout must
	 * contain every id used here.
	 */
	protected void setupViews() {
		pageLayout = (LinearLayout) findView( R.id.fps_panel );
		chartView = new FpsChart(getContext());
		RelativeLayout chartRoot = (RelativeLayout) findView( R.id.fps_chart_root );
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		chartRoot.addView(chartView.getChart(), layoutParams);
		leftValue = (TextView) findView(R.id.fps_col_min);
		rightValue = (TextView) findView(R.id.fps_col_max);
		findTextView(R.id.fps_avg).setText(getFormattedString(R.string.average_text, title));
		findTextView(R.id.fps_center).setText(getFormattedString(R.string.center_text, title));
		findTextView(R.id.fps_total).setText( getFormattedString(R.string.total_text, title) );
	}

	/**
	 * 设置色块的颜色。
	 */
	public void setColors(int textColorId, int lineColorId, int hLineColorId,
			int bgColorId) {
		// bgColorId serves both as the panel's background resource and, through getColor, as the
		// chart's background color, so it has to name a color resource.
		View pageView = findView( R.id.fps_panel );
		pageView.setBackgroundResource(bgColorId);
		TextView sampleTextView = findTextView(R.id.fps_sample_count);
		sampleTextView.setTextColor(getColor(textColorId));
		chartView.setColors(getColor(lineColorId), getColor(hLineColorId), getColor(bgColorId));
	}

	/**
	 * 设置图表的显示数据。
	 * 
	 * @param samples
	 *            每一项由索引和数值两个参数组成。
	 */
	public void setDistribution(ArrayList<Integer[]> samples) {
		// Null samples leave the panel unchanged; otherwise the min and max labels are read from
		// the chart after it has taken the new data, so updateData has to run first.
		if (samples != null) {
			chartView.updateData(samples);
			leftValue.setText(Integer.toString(chartView.getMinValue()));
			rightValue.setText(Integer.toString(chartView.getMaxValue()));
			TextView sampleTextView = findTextView(R.id.fps_sample_count);
			sampleTextView.setText(getFormattedString(R.string.sample_count_text, samples.size(),
					title));
		}
	}

	/**
	 * 从第一个非零采样开始，把采样转换为 setDistribution(ArrayList<Integer[]> samples) 的数据。
	 * 
	 * @param fpsSamples
	 *            帧率采样。
	 */
	public void setSamples(int[] fpsSamples) {
		if (fpsSamples != null && fpsSamples.length > 0) {
			// For samples {0, 0, 30, 45} the start is 2 and the points are [2, 30] and [3, 45],
			// keeping the original indices; all-zero input gives -1 and changes nothing.
			int startIndex = findFirstNonZero(fpsSamples);
			Logger.log(TAG, "数据索引位置: " + startIndex);
			if (startIndex != -1) {
				ArrayList<Integer[]> points = new ArrayList<Integer[]>();
				for (int i = startIndex; i < fpsSamples.length; i++) {
					points.add(new Integer[] {i, fpsSamples[i]});
				}
				setDistribution(points);
			}
		}
	}

	/**
	 * Returns the index of the first non-zero sample, or -1 for null, empty or all-zero input.
	 */
	public int findFirstNonZero(int[] fpsSamples) {
		if (fpsSamples != null && fpsSamples.length > 0) {
			for (int i = 0; i < fpsSamples.length; i++) {
				if (fpsSamples[i] != 0) {
					return i;
				}
			}
		}
		return -1;
	}
	
}
