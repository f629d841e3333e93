/*
 * Converts dp to pixels for the given context through DensityUtil.dp2px.
 */
package com.renlenix.fulema.utils.recycler;

import android.content.Context;

import com.renlenix.fulema.utils.DensityUtil;

public class ScreenUtils {

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
