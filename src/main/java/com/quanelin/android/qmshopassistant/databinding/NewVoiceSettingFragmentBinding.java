/*
 * Gives a settings screen typed access to the eighteen child views of the
 * new_voice_setting_fragment layout and to its LinearLayout root. Both inflate overloads end in
 * bind, and a view inflated elsewhere can be passed to bind directly, so bind is the only place
 * instances are made. bind looks each view up once in a fixed order and either builds the object
 * or throws, naming the first id it could not find. All fields are final, so the references stay
 * fixed for the life of the binding.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quanelin.android.qmshopassistant.newsetting.widget.ChangeSwitch;

public final class NewVoiceSettingFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was handed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeSwitch orderVoice;

  @NonNull
  public final RadioButton rbCamera;

  @NonNull
  public final RadioButton rbScan;

  @NonNull
  public final RadioGroup rgScanMethod;

  @NonNull
  public final Spinner spChooseSmallType;

  @NonNull
  public final ChangeSwitch swCashBox;

  @NonNull
  public final ChangeSwitch swOrderPrint;

  @NonNull
  public final ChangeSwitch swPrintCenter;

  @NonNull
  public final ChangeSwitch swTakeFood;

  @NonNull
  public final ChangeSwitch swTakeoutAutoAccept;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t16;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView tvOrderPrint;

  private NewVoiceSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeSwitch orderVoice, @NonNull RadioButton rbCamera, @NonNull RadioButton rbScan,
      @NonNull RadioGroup rgScanMethod, @NonNull Spinner spChooseSmallType,
      @NonNull ChangeSwitch swCashBox, @NonNull ChangeSwitch swOrderPrint,
      @NonNull ChangeSwitch swPrintCenter, @NonNull ChangeSwitch swTakeFood,
      @NonNull ChangeSwitch swTakeoutAutoAccept, @NonNull TextView t1, @NonNull TextView t11,
      @NonNull TextView t16, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView tvOrderPrint) {
    this.rootView = rootView;
    this.orderVoice = orderVoice;
    this.rbCamera = rbCamera;
    this.rbScan = rbScan;
    this.rgScanMethod = rgScanMethod;
    this.spChooseSmallType = spChooseSmallType;
    this.swCashBox = swCashBox;
    this.swOrderPrint = swOrderPrint;
    this.swPrintCenter = swPrintCenter;
    this.swTakeFood = swTakeFood;
    this.swTakeoutAutoAccept = swTakeoutAutoAccept;
    this.t1 = t1;
    this.t11 = t11;
    this.t16 = t16;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.tvOrderPrint = tvOrderPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind; after inflate with attachToParent false it has not been
    // added to any parent, so the caller must attach it.
    return rootView;
  }

  @NonNull
  public static NewVoiceSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so layout_
    // attributes on the layout's root element are dropped until the caller adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVoiceSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: with true it would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.new_voice_setting_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVoiceSettingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it tried; reaching
    // the return at the end means all eighteen views were found.
    missingId: {
      // id is assigned before each lookup, so the error names the first absent view in this order:
      // if orderVoice and rb_camera are found but rb_scan is not, id is R.id.rb_scan when the
      // block is left, and later ids are never checked.
      id = R.id.orderVoice;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches; its result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      ChangeSwitch orderVoice = ViewBindings.findChildViewById(rootView, id);
      if (orderVoice == null) {
        break missingId;
      }

      id = R.id.rb_camera;
      RadioButton rbCamera = ViewBindings.findChildViewById(rootView, id);
      if (rbCamera == null) {
        break missingId;
      }

      id = R.id.rb_scan;
      RadioButton rbScan = ViewBindings.findChildViewById(rootView, id);
      if (rbScan == null) {
        break missingId;
      }

      id = R.id.rg_scan_method;
      RadioGroup rgScanMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgScanMethod == null) {
        break missingId;
      }

      id = R.id.sp_choose_small_type;
      Spinner spChooseSmallType = ViewBindings.findChildViewById(rootView, id);
      if (spChooseSmallType == null) {
        break missingId;
      }

      id = R.id.sw_cash_box;
      ChangeSwitch swCashBox = ViewBindings.findChildViewById(rootView, id);
      if (swCashBox == null) {
        break missingId;
      }

      id = R.id.sw_order_print;
      ChangeSwitch swOrderPrint = ViewBindings.findChildViewById(rootView, id);
      if (swOrderPrint == null) {
        break missingId;
      }

      id = R.id.sw_print_center;
      ChangeSwitch swPrintCenter = ViewBindings.findChildViewById(rootView, id);
      if (swPrintCenter == null) {
        break missingId;
      }

      id = R.id.sw_take_food;
      ChangeSwitch swTakeFood = ViewBindings.findChildViewById(rootView, id);
      if (swTakeFood == null) {
        break missingId;
      }

      id = R.id.sw_takeout_auto_accept;
      ChangeSwitch swTakeoutAutoAccept = ViewBindings.findChildViewById(rootView, id);
      if (swTakeoutAutoAccept == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t16;
      TextView t16 = ViewBindings.findChildViewById(rootView, id);
      if (t16 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.tv_order_print;
      TextView tvOrderPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrint == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException even when every child exists.
      return new NewVoiceSettingFragmentBinding((LinearLayout) rootView, orderVoice, rbCamera,
          rbScan, rgScanMethod, spChooseSmallType, swCashBox, swOrderPrint, swPrintCenter,
          swTakeFood, swTakeoutAutoAccept, t1, t11, t16, t3, t4, t5, t6, tvOrderPrint);
    }
    // getResourceName gives the full package:type/entry form of the id for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returning a binding with null
    // fields, which keeps the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
