// Stand-in for the ad SDK's start call.
package com.dravera.b;

import android.app.Application;

public class a {
    public static void b(Application application, String channel) {
    }
}
