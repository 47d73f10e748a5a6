/*
 * Converts dp to whole pixels by scaling with the screen density.
 */
package cn.eltavel.helper.format;

import android.content.Context;

public class DensityUtils {

	/**
	 * dip 转为像素
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds, e.g. density 1.5 turns 11 dp into 16.5 + 0.5 = 17.
		return (int) (dpValue * scale + 0.5f);
	}
}
