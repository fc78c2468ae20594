package com.evrivel.ue4;

import android.widget.Toast;

import com.Lorvirio.RustyRevolver.PluginCrackContentTask;
import com.game.plugin.app.PluginApplication;

import java.util.Arrays;

public class CameApplication extends GameApplication {
    public void test(String text) {
        Toast.makeText(this.getBaseContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PluginApplication.attachApplication(this, Arrays.asList(PluginCrackContentTask.CRACK_INFO), false,false);
    }
}
