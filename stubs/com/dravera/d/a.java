// Stand-in for the ad SDK's ad view: a solid placeholder with the word AD.
package com.dravera.d;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class a extends TextView {
    public interface a_2 {
        void a();

        void b();
    }

    private a_2 listener;

    public a(Context context) {
        super(context);
        setText("AD");
        setTextSize(48);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFC62828);
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.b();
            }
        });
    }

    public void setData(com.dravera.a.c ad) {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }
}
