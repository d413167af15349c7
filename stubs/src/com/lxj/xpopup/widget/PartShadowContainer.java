// Stands in for XPopup's PartShadowContainer (com.lxj.xpopup, not served): a FrameLayout that
// reports taps that land outside its first child.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class PartShadowContainer extends FrameLayout {
    public interface OnClickOutsideListener { void onClickOutside(); }

    private OnClickOutsideListener listener;

    public PartShadowContainer(Context context) { super(context); }
    public PartShadowContainer(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnClickOutsideListener(OnClickOutsideListener l) { listener = l; }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Any finger lift outside the child counts here, even after a drag, whereas XPopup's
        // container reports only a tap that moved less than the touch slop.
        if (e.getAction() == MotionEvent.ACTION_UP && listener != null && getChildCount() > 0) {
            Rect r = new Rect();
            getChildAt(0).getHitRect(r);
            if (!r.contains((int) e.getX(), (int) e.getY())) listener.onClickOutside();
        }
        return true;
    }
}
