/*
 * Holds one PopupWindow and the WindowConfig it came from; both stay null until build(), which
 * show() calls only on first use, so config() is read once per build. The dismiss hook looks up
 * mDismissListener when dismissal happens, so the listener may be set before or after build.
 * dimBehind and setTouchOutside act on the window that already exists.
 */
package com.ralravex.android.widgetlib.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the app's pop-up windows. build() makes a PopupWindow from config(); show() lets
 * onShowBegin fill the content and give the offset, shows the window centred over the anchor's
 * window, then calls onShowEnd.
 */
public abstract class AbsQMBasePopup {

    private final Context mContext;
    private WindowConfig mConfig;
    protected PopupWindow mWindow;
    /** Runs whenever the window is dismissed. */
    protected Function0<Unit> mDismissListener;

    public AbsQMBasePopup(Context context) {
        mContext = context;
    }

    /**
     * Called by build(); show() later reads the anchor and content views from the config it
     * returns.
     */
    protected abstract WindowConfig config();

    /** Fills the content before the window shows; returns the offset from the centre. */
    protected abstract Point onShowBegin(View contentView);

    /**
     * Runs right after showAtLocation, with the window already on screen; empty by default.
     */
    protected void onShowEnd() {
    }

    public Context getContext() {
        return mContext;
    }

    public AbsQMBasePopup build() {
        mConfig = config();
        // The fourth argument makes the window focusable; height is always WRAP_CONTENT and width
        // comes from the config.
        mWindow = new PopupWindow(mConfig.getMContentView(), mConfig.getMWindowWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mWindow.setOutsideTouchable(mConfig.getOutsideTouchable());
        // Reads mDismissListener at dismissal time and does nothing while it is null.
        mWindow.setOnDismissListener(() -> {
            if (mDismissListener != null) mDismissListener.invoke();
        });
        return this;
    }

    public void show() {
        // Builds only when no window exists yet, so later calls reuse the same window and config.
        if (mWindow == null) build();
        // A null offset puts the window at the exact centre; Point(0, -100) places it 100 px above
        // the centre of the anchor's window.
        Point offset = onShowBegin(mConfig.getMContentView());
        mWindow.showAtLocation(mConfig.getMAnchorView(), Gravity.CENTER,
                offset == null ? 0 : offset.x, offset == null ? 0 : offset.y);
        onShowEnd();
    }

    public boolean isShowing() {
        return mWindow != null && mWindow.isShowing();
    }

    public void dismiss() {
        if (mWindow != null) mWindow.dismiss();
    }

    public void setTouchOutside(boolean touchOutside) {
        mWindow.setOutsideTouchable(touchOutside);
    }

    /** Dims what lies behind the shown window by the given amount (0 to 1). */
    public void dimBehind(float dimAmount) {
        // Only while the popup is shown is this root the popup's own window view with
        // WindowManager.LayoutParams; otherwise the method returns without changing anything.
        View root = mWindow.getContentView().getRootView();
        if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)) return;
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // The amount runs from 0, no dimming, to 1, fully dark; updateViewLayout applies the flag
        // and amount to the live window.
        lp.dimAmount = dimAmount;
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, lp);
    }

    /**
     * Plain holder that config() fills; width starts as WRAP_CONTENT and outsideTouchable starts
     * true.
     */
    public static class WindowConfig {
        private int mWindowWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private View mAnchorView;
        private View mContentView;
        private boolean outsideTouchable = true;

        public int getMWindowWidth() { return mWindowWidth; }
        public void setMWindowWidth(int width) { mWindowWidth = width; }
        public View getMAnchorView() { return mAnchorView; }
        public void setMAnchorView(View anchorView) { mAnchorView = anchorView; }
        public View getMContentView() { return mContentView; }
        public void setMContentView(View contentView) { mContentView = contentView; }
        public boolean getOutsideTouchable() { return outsideTouchable; }
        public void setOutsideTouchable(boolean touchable) { outsideTouchable = touchable; }
    }
}
