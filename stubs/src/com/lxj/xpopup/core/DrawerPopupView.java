// Stands in for XPopup's DrawerPopupView (com.lxj.xpopup, not served): a popup whose content runs
// the full height of the window along its left side, or its right side with PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
        addView(new FrameLayout(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void doMeasure() {
        LayoutParams lp = (LayoutParams) getPopupContentView().getLayoutParams();
        lp.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        getPopupContentView().setLayoutParams(lp);
        super.doMeasure();
    }
}
