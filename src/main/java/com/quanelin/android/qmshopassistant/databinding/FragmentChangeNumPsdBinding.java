/*
 * Binds the fragment_change_num_psd layout, whose root is a LinearLayout, to typed references, one
 * of which is a nested binding over the inc_left_back view. bind resolves each id in order, wraps
 * the view found for inc_left_back with SecondPageLeftBackBinding.bind, and passes everything to
 * the private constructor. The first id not found aborts binding with a NullPointerException that
 * names it.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.widget.VerificationCodeEditText;
import com.quanelin.android.xwidget.XKeyboard;

public final class FragmentChangeNumPsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeEditText etInputPwd;

  /**
   * Holds a nested binding object rather than a View, so the views inside inc_left_back are
   * reached through it.
   */
  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;

  @NonNull
  public final TextView tipOne;

  @NonNull
  public final TextView tvTxOne;

  @NonNull
  public final XKeyboard xkb;

  private FragmentChangeNumPsdBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeEditText etInputPwd, @NonNull SecondPageLeftBackBinding incLeftBack,
      @NonNull TextView tipOne, @NonNull TextView tvTxOne, @NonNull XKeyboard xkb) {
    this.rootView = rootView;
    this.etInputPwd = etInputPwd;
    this.incLeftBack = incLeftBack;
    this.tipOne = tipOne;
    this.tvTxOne = tvTxOne;
    this.xkb = xkb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeNumPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeNumPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching, if requested, happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_num_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeNumPsdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.et_input_pwd;
      VerificationCodeEditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.inc_left_back;
      // Found as a plain View because only the nested bind below needs it.
      View incLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (incLeftBack == null) {
        break missingId;
      }
      // The nested view is bound before tip_one is searched, so any exception from that bind
      // propagates immediately and bypasses the missing-id message below.
      SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

      id = R.id.tip_one;
      TextView tipOne = ViewBindings.findChildViewById(rootView, id);
      if (tipOne == null) {
        break missingId;
      }

      id = R.id.tv_tx_one;
      TextView tvTxOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTxOne == null) {
        break missingId;
      }

      id = R.id.xkb;
      XKeyboard xkb = ViewBindings.findChildViewById(rootView, id);
      if (xkb == null) {
        break missingId;
      }

      // Reached only when all five lookups and the nested bind succeeded; the root is cast to
      // LinearLayout only here.
      return new FragmentChangeNumPsdBinding((LinearLayout) rootView, etInputPwd,
          binding_incLeftBack, tipOne, tvTxOne, xkb);
    }
    // Turns the last id written before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
