// Stands in for com.zhimai.websocket (private push library, not served): its saved values
// (the day the check records were last cleared), over SharedPreferences.
package com.zhimai.websocket.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("zhimai_websocket", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) instance = new SpUtils(context);
        return instance;
    }

    public String getMyTime() {
        return sp.getString("my_time", "");
    }

    public void setMyTime(String time) {
        sp.edit().putString("my_time", time).apply();
    }
}
