/*
 * Caches the views of the pop_substance_card layout, including two ScanEditText inputs and a
 * nested binding for an included camera-scan view. inflate creates the layout without attaching
 * it, optionally adds it to the parent, then delegates to bind. bind walks the child ids in a
 * fixed order and constructs the holder only when every one is present. The included view is found
 * like any other child and then wrapped by ViewScanByCameraBinding.bind, so callers reach its
 * inner views through includeCamera. All fields are final and assigned once in the private
 * constructor.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.scan.view.ScanEditText;

public final class PopSubstanceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout btnModeChange;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The two ScanEditText fields come from the distinct ids et_card_no and et_card_no1, and each is
   * looked up and null-checked on its own.
   */
  @NonNull
  public final ScanEditText etCardNo;

  @NonNull
  public final ScanEditText etCardNo1;

  /**
   * Holds the binding produced for the included layout rather than its root View, so the included
   * children are reached through this object.
   */
  @NonNull
  public final ViewScanByCameraBinding includeCamera;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTitle;

  private PopSubstanceCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout btnModeChange, @NonNull TextView btnOk,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clContent,
      @NonNull ScanEditText etCardNo, @NonNull ScanEditText etCardNo1,
      @NonNull ViewScanByCameraBinding includeCamera, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMode, @NonNull ImageView ivSub, @NonNull TextView tvCardAmount,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNo, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvMode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnModeChange = btnModeChange;
    this.btnOk = btnOk;
    this.clCard = clCard;
    this.clContent = clContent;
    this.etCardNo = etCardNo;
    this.etCardNo1 = etCardNo1;
    this.includeCamera = includeCamera;
    this.ivIcon = ivIcon;
    this.ivMode = ivMode;
    this.ivSub = ivSub;
    this.tvCardAmount = tvCardAmount;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvErrorMsg = tvErrorMsg;
    this.tvMode = tvMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubstanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubstanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it. addView then attaches it only when attachToParent is true. A null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_substance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubstanceCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_mode_change;
      ConstraintLayout btnModeChange = ViewBindings.findChildViewById(rootView, id);
      if (btnModeChange == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      ScanEditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_card_no1;
      ScanEditText etCardNo1 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo1 == null) {
        break missingId;
      }

      id = R.id.include_camera;
      // Looked up as a plain View. Its typed binding is created only after this null check passes,
      // so a missing include is reported by the include_camera name.
      View includeCamera = ViewBindings.findChildViewById(rootView, id);
      if (includeCamera == null) {
        break missingId;
      }
      // Binding the included root here, in the middle of the sequence, means it runs before
      // iv_icon and the later ids are checked. Anything ViewScanByCameraBinding.bind throws
      // propagates out of this method uncaught.
      ViewScanByCameraBinding binding_includeCamera = ViewScanByCameraBinding.bind(includeCamera);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_card_amount;
      TextView tvCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup succeeded. A root of
      // another type therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new PopSubstanceCardBinding((ConstraintLayout) rootView, btnCancel, btnModeChange,
          btnOk, clCard, clContent, etCardNo, etCardNo1, binding_includeCamera, ivIcon, ivMode,
          ivSub, tvCardAmount, tvCardName, tvCardNo, tvErrorMsg, tvMode, tvTitle);
    }
    // The break leaves id set to the failed lookup. For example, a layout lacking et_card_no1 but
    // holding every id checked before it yields a name ending in id/et_card_no1.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the resource in full, for example
    // "com.quanelin.android.qmshopassistant:id/tv_error_msg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
