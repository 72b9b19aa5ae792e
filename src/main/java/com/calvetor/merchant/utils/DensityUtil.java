package com.calvetor.merchant.utils;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the screen density of the device.
 */
public class DensityUtil {

    /**
     * Rounds to the nearest pixel, e.g. 79 dp at density 1.5 gives 119 px.
     */
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
