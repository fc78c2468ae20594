/*
 * Writes all the arguments as one info line tagged GamePlugin, formatted by Arrays.deepToString.
 */
package com.game.plugin.utils;

import android.util.Log;

import java.util.Arrays;

public class LoggerUtils {
    public static void i(Object... args) {
        Log.i("GamePlugin", Arrays.deepToString(args));
    }
}
