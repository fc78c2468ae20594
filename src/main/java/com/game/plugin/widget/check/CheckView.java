/*
 * A plain coloured view used as a switch: a click flips its state, grey means off and green means
 * on. The listener is told only about real changes.
 */
package com.game.plugin.widget.check;

import android.content.Context;
import android.view.View;

public class CheckView extends View {
    private boolean mCheck;
    private CheckHelper.OnCheckListener mListener;

    public CheckView(Context context) {
        super(context);
        setBackgroundColor(0xFF757575);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(!mCheck);
            }
        });
    }

    public void setOnCheckListener(CheckHelper.OnCheckListener listener) {
        mListener = listener;
    }

    public void setCheck(boolean check) {
        // Setting the current state again returns early, so setCheck(false) on a new view neither
        // recolours it nor calls the listener.
        if (mCheck == check) {
            return;
        }
        mCheck = check;
        setBackgroundColor(check ? 0xFF43A047 : 0xFF757575);
        if (mListener != null) {
            mListener.onCheckChange(this, check);
        }
    }
}
