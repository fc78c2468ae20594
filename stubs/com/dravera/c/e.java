// Stand-in for the ad SDK's opener of ads shown outside the splash.
package com.dravera.c;

import android.content.Context;

public class e {
    public static void a(Context context, com.dravera.a.c ad) {
    }
}
