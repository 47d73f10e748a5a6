// Stand-in for achartengine's GraphicalView (org.achartengine.GraphicalView): a view that draws
// the first series of the dataset as a line with its filled area, the X text labels, numeric Y
// labels, the horizontal grid and the axes, with the renderer's colours and margins.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.Map;

public class GraphicalView extends View {

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GraphicalView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int[] margins = renderer.getMargins();
		float left = margins[1];
		float top = margins[0];
		float right = getWidth() - margins[3];
		float bottom = getHeight() - margins[2];
		if (renderer.isApplyBackgroundColor()) {
			// Here the margins colour fills the whole view, and only when the apply flag is set.
			// achartengine paints the margins colour on the margins alone and uses the apply flag
			// for its own background colour in the chart area.
			canvas.drawColor(renderer.getMarginsColor());
		}
		if (right <= left || bottom <= top) {
			return;
		}
		XYSeries series = dataset.getSeriesCount() > 0 ? dataset.getSeriesAt(0) : null;

		// X range: the data, or the text labels when there is no data.
		double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
		double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		if (series != null) {
			for (int i = 0; i < series.getItemCount(); i++) {
				minX = Math.min(minX, series.getX(i));
				maxX = Math.max(maxX, series.getX(i));
				minY = Math.min(minY, series.getY(i));
				maxY = Math.max(maxY, series.getY(i));
			}
		}
		if (minX > maxX && !renderer.getXTextLabels().isEmpty()) {
			minX = renderer.getXTextLabels().firstKey();
			maxX = renderer.getXTextLabels().lastKey();
		}
		if (minX > maxX) {
			minX = 0;
			maxX = 1;
		}
		if (!Double.isNaN(renderer.getYAxisMin())) {
			minY = renderer.getYAxisMin();
		}
		if (!Double.isNaN(renderer.getYAxisMax())) {
			maxY = renderer.getYAxisMax();
		}
		if (minY > maxY) {
			minY = 0;
			maxY = 1;
		}
		if (maxX == minX) {
			maxX = minX + 1;
		}
		if (maxY == minY) {
			maxY = minY + 1;
		}
		double xScale = (right - left) / (maxX - minX);
		double yScale = (bottom - top) / (maxY - minY);

		paint.setTextSize(renderer.getLabelsTextSize());
		paint.setStyle(Paint.Style.FILL);

		// Y labels and the horizontal grid
		int yLabels = renderer.getYLabels();
		for (int i = 0; yLabels > 0 && i <= yLabels; i++) {
			double value = minY + (maxY - minY) * i / yLabels;
			float y = (float) (bottom - (value - minY) * yScale);
			if (renderer.isShowGridX()) {
				paint.setColor(renderer.getGridColor());
				canvas.drawLine(left, y, right, y, paint);
			}
			paint.setColor(renderer.getYLabelsColor());
			paint.setTextAlign(renderer.getYLabelsAlign());
			// Labels are rounded to whole numbers here, so a value of 2.5 prints as "3"
			// (Math.round), and the X labels below do the same. achartengine prints a fractional
			// label with its decimals.
			canvas.drawText(Long.toString(Math.round(value)), left - 4, y + paint.getTextSize() / 3,
					paint);
		}

		// X labels: the text labels, and numeric ones when asked for
		paint.setColor(renderer.getXLabelsColor());
		paint.setTextAlign(Paint.Align.CENTER);
		float labelY = bottom + paint.getTextSize() + 4;
		for (Map.Entry<Double, String> label : renderer.getXTextLabels().entrySet()) {
			if (label.getKey() >= minX && label.getKey() <= maxX) {
				canvas.drawText(label.getValue(), (float) (left + (label.getKey() - minX) * xScale),
						labelY, paint);
			}
		}
		int xLabels = renderer.getXLabels();
		for (int i = 0; xLabels > 0 && i <= xLabels; i++) {
			double value = minX + (maxX - minX) * i / xLabels;
			canvas.drawText(Long.toString(Math.round(value)), (float) (left + (value - minX) * xScale),
					labelY, paint);
		}

		// axes
		paint.setColor(renderer.getAxesColor());
		canvas.drawLine(left, top, left, bottom, paint);
		canvas.drawLine(left, bottom, right, bottom, paint);

		if (series == null || series.getItemCount() == 0 || renderer.getSeriesRendererCount() == 0) {
			return;
		}
		XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(0);
		Path line = new Path();
		for (int i = 0; i < series.getItemCount(); i++) {
			float x = (float) (left + (series.getX(i) - minX) * xScale);
			float y = (float) (bottom - (series.getY(i) - minY) * yScale);
			if (i == 0) {
				line.moveTo(x, y);
			} else {
				line.lineTo(x, y);
			}
		}
		for (XYSeriesRenderer.FillOutsideLine fill : seriesRenderer.getFillOutsideLines()) {
			Path area = new Path(line);
			area.lineTo((float) (left + (series.getX(series.getItemCount() - 1) - minX) * xScale), bottom);
			area.lineTo((float) (left + (series.getX(0) - minX) * xScale), bottom);
			area.close();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(fill.getColor());
			canvas.drawPath(area, paint);
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(seriesRenderer.getLineWidth());
		paint.setColor(seriesRenderer.getColor());
		canvas.drawPath(line, paint);
	}
}
