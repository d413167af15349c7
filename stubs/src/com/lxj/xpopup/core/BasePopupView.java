// Stands in for XPopup's BasePopupView (com.lxj.xpopup, not served). show() lays the popup over the
// activity's content (a child of its decor view, so its views are found and clicked like any other),
// inflates the content on the first show and calls onCreate, then onShow; dismiss() removes it and
// calls onDismiss (and onDestroy with isDestroyOnDismiss). Back press and taps outside the content
// dismiss it when the options allow; the popup is a LifecycleOwner that ends with its host.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ShadowBgAnimator;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    protected ShadowBgAnimator shadowBgAnimator;
    protected PopupAnimator popupAnimator;
    private LifecycleRegistry registry = new LifecycleRegistry(this);
    private boolean created, showing, defaultShow;
    private OnBackPressedCallback backCallback;
    private Lifecycle host;
    private final LifecycleEventObserver hostObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) { dismiss(); destroy(); }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        shadowBgAnimator = new ShadowBgAnimator(this);
        if (getInnerLayoutId() != 0) addView(LayoutInflater.from(context).inflate(getInnerLayoutId(), this, false));
    }

    /** The layout of the popup's content, inflated into its container on the first show. */
    protected int getImplLayoutId() { return 0; }

    /** A layout holding the container, inflated as the popup's only child when it is built. */
    protected int getInnerLayoutId() { return 0; }

    public View getPopupContentView() { return getChildAt(0); }

    public View getPopupImplView() {
        View c = getPopupContentView();
        return c instanceof ViewGroup && ((ViewGroup) c).getChildCount() > 0 ? ((ViewGroup) c).getChildAt(0) : c;
    }

    /** Inflates the content into the container once; here it also asks for the default show. */
    protected void initPopupContent() {
        View c = getPopupContentView();
        if (getImplLayoutId() != 0 && c instanceof ViewGroup && ((ViewGroup) c).getChildCount() == 0)
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), (ViewGroup) c, true);
        defaultShow = true;
    }

    protected void onCreate() {}
    protected void onShow() {}
    protected void onDismiss() {}
    protected void onDestroy() {}

    protected int getMaxWidth() { return popupInfo == null ? 0 : popupInfo.maxWidth; }
    protected int getMaxHeight() { return popupInfo == null ? 0 : popupInfo.maxHeight; }
    protected int getPopupWidth() { return popupInfo == null ? 0 : popupInfo.popupWidth; }
    protected int getPopupHeight() { return popupInfo == null ? 0 : popupInfo.popupHeight; }
    protected int getAnimationDuration() { return 300; }
    protected PopupAnimator getPopupAnimator() { return null; }

    public Window getHostWindow() {
        Activity a = activity();
        return a == null ? null : a.getWindow();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return registry; }

    public boolean isShow() { return showing; }
    public boolean isDismiss() { return !showing; }

    public BasePopupView show() {
        Activity a = activity();
        if (a == null || showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (registry.getCurrentState() == Lifecycle.State.DESTROYED) registry = new LifecycleRegistry(this);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ((ViewGroup) a.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        host = popupInfo.hostLifecycle != null ? popupInfo.hostLifecycle
                : a instanceof LifecycleOwner ? ((LifecycleOwner) a).getLifecycle() : null;
        if (host != null) host.addObserver(hostObserver);
        if (a instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() { if (popupInfo.isDismissOnBackPressed) dismiss(); }
            };
            ((ComponentActivity) a).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        defaultShow = false;
        initPopupContent();
        if (!created) {
            created = true;
            onCreate();
            registry.setCurrentState(Lifecycle.State.CREATED);
        }
        if (defaultShow && showing) {
            doMeasure();
            initAnimator();
            doShowAnimation();
            // doAfterShow runs at once, right after the show animation starts; XPopup waits out
            // the animation's duration first, so there onShow and the soft keyboard come later.
            doAfterShow();
        }
        return this;
    }

    /** Sizes the content (popupWidth/Height, maxWidth/Height); subclasses place it after. */
    protected void doMeasure() {
        if (getPopupContentView() instanceof ViewGroup)
            XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(), getPopupHeight(), null);
    }

    protected void initAnimator() {
        popupAnimator = getPopupAnimator();
        // Only alpha is set, whatever popupAnimation names; XPopup picks a scale, translate or
        // scroll animator from it or from the popup's type.
        if (popupAnimator == null) popupAnimator = new PopupAnimator(getPopupContentView(), getAnimationDuration(), popupInfo.popupAnimation);
        popupAnimator.initAnimator();
    }

    protected void doShowAnimation() {
        if (popupInfo.hasShadowBg) shadowBgAnimator.animateShow();
        if (popupAnimator != null) popupAnimator.animateShow();
    }

    protected void doAfterShow() {
        if (!showing) return;
        registry.setCurrentState(Lifecycle.State.RESUMED);
        EditText edit = popupInfo.autoFocusEditText ? firstEditText(getPopupImplView()) : null;
        if (edit != null) {
            edit.requestFocus();
            if (popupInfo.autoOpenSoftInput)
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, 0);
        }
        onShow();
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupAnimator != null) popupAnimator.animateDismiss();
        if (popupInfo.hasShadowBg) shadowBgAnimator.animateDismiss();
        KeyboardUtils.hideSoftInput(findFocus());
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        if (host != null) host.removeObserver(hostObserver);
        // The view is removed and onDismiss is called at once; XPopup runs the dismiss animation
        // and does these only after its duration.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) registry.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Ends the popup's lifecycle; a later show builds its content again. */
    public void destroy() {
        if (showing) dismiss();
        if (!created) return;
        created = false;
        onDestroy();
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) registry.setCurrentState(Lifecycle.State.DESTROYED);
        if (getImplLayoutId() != 0 && getPopupContentView() instanceof ViewGroup)
            ((ViewGroup) getPopupContentView()).removeAllViews();
    }

    /** A tap outside the content dismisses it when allowed; the popup takes every touch it gets. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            View impl = getPopupImplView();
            int[] p = new int[2], c = new int[2];
            getLocationInWindow(p);
            if (impl != null) impl.getLocationInWindow(c);
            float x = e.getX() + p[0] - c[0], y = e.getY() + p[1] - c[1];
            if (impl == null || x < 0 || y < 0 || x > impl.getWidth() || y > impl.getHeight()) dismiss();
        }
        return true;
    }

    public Activity getActivity() {
        return activity();
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }
}
