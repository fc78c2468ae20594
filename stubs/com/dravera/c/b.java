// Stand-in for the ad SDK's config reader.
package com.dravera.c;

import android.content.Context;

public class b {
    public static com.dravera.a.b a(Context context) {
        return new com.dravera.a.b(context.getPackageName(), "default");
    }
}
