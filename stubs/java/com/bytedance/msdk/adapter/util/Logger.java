package com.bytedance.msdk.adapter.util;

import android.util.Log;

/** Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. Logs to logcat. */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
