// Stands in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served): a centred title and text
// with Cancel, which dismisses, and Confirm, which calls the listener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content, OnConfirmListener confirm) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        box.setPadding(pad, pad, pad, pad);
        TextView t = new TextView(context), c = new TextView(context), no = new TextView(context), ok = new TextView(context);
        t.setText(title);
        t.setTextSize(18);
        c.setText(content);
        no.setText("取消");
        ok.setText("确定");
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(no, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, -2, 1));
        box.addView(t);
        box.addView(c);
        box.addView(buttons);
        no.setOnClickListener(v -> dismiss());
        // Confirm always dismisses here, while XPopup dismisses after confirm only when its
        // autoDismiss option is on, which is the default.
        ok.setOnClickListener(v -> {
            if (confirm != null) confirm.onConfirm();
            dismiss();
        });
        centerPopupContainer.addView(box);
    }
}
