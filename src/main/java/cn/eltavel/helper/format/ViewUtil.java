/*
 * Returns the column width the GridView reports.
 */
package cn.eltavel.helper.format;

import android.widget.GridView;

public class ViewUtil {

	public static int getColumnWidth(GridView gridView) {
		return gridView.getColumnWidth();
	}
}
