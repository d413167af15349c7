// Stands in for XPopup's XPopupUtils (com.lxj.xpopup, not served): sizes and unit conversion.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class XPopupUtils {
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Gives the first child of [content] the fixed size (popupWidth/Height) or caps it at the
     * maximum, measures the popup that holds [content], then runs [after].
     */
    public static void applyPopupSize(ViewGroup content, int maxWidth, int maxHeight, int popupWidth, int popupHeight, Runnable after) {
        View impl = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (impl != null) {
            ViewGroup.LayoutParams lp = impl.getLayoutParams();
            if (popupWidth > 0) lp.width = popupWidth;
            if (popupHeight > 0) lp.height = popupHeight;
            impl.setLayoutParams(lp);
            measurePopup(content);
            if (maxWidth > 0 && impl.getMeasuredWidth() > maxWidth) lp.width = maxWidth;
            if (maxHeight > 0 && impl.getMeasuredHeight() > maxHeight) lp.height = maxHeight;
            impl.setLayoutParams(lp);
        }
        measurePopup(content);
        if (after != null) after.run();
    }

    /** Measures the popup (the parent of [content]) at the size of the window it is shown in. */
    private static void measurePopup(View content) {
        View popup = (View) content.getParent();
        if (popup == null) popup = content;
        View host = popup.getParent() instanceof View ? (View) popup.getParent() : popup;
        int w = host.getWidth() > 0 ? host.getWidth() : popup.getResources().getDisplayMetrics().widthPixels;
        int h = host.getHeight() > 0 ? host.getHeight() : popup.getResources().getDisplayMetrics().heightPixels;
        popup.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
    }
}
