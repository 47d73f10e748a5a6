// Stand-in for achartengine's XYSeriesRenderer (org.achartengine.renderer): line colour and
// width of one series, and the filled area below its line.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesRenderer {

	private int color = 0xFF0000FF;
	private float lineWidth = 1;
	private boolean displayChartValues;
	private final List<FillOutsideLine> fillOutsideLines = new ArrayList<FillOutsideLine>();

	public static class FillOutsideLine {

		public enum Type {
			BELOW
		}

		private final Type type;
		private int color = 0x80FFFFFF;

		public FillOutsideLine(Type type) {
			this.type = type;
		}

		public Type getType() {
			return type;
		}

		public int getColor() {
			return color;
		}

		public void setColor(int color) {
			this.color = color;
		}
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public float getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	/**
	 * This flag is kept but nothing is drawn for it here. When it is set, achartengine writes each
	 * point's value next to the point.
	 */
	public void setDisplayChartValues(boolean display) {
		this.displayChartValues = display;
	}

	public void addFillOutsideLine(FillOutsideLine fill) {
		fillOutsideLines.add(fill);
	}

	public List<FillOutsideLine> getFillOutsideLines() {
		return fillOutsideLines;
	}
}
