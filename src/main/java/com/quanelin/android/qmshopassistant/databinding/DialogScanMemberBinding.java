/*
 * Gives typed access to the twelve required children of the dialog_scan_member layout, including a
 * keyboard view of type StockNumberKeyBoardKeyBoard, with a LinearLayout root. inflate builds the
 * tree from the layout resource and passes it to bind, which checks each child in turn and creates
 * the binding through the private constructor only when none is missing. Callers reach the views
 * through these final fields instead of repeated findViewById calls, and getRoot returns the tree
 * to put in the dialog. A missing child ends bind with a NullPointerException that names the first
 * id not found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard;
import com.quanelin.android.qmshopassistant.R;

public final class DialogScanMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView code;

  @NonNull
  public final EditText etPhone;

  /**
   * findChildViewById returns whatever view carries this id, typed by the variable it is assigned
   * to, so the layout must declare a StockNumberKeyBoardKeyBoard here or the assignment fails with
   * a ClassCastException.
   */
  @NonNull
  public final StockNumberKeyBoardKeyBoard keyboard;

  @NonNull
  public final TextView ok;

  @NonNull
  public final LinearLayout partHaveMember;

  @NonNull
  public final LinearLayout partSearchMember;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvNoVipDesc;

  @NonNull
  public final TextView tvStartCameraScan;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView username;

  /**
   * Private, so inflate and bind are the only ways to get an instance, and bind calls this only
   * with non-null views.
   */
  private DialogScanMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull TextView code, @NonNull EditText etPhone, @NonNull StockNumberKeyBoardKeyBoard keyboard,
      @NonNull TextView ok, @NonNull LinearLayout partHaveMember,
      @NonNull LinearLayout partSearchMember, @NonNull TextView search,
      @NonNull TextView tvNoVipDesc, @NonNull TextView tvStartCameraScan,
      @NonNull TextView userLevel, @NonNull TextView username) {
    this.rootView = rootView;
    this.clear = clear;
    this.code = code;
    this.etPhone = etPhone;
    this.keyboard = keyboard;
    this.ok = ok;
    this.partHaveMember = partHaveMember;
    this.partSearchMember = partSearchMember;
    this.search = search;
    this.tvNoVipDesc = tvNoVipDesc;
    this.tvStartCameraScan = tvStartCameraScan;
    this.userLevel = userLevel;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false whatever the argument, so the root is added to a parent at
    // most once, by the step below.
    View root = inflater.inflate(R.layout.dialog_scan_member, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that ask to attach must
      // pass the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in field order and the first null breaks straight to the throw. For example,
    // if ok is absent, clear, code, etPhone and keyboard have already been found, id equals
    // R.id.ok, and partHaveMember and the later views are never looked up.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // The result is typed by this variable, so a view of another class under this id fails with
      // a ClassCastException rather than a null.
      StockNumberKeyBoardKeyBoard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.partHaveMember;
      LinearLayout partHaveMember = ViewBindings.findChildViewById(rootView, id);
      if (partHaveMember == null) {
        break missingId;
      }

      id = R.id.partSearchMember;
      LinearLayout partSearchMember = ViewBindings.findChildViewById(rootView, id);
      if (partSearchMember == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_desc;
      TextView tvNoVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_start_camera_scan;
      TextView tvStartCameraScan = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCameraScan == null) {
        break missingId;
      }

      id = R.id.userLevel;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new DialogScanMemberBinding((LinearLayout) rootView, clear, code, etPhone, keyboard,
          ok, partHaveMember, partSearchMember, search, tvNoVipDesc, tvStartCameraScan, userLevel,
          username);
    }
    // id holds the last id assigned, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
