// Stands in for XPopup's AttachPopupView (com.lxj.xpopup, not served): a popup placed next to the
// view (atView) or point (atPoint) it belongs to: below it, or above it when there is no room below,
// moved by offsetX/offsetY and kept inside the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
        addView(new FrameLayout(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void doMeasure() {
        super.doMeasure();
        Rect r = popupInfo.getAtViewRect();
        if (r == null) return;
        View c = getPopupContentView();
        int w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
        int[] xy = place(r, w, h, getMeasuredWidth(), getMeasuredHeight());
        LayoutParams lp = (LayoutParams) c.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = Math.max(0, Math.min(xy[0] + popupInfo.offsetX, getMeasuredWidth() - w));
        lp.topMargin = Math.max(0, Math.min(xy[1] + popupInfo.offsetY, getMeasuredHeight() - h));
        c.setLayoutParams(lp);
    }

    /** Top-left corner for content of size w x h next to anchor r in a window of size ww x wh. */
    protected int[] place(Rect r, int w, int h, int ww, int wh) {
        int y = r.bottom + h > wh && r.top >= h ? r.top - h : r.bottom;
        return new int[]{r.left, y};
    }
}
