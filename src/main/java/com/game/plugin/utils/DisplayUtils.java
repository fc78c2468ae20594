/*
 * Converts dp to pixels with the system display density and rounds to the nearest pixel by adding
 * 0.5 before truncating: 13 dp at density 2.75 is 35.75 + 0.5 = 36.25, giving 36.
 */
package com.game.plugin.utils;

import android.content.res.Resources;

public class DisplayUtils {
    private static final DisplayUtils INS = new DisplayUtils();

    public static DisplayUtils getIns() {
        return INS;
    }

    public int dip2px(float dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
