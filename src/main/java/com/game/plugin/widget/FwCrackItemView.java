/*
 * A TextView preset to white, vertically centred text; the text and click handling are set by
 * whoever creates it.
 */
package com.game.plugin.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class FwCrackItemView extends TextView {
    public FwCrackItemView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
