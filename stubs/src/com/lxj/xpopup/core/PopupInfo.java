// Stands in for XPopup's PopupInfo (com.lxj.xpopup, not served): the options of one popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean isViewMode, hasStatusBar = true, hasNavigationBar = true, hasShadowBg = true;
    public boolean isDismissOnTouchOutside = true, isDismissOnBackPressed = true;
    public boolean autoFocusEditText = true, autoOpenSoftInput, isDestroyOnDismiss;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int popupWidth, popupHeight, maxWidth, maxHeight, offsetX, offsetY;
    public View atView;
    public PointF touchPoint;
    public Lifecycle hostLifecycle;

    /** The anchor's bounds in window coordinates (a point for atPoint), or null without one. */
    public Rect getAtViewRect() {
        if (atView != null) {
            int[] l = new int[2];
            atView.getLocationInWindow(l);
            return new Rect(l[0], l[1], l[0] + atView.getMeasuredWidth(), l[1] + atView.getMeasuredHeight());
        }
        if (touchPoint == null) return null;
        return new Rect((int) touchPoint.x, (int) touchPoint.y, (int) touchPoint.x, (int) touchPoint.y);
    }
}
