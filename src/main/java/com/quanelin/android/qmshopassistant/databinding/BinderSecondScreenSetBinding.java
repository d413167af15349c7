/*
 * Gives typed access to the five named child views of the binder_second_screen_set layout and to
 * its root. Both inflate methods end in bind, which finds each child by id and passes them with
 * the root to the private constructor. If any child is missing, bind throws instead of returning,
 * so a returned binding has every field set.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BinderSecondScreenSetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the incoming view to it, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lSecondScreen;

  @NonNull
  public final LinearLayout llKeyboardManager;

  @NonNull
  public final LinearLayout llScanDeviceManager;

  @NonNull
  public final TextView tvRightTxt;

  @NonNull
  public final TextView tvTitle;

  private BinderSecondScreenSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lSecondScreen, @NonNull LinearLayout llKeyboardManager,
      @NonNull LinearLayout llScanDeviceManager, @NonNull TextView tvRightTxt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lSecondScreen = lSecondScreen;
    this.llKeyboardManager = llKeyboardManager;
    this.llScanDeviceManager = llScanDeviceManager;
    this.tvRightTxt = tvRightTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderSecondScreenSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent but not attached, so the root still gets layout params
   * from parent. It is then added by hand, because inflating with attach set to true would return
   * parent rather than the layout root that bind needs. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static BinderSecondScreenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_second_screen_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSecondScreenSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view just tried. Only
    // the first missing view in this order is reported, and the constructor runs only when all
    // five were found.
    missingId: {
      id = R.id.l_second_screen;
      LinearLayout lSecondScreen = ViewBindings.findChildViewById(rootView, id);
      if (lSecondScreen == null) {
        break missingId;
      }

      id = R.id.ll_keyboard_manager;
      LinearLayout llKeyboardManager = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboardManager == null) {
        break missingId;
      }

      id = R.id.ll_scan_device_manager;
      LinearLayout llScanDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (llScanDeviceManager == null) {
        break missingId;
      }

      id = R.id.tv_right_txt;
      TextView tvRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BinderSecondScreenSetBinding((ConstraintLayout) rootView, lSecondScreen,
          llKeyboardManager, llScanDeviceManager, tvRightTxt, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_title gives a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
