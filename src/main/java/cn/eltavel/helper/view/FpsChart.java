/*
 * Builds and feeds an AChartEngine cubic line chart of FPS samples. The constructor sets up one
 * white line series with a filled area below it, green grid, axes and margins, and fixed X labels
 * every 5 units. updateData then replaces the dataset's series with new points and rescales the Y
 * axis. minValue and maxValue build up across all updateData calls and are never reset, so the top
 * of the axis can only grow. getChart returns the single view built in the constructor.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.graphics.Paint;

import java.util.ArrayList;

import cn.trinea.android.common.util.ScreenUtils;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class FpsChart {

	private GraphicalView chart;
	private XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
	private XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
	/**
	 * The extremes start at the opposite Integer bounds so that the first sample sets both.
	 */
	private int minValue = Integer.MAX_VALUE;
	private int maxValue = Integer.MIN_VALUE;

	private XYSeriesRenderer.FillOutsideLine fillRenderer;

	public FpsChart(Context context) {
		XYSeries series = new XYSeries("FPS");
		dataset.addSeries(series);

		XYSeriesRenderer horTraceRenderer = new XYSeriesRenderer();
		horTraceRenderer.setLineWidth(ScreenUtils.dpToPx(context, 1));

		renderer.setApplyBackgroundColor(true);
		renderer.setLabelsTextSize(ScreenUtils.dpToPx(context, 10));
		renderer.setMargins(new int[]{(int) ScreenUtils.dpToPx(context, 10), (int) ScreenUtils.dpToPx(context, 25), 0, (int) ScreenUtils.dpToPx(context, 10)});

		renderer.setPanEnabled(false, false);
		renderer.setShowLegend(false);
		renderer.setYLabelsAlign(Paint.Align.RIGHT);
		renderer.setLabelsColor(0x37E17B);
		renderer.setXLabelsColor(0xFFFFFFFF);
		renderer.setYLabelsColor(0, 0xFFFFFFFF);

		horTraceRenderer.setColor(0xFFFFFFFF);

		renderer.setXLabels(10);
		renderer.setYLabels(10);

		renderer.setZoomEnabled(false, false);
		horTraceRenderer.setDisplayChartValues(false);
		renderer.setShowLegend(false);

		renderer.setZoomButtonsVisible(false);

		//表格线
		renderer.setShowGridX(true);
		renderer.setGridColor(0xFF37E17B);
		renderer.setAxesColor(0xFF37E17B);
		renderer.setMarginsColor(0xFF10BA54);

		// Places labels at positions 0 to 495 in steps of 5 and blanks every odd one, so text
		// appears at 0, 10, 20 and so on. For example, i=3 puts an empty label at 15.
		for (int i = 0; i < 100; i++) {
			String xname = Integer.toString(i * 5);
			if ((i & 0x1) == 1) {
				xname = "";
			}
			renderer.addXTextLabel(i * 5, xname);
		}

		// With zero automatic X labels, only the custom text labels added above are drawn.
		renderer.setXLabels(0);

		renderer.addSeriesRenderer(horTraceRenderer);

		renderer.setInScroll(true);

		//        渐变区域
		fillRenderer = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BELOW);
		fillRenderer.setColor(0xFF11AD50);
		// Index 0 is horTraceRenderer, added just above, so the fill can only be attached after
		// that renderer is registered.
		XYSeriesRenderer seriesRenderer = (XYSeriesRenderer) renderer.getSeriesRendererAt(0);
		seriesRenderer.addFillOutsideLine(fillRenderer);
		// The final 0 is the cubic line smoothness passed to AChartEngine.
		chart = ChartFactory.getCubeLineChartView(context, dataset, renderer, 0);
	}

	public int getMinValue() {
		return minValue;
	}

	public void setColors(int numColor, int rectColor, int bgColor) {
		renderer.setLabelsColor(numColor);
		renderer.setGridColor(numColor);
		renderer.setAxesColor(numColor);
		fillRenderer.setColor(rectColor);
		renderer.setMarginsColor(bgColor);
	}

	public void updateData(ArrayList<Integer[]> values) {
		// Clearing also drops the series added in the constructor, so each call leaves exactly one
		// series.
		dataset.clear();
		XYSeries series = new XYSeries("FPS");
		for (int i = 0; i < values.size(); i++) {
			Integer[] value = values.get(i);
			// Each entry holds the x value at index 0 and the FPS value at index 1.
			int v = value[1];
			series.add(value[0], v);
			if (v > maxValue) {
				maxValue = v;
			}
			if (v < minValue) {
				minValue = v;
			}
		}
		dataset.addSeries(series);

		// Adds a tenth of the spread above the highest value. With min 20 and max 60, delta is 4
		// and the axis runs from 0 to 64.
		int delta = (maxValue - minValue) / 10;
		renderer.setYAxisMin(0);
		renderer.setYAxisMax(maxValue + delta);
	}

	public int getMaxValue() {
		return maxValue;
	}

	public GraphicalView getChart() {
		return chart;
	}


}
