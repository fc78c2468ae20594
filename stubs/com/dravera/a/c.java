// Stand-in for the ad SDK's splash ad: creative id, opened elsewhere, orientation.
package com.dravera.a;

public class c {
    private final String id;
    private final boolean external;
    private final String orientation;

    public c(String id, boolean external, String orientation) {
        this.id = id;
        this.external = external;
        this.orientation = orientation;
    }

    public String e() {
        return id;
    }

    public boolean u() {
        return external;
    }

    public String l() {
        return orientation;
    }
}
