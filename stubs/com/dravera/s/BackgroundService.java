// Stand-in for the ad SDK's background service.
package com.dravera.s;

import android.content.Context;

public class BackgroundService {
    public static void b(Context context) {
    }
}
