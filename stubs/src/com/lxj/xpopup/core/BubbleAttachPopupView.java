// Stands in for XPopup's BubbleAttachPopupView (com.lxj.xpopup, not served): an AttachPopupView on a
// rounded background of the colour, radius and shadow the callers set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends AttachPopupView {
    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubble.setColor(0xFFFFFFFF);
        getPopupContentView().setBackground(bubble);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) { bubble.setColor(color); return this; }
    public BubbleAttachPopupView setBubbleRadius(int radius) { bubble.setCornerRadius(radius); return this; }
    public BubbleAttachPopupView setBubbleShadowSize(int size) { getPopupContentView().setElevation(size); return this; }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        if (android.os.Build.VERSION.SDK_INT >= 28) getPopupContentView().setOutlineSpotShadowColor(color);
        return this;
    }
}
