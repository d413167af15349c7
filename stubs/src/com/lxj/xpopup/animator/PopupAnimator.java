// Stands in for XPopup's PopupAnimator (com.lxj.xpopup, not served): brings a popup's view in and
// out. The stand-in sets the end state at once (no timed animation).
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupAnimator {
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    public void initAnimator() { targetView.setAlpha(0f); }
    public void animateShow() { targetView.setAlpha(1f); }
    public void animateDismiss() { targetView.setAlpha(0f); }
}
