// Stands in for com.zhimai.websocket (private push library, not served): its log helper.
package com.zhimai.websocket.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
