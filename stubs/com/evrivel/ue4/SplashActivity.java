// Stand-in for the game's own splash and game screen: a placeholder with the word GAME.
package com.evrivel.ue4;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("GAME");
        view.setTextSize(48);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF2E7D32);
        setContentView(view);
    }
}
