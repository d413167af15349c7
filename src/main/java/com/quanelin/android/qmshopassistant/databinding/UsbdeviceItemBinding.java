/*
 * Binds the views of the usbdevice_item layout to typed fields so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * end in bind, or pass an already inflated view straight to bind. bind resolves each required
 * child by id in a fixed order and builds an instance only when every one is found; otherwise it
 * throws, naming the first id it could not find. An instance holds nothing beyond the view
 * references set once in its constructor.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class UsbdeviceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout object as the public root field, because bind
   * passes the cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton esc;

  @NonNull
  public final RadioGroup printModeGroup;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Not looked up by id: bind casts the root view itself, so this always equals rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView testPrint;

  @NonNull
  public final RadioButton tsc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView usbName;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null.
   */
  private UsbdeviceItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton esc,
      @NonNull RadioGroup printModeGroup, @NonNull RadioButton rbFour, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbThree, @NonNull RadioButton rbTwo, @NonNull RadioGroup rgType,
      @NonNull LinearLayout root, @NonNull TextView testPrint, @NonNull RadioButton tsc,
      @NonNull TextView tvCancel, @NonNull TextView usbName) {
    this.rootView = rootView;
    this.esc = esc;
    this.printModeGroup = printModeGroup;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rgType = rgType;
    this.root = root;
    this.testPrint = testPrint;
    this.tsc = tsc;
    this.tvCancel = tvCancel;
    this.usbName = usbName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsbdeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params here, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsbdeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent,
    // which bind needs. Attaching happens afterwards through addView, and only then must parent be
    // non-null.
    View root = inflater.inflate(R.layout.usbdevice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsbdeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that failed. For
    // example, if esc is found but printModeGroup is not, id holds R.id.printModeGroup when the
    // message is built.
    missingId: {
      id = R.id.esc;
      RadioButton esc = ViewBindings.findChildViewById(rootView, id);
      if (esc == null) {
        break missingId;
      }

      id = R.id.printModeGroup;
      RadioGroup printModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (printModeGroup == null) {
        break missingId;
      }

      id = R.id.rbFour;
      RadioButton rbFour = ViewBindings.findChildViewById(rootView, id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rbOne;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rbThree;
      RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rbTwo;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.testPrint;
      TextView testPrint = ViewBindings.findChildViewById(rootView, id);
      if (testPrint == null) {
        break missingId;
      }

      id = R.id.tsc;
      RadioButton tsc = ViewBindings.findChildViewById(rootView, id);
      if (tsc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.usbName;
      TextView usbName = ViewBindings.findChildViewById(rootView, id);
      if (usbName == null) {
        break missingId;
      }

      return new UsbdeviceItemBinding((LinearLayout) rootView, esc, printModeGroup, rbFour, rbOne,
          rbThree, rbTwo, rgType, root, testPrint, tsc, tvCancel, usbName);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the message. When several views are missing, the lookup order above decides which one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
