// Stand-in for the ad SDK's creative cache: a fetch marks the creative ready.
package com.dravera.c;

import java.util.HashSet;
import java.util.Set;

public class f {
    private static final f INSTANCE = new f();
    private final Set<String> ready = new HashSet<String>();

    public static f a() {
        return INSTANCE;
    }

    public synchronized boolean b(String id) {
        return ready.contains(id);
    }

    public synchronized void a(com.dravera.a.c ad) {
        if (ad != null) {
            ready.add(ad.e());
        }
    }
}
