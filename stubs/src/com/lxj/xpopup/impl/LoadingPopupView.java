// Stands in for XPopup's LoadingPopupView (com.lxj.xpopup, not served): a centred spinner.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer.addView(new ProgressBar(context));
    }
}
