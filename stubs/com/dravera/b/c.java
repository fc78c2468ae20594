// Stand-in for the ad SDK's ad manager: no ad server, so no ad until one is set in ad.
package com.dravera.b;

public class c {
    private static final c INSTANCE = new c();
    public com.dravera.a.c ad;

    public static c c() {
        return INSTANCE;
    }

    public com.dravera.a.c d() {
        return ad;
    }
}
