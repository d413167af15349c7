/*
 * Holds the views of the pop_pos_permission layout as typed fields, including a TabLayout, a
 * ViewPager2 and an XKeyboard1, with the LinearLayout root exposed through getRoot. inflate builds
 * the tree and passes it to bind, which resolves eight children by id and throws a
 * NullPointerException naming the first missing one. lContent is not looked up because it is the
 * root itself, so getRoot and lContent return the same view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.widget.XKeyboard1;

public final class PopPosPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircleArrow;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final LinearLayout lyReloadPower;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsRefresh;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final XKeyboard1 xkb;

  private PopPosPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCircleArrow, @NonNull ImageView ivClose, @NonNull LinearLayout lContent,
      @NonNull LinearLayout lyReloadPower, @NonNull TabLayout tabs, @NonNull TextView tvTips,
      @NonNull TextView tvTipsRefresh, @NonNull ViewPager2 vp2, @NonNull XKeyboard1 xkb) {
    this.rootView = rootView;
    this.ivCircleArrow = ivCircleArrow;
    this.ivClose = ivClose;
    this.lContent = lContent;
    this.lyReloadPower = lyReloadPower;
    this.tabs = tabs;
    this.tvTips = tvTips;
    this.tvTipsRefresh = tvTipsRefresh;
    this.vp2 = vp2;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPosPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPosPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left false and done by hand
    // below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_pos_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPosPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked top to bottom: if iv_close is absent, the lookups from ly_reload_power onward
      // never run and the message names iv_close.
      id = R.id.iv_circle_arrow;
      ImageView ivCircleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root doubles as lContent, so it needs no lookup or null check and the missing-id
      // report never covers it; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout lContent = (LinearLayout) rootView;

      id = R.id.ly_reload_power;
      LinearLayout lyReloadPower = ViewBindings.findChildViewById(rootView, id);
      if (lyReloadPower == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_refresh;
      TextView tvTipsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsRefresh == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.xkb;
      // findChildViewById returns its generic type unchecked, so a view with id xkb that is not an
      // XKeyboard1 fails with ClassCastException at this assignment rather than reaching the null
      // check.
      XKeyboard1 xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      return new PopPosPermissionBinding((LinearLayout) rootView, ivCircleArrow, ivClose, lContent,
          lyReloadPower, tabs, tvTips, tvTipsRefresh, vp2, xkb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
