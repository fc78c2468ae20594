// Stand-in for the ad SDK's activity tracker.
package com.dravera.c;

import android.app.Activity;

public class g {
    public static g a() {
        return new g();
    }

    public void a(Activity activity) {
    }
}
