// Stand-in for the game engine's Application; it starts the game's native mod side.
package com.evrivel.ue4;

import android.app.Application;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GameModSide.start();
    }
}
