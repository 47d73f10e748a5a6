package cn.trinea.android.common.util;

import android.content.Context;

/**
 * screen size conversions
 */
public class h {

    /**
     * dp to px
     */
    public static float a(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
