/*
 * Converts dp to pixels by screen density, rounding to nearest: 10 dp at density 2.75 is 27.5 +
 * 0.5, truncated to 28.
 */
package com.norrira.hongbei.utils;

import android.content.Context;

/**
 * 尺寸转换工具类
 */
public class DensityUtil {

    /**
     * dp转px
     */
    public static int dipToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
