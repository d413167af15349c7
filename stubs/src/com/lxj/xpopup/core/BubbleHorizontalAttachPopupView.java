// Stands in for XPopup's BubbleHorizontalAttachPopupView (com.lxj.xpopup, not served): a bubble
// placed beside its anchor (right of it, or left when there is no room), centred on it vertically.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class BubbleHorizontalAttachPopupView extends BubbleAttachPopupView {
    public BubbleHorizontalAttachPopupView(@NonNull Context context) { super(context); }

    @Override
    protected int[] place(Rect r, int w, int h, int ww, int wh) {
        int x = r.right + w > ww && r.left >= w ? r.left - w : r.right;
        return new int[]{x, r.centerY() - h / 2};
    }
}
