// Stand-in for TalkingData's analytics SDK: logs what it would report.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    /**
     * Only logs, where TalkingData's TCAgent reports analytics.
     */
    public static void init(Context context, String appId, String channel) {
        Log.i("TCAgent", "init " + appId + " " + channel);
    }

    public static void onPageStart(Context context, String page) {
        Log.i("TCAgent", "page start " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.i("TCAgent", "page end " + page);
    }
}
