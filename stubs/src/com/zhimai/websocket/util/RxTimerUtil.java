// Stands in for com.zhimai.websocket (private push library, not served): repeating timers by id,
// ticking on the main thread.
package com.zhimai.websocket.util;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class RxTimerUtil {
    public interface Action {
        void action(long number);
    }

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<Integer, Runnable> TIMERS = new HashMap<>();

    private RxTimerUtil() {
    }

    /** Calls action every milliseconds ms with the tick count (0, 1, ...) until cancel(id). */
    public static synchronized void interval(int id, long milliseconds, Action action) {
        cancel(id);
        Runnable tick = new Runnable() {
            long n;

            @Override
            public void run() {
                action.action(n++);
                HANDLER.postDelayed(this, milliseconds);
            }
        };
        TIMERS.put(id, tick);
        HANDLER.postDelayed(tick, milliseconds);
    }

    public static synchronized void cancel(int id) {
        Runnable tick = TIMERS.remove(id);
        if (tick != null) HANDLER.removeCallbacks(tick);
    }
}
