// Stands in for XPopup's ShadowBgAnimator (com.lxj.xpopup, not served): dims the target view
// behind a popup while it shows.
package com.lxj.xpopup.animator;

import android.view.View;

public class ShadowBgAnimator {
    public View targetView;

    public ShadowBgAnimator(View target) { targetView = target; }

    public void animateShow() { targetView.setBackgroundColor(0x7F000000); }
    public void animateDismiss() { targetView.setBackgroundColor(0); }
}
