/*
 * Binds the sendorder dialog layout. Its LinearLayout root is reachable as both rootView and
 * dialogLayout and holds a remark field, a send-type radio group with shop and other buttons, and
 * two spinners for send reason and third-party send type. It also holds three container
 * LinearLayouts and TextViews for address, cancel, ok, phone, receiver and send cost. bind
 * resolves fifteen child ids one after another in a fixed order and constructs the binding only
 * after every lookup succeeds. The first id that resolves to nothing ends the search and is
 * reported by resource name in a NullPointerException, so later ids are left unchecked.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class SendorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view under another name, not a separate child.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final EditText etRemark;

  /**
   * Looked up by its own id; the two RadioButton fields are resolved separately by their ids, not
   * through this group.
   */
  @NonNull
  public final RadioGroup groupSendtype;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutSendOther;

  @NonNull
  public final RadioButton rbtnOther;

  @NonNull
  public final RadioButton rbtnShop;

  @NonNull
  public final Spinner spinnerSendReason;

  @NonNull
  public final Spinner spinnerThirdSendtype;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSendCost;

  /**
   * Every parameter must be non-null. bind is the only caller within the class and passes only
   * views it has found.
   */
  private SendorderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLayout,
      @NonNull EditText etRemark, @NonNull RadioGroup groupSendtype,
      @NonNull LinearLayout layoutReason, @NonNull LinearLayout layoutRemark,
      @NonNull LinearLayout layoutSendOther, @NonNull RadioButton rbtnOther,
      @NonNull RadioButton rbtnShop, @NonNull Spinner spinnerSendReason,
      @NonNull Spinner spinnerThirdSendtype, @NonNull TextView tvAddress,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvPhone,
      @NonNull TextView tvReceiver, @NonNull TextView tvSendCost) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.etRemark = etRemark;
    this.groupSendtype = groupSendtype;
    this.layoutReason = layoutReason;
    this.layoutRemark = layoutRemark;
    this.layoutSendOther = layoutSendOther;
    this.rbtnOther = rbtnOther;
    this.rbtnShop = rbtnShop;
    this.spinnerSendReason = spinnerSendReason;
    this.spinnerThirdSendtype = spinnerThirdSendtype;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvReceiver = tvReceiver;
    this.tvSendCost = tvSendCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the view is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sendorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendorderBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. If tv_ok is missing, for example, id equals R.id.tv_ok when the
    // break exits, and tv_phone, tv_receiver and tv_send_cost are never looked up.
    int id;
    missingId: {
      // Obtained by casting the root, with no id check; a root that is not a LinearLayout throws
      // ClassCastException before the first lookup.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.group_sendtype;
      // findChildViewById returns a value typed to the receiving variable. A view with this id but
      // a different widget class would therefore throw ClassCastException here instead of taking
      // the break.
      RadioGroup groupSendtype = ViewBindings.findChildViewById(rootView, id);
      if (groupSendtype == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_send_other;
      LinearLayout layoutSendOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendOther == null) {
        break missingId;
      }

      id = R.id.rbtn_other;
      RadioButton rbtnOther = ViewBindings.findChildViewById(rootView, id);
      if (rbtnOther == null) {
        break missingId;
      }

      id = R.id.rbtn_shop;
      RadioButton rbtnShop = ViewBindings.findChildViewById(rootView, id);
      if (rbtnShop == null) {
        break missingId;
      }

      id = R.id.spinner_send_reason;
      Spinner spinnerSendReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSendReason == null) {
        break missingId;
      }

      id = R.id.spinner_third_sendtype;
      Spinner spinnerThirdSendtype = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThirdSendtype == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_send_cost;
      TextView tvSendCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCost == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as dialogLayout.
      return new SendorderBinding((LinearLayout) rootView, dialogLayout, etRemark, groupSendtype,
          layoutReason, layoutRemark, layoutSendOther, rbtnOther, rbtnShop, spinnerSendReason,
          spinnerThirdSendtype, tvAddress, tvCancel, tvOk, tvPhone, tvReceiver, tvSendCost);
    }
    // Only the break statements lead here; a successful run returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
