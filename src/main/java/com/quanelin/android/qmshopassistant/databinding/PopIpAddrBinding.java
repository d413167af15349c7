/*
 * Binds the pop_ip_addr layout to seven typed child-view fields under a ConstraintLayout root.
 * These are an IPEditText input, a MaterialButton, text views and an XKeyboard2. Both inflate
 * overloads route through bind, which finds each child by ID in a fixed order. bind fails on the
 * first absent ID with a NullPointerException carrying that ID's resource name. The same instance
 * can then be held by the caller, since its view references never change.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean.IPEditText;
import com.quanelin.android.qmshopassistant.widget.XKeyboard2;

public final class PopIpAddrBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final IPEditText etInputIp;

  @NonNull
  public final MaterialButton mbConnect;

  @NonNull
  public final TextView tvIpAddr;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final XKeyboard2 xkb;

  /**
   * Private; instances exist only after bind has found every view it takes.
   */
  private PopIpAddrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout clContent, @NonNull IPEditText etInputIp,
      @NonNull MaterialButton mbConnect, @NonNull TextView tvIpAddr, @NonNull TextView tvTips,
      @NonNull XKeyboard2 xkb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.etInputIp = etInputIp;
    this.mbConnect = mbConnect;
    this.tvIpAddr = tvIpAddr;
    this.tvTips = tvTips;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIpAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIpAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout itself. It is added to parent
    // afterwards only on request, and that path dereferences parent, so it must not be null there.
    View root = inflater.inflate(R.layout.pop_ip_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIpAddrBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out here, carrying its ID in id to the error message
    // below.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_input_ip;
      // The found view is cast to IPEditText on assignment; a view of another type under this ID
      // throws ClassCastException.
      IPEditText etInputIp = ViewBindings.findChildViewById(rootView, id);
      if (etInputIp == null) {
        break missingId;
      }

      id = R.id.mb_connect;
      MaterialButton mbConnect = ViewBindings.findChildViewById(rootView, id);
      if (mbConnect == null) {
        break missingId;
      }

      id = R.id.tv_ip_addr;
      TextView tvIpAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddr == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard2 xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new PopIpAddrBinding((ConstraintLayout) rootView, btnCancel, clContent, etInputIp,
          mbConnect, tvIpAddr, tvTips, xkb);
    }
    // Resolves the failing numeric ID to its resource name, so a missing keyboard, for example, is
    // reported by a name ending in id/xkb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
