// Stand-in for the ad SDK's config: app id and channel.
package com.dravera.a;

public class b {
    public String a;
    public String b;

    public b(String appId, String channel) {
        a = appId;
        b = channel;
    }
}
