/*
 * Multiplies by the display density without rounding, so 10 dp at density 1.5 gives 15.0 px.
 */
package cn.trinea.android.common.util;

import android.content.Context;

/**
 * screen size conversions
 */
public class ScreenUtils {

    /**
     * dp to px
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
