// Stands in for com.slzhang.update.util.Logger (the app's update library, not served): hands on to android.util.Log.
package com.slzhang.update.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
