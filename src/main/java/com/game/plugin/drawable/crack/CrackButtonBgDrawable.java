/*
 * Paints the MOD button an opaque blue with 13 dp rounded corners, for example 39 px at density 3.
 */
package com.game.plugin.drawable.crack;

import android.graphics.drawable.GradientDrawable;

import com.game.plugin.utils.DisplayUtils;

public class CrackButtonBgDrawable extends GradientDrawable {
    public CrackButtonBgDrawable() {
        setColor(0xFF1565C0);
        setCornerRadius(DisplayUtils.getIns().dip2px(13));
    }
}
