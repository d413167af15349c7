// Stands in for EasyFloat (com.lzf.easyfloat, not served): floating views kept by tag. The stand-in
// lays each float over the given activity's content (a child of its decor view) at the gravity set;
// dismiss removes it.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

public class EasyFloat {
    private static final Map<String, View> floats = new HashMap<>();

    public static Builder with(Activity activity) { return new Builder(activity); }

    public static View getFloatView(String tag) { return floats.get(tag); }

    public static void dismiss(String tag) { dismiss(tag, false); }

    /**
     * force is ignored and the view is simply removed; in EasyFloat force skips the exit
     * animation.
     */
    public static void dismiss(String tag, boolean force) {
        View v = floats.remove(tag);
        if (v != null && v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
    }

    public static class Builder {
        private final Activity activity;
        private int gravity, layout;
        private String tag;
        private OnInvokeView invoke;

        Builder(Activity activity) { this.activity = activity; }

        /**
         * The show and side patterns and the layout-changed gravity are ignored, so the float
         * stays in this activity and never snaps to a side after a drag.
         */
        public Builder setShowPattern(ShowPattern p) { return this; }
        public Builder setSidePattern(SidePattern p) { return this; }
        public Builder setGravity(int g) { gravity = g; return this; }
        public Builder setLayoutChangedGravity(int g) { return this; }
        public Builder setTag(String t) { tag = t; return this; }

        public Builder setLayout(int layoutId, OnInvokeView onInvoke) {
            layout = layoutId;
            invoke = onInvoke;
            return this;
        }

        public void show() {
            if (floats.containsKey(tag)) return;
            View v = LayoutInflater.from(activity).inflate(layout, null, false);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(v,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            floats.put(tag, v);
            if (invoke != null) invoke.invoke(v);
        }
    }
}
