/*
 * A TextView preset to the title "〈 MOD" in white, vertically centred, with leading spaces giving
 * it some indent.
 */
package com.game.plugin.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class FwTitleView extends TextView {
    public FwTitleView(Context context) {
        super(context);
        setText("  〈  MOD");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
