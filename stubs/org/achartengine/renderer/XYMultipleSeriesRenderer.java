// Stand-in for achartengine's XYMultipleSeriesRenderer (org.achartengine.renderer): the chart's
// colours, margins, labels, grid and Y range. Pan, zoom, legend and scroll settings are taken
// and have no effect, as the stand-in chart neither pans, zooms nor shows a legend.
package org.achartengine.renderer;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer {

	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	private final TreeMap<Double, String> xTextLabels = new TreeMap<Double, String>();
	private boolean applyBackgroundColor;
	private float labelsTextSize = 10;
	private int[] margins = { 20, 30, 10, 20 };
	private Paint.Align yLabelsAlign = Paint.Align.CENTER;
	private int labelsColor = 0xFFFFFFFF;
	private int xLabelsColor = 0xFFFFFFFF;
	private int yLabelsColor = 0xFFFFFFFF;
	private int xLabels = 5;
	private int yLabels = 5;
	private boolean showGridX;
	private int gridColor = 0xFF666666;
	private int axesColor = 0xFF999999;
	private int marginsColor;
	private double yAxisMin = Double.NaN;
	private double yAxisMax = Double.NaN;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public void setApplyBackgroundColor(boolean apply) {
		applyBackgroundColor = apply;
	}

	public boolean isApplyBackgroundColor() {
		return applyBackgroundColor;
	}

	public void setLabelsTextSize(float size) {
		labelsTextSize = size;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	/**
	 * top, left, bottom, right
	 */
	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public int[] getMargins() {
		return margins;
	}

	public void setPanEnabled(boolean enabledX, boolean enabledY) {
	}

	public void setZoomEnabled(boolean enabledX, boolean enabledY) {
	}

	public void setZoomButtonsVisible(boolean visible) {
	}

	public void setShowLegend(boolean showLegend) {
	}

	public void setInScroll(boolean inScroll) {
	}

	public void setYLabelsAlign(Paint.Align align) {
		yLabelsAlign = align;
	}

	public Paint.Align getYLabelsAlign() {
		return yLabelsAlign;
	}

	public void setLabelsColor(int color) {
		labelsColor = color;
	}

	public void setXLabelsColor(int color) {
		xLabelsColor = color;
	}

	public int getXLabelsColor() {
		return xLabelsColor;
	}

	/**
	 * The scale argument is ignored, and one colour serves every Y label. achartengine keeps a
	 * separate Y label colour for each scale.
	 */
	public void setYLabelsColor(int scale, int color) {
		yLabelsColor = color;
	}

	public int getYLabelsColor() {
		return yLabelsColor;
	}

	public void setXLabels(int count) {
		xLabels = count;
	}

	public int getXLabels() {
		return xLabels;
	}

	public void setYLabels(int count) {
		yLabels = count;
	}

	public int getYLabels() {
		return yLabels;
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public TreeMap<Double, String> getXTextLabels() {
		return xTextLabels;
	}

	public void setShowGridX(boolean showGrid) {
		showGridX = showGrid;
	}

	public boolean isShowGridX() {
		return showGridX;
	}

	public void setGridColor(int color) {
		gridColor = color;
	}

	public int getGridColor() {
		return gridColor;
	}

	public void setAxesColor(int color) {
		axesColor = color;
	}

	public int getAxesColor() {
		return axesColor;
	}

	public void setMarginsColor(int color) {
		marginsColor = color;
	}

	public int getMarginsColor() {
		return marginsColor;
	}

	public void setYAxisMin(double min) {
		yAxisMin = min;
	}

	public double getYAxisMin() {
		return yAxisMin;
	}

	public void setYAxisMax(double max) {
		yAxisMax = max;
	}

	public double getYAxisMax() {
		return yAxisMax;
	}
}
