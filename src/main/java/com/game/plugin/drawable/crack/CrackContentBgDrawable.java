/*
 * Gives a dark fill whose alpha of 0xE0, which is 224 of 255, leaves it slightly see-through, with
 * 8 dp corners.
 */
package com.game.plugin.drawable.crack;

import android.graphics.drawable.GradientDrawable;

import com.game.plugin.utils.DisplayUtils;

public class CrackContentBgDrawable extends GradientDrawable {
    public CrackContentBgDrawable() {
        setColor(0xE0263238);
        setCornerRadius(DisplayUtils.getIns().dip2px(8));
    }
}
