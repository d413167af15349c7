// Stands in for XPopup's XPopup.Builder (com.lxj.xpopup, not served): collects the popup options
// the callers set and hands them to the popup it builds or is given.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder isViewMode(boolean b) { info.isViewMode = b; return this; }
        public Builder hasStatusBar(boolean b) { info.hasStatusBar = b; return this; }
        public Builder hasNavigationBar(boolean b) { info.hasNavigationBar = b; return this; }
        public Builder hasShadowBg(boolean b) { info.hasShadowBg = b; return this; }
        public Builder dismissOnTouchOutside(boolean b) { info.isDismissOnTouchOutside = b; return this; }
        public Builder dismissOnBackPressed(boolean b) { info.isDismissOnBackPressed = b; return this; }
        public Builder autoFocusEditText(boolean b) { info.autoFocusEditText = b; return this; }
        public Builder autoOpenSoftInput(boolean b) { info.autoOpenSoftInput = b; return this; }
        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }
        public Builder popupAnimation(PopupAnimation a) { info.popupAnimation = a; return this; }
        public Builder popupPosition(PopupPosition p) { info.popupPosition = p; return this; }
        public Builder popupWidth(int w) { info.popupWidth = w; return this; }
        public Builder offsetX(int x) { info.offsetX = x; return this; }
        public Builder offsetY(int y) { info.offsetY = y; return this; }
        public Builder atView(View v) { info.atView = v; return this; }
        public Builder atPoint(PointF p) { info.touchPoint = p; return this; }
        public Builder customHostLifecycle(Lifecycle l) { info.hostLifecycle = l; return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public LoadingPopupView asLoading() { return (LoadingPopupView) asCustom(new LoadingPopupView(context)); }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirm) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, confirm));
        }

        /**
         * This stub ignores iconIds, so the items show no icons; XPopup shows the icon at each
         * index beside its item.
         */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return (AttachListPopupView) asCustom(new AttachListPopupView(context, data, listener));
        }
    }
}
