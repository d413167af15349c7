/*
 * Gives typed access to the views of the include_voice_play_announce layout, so callers can read
 * and set its switches, radio groups and text without doing their own ID lookups. A binding comes
 * either from one of the two inflate methods, which both end in bind, or from calling bind on a
 * view tree that already holds the layout. bind resolves every view up front and then either
 * returns a binding with every field set or throws, so callers never get a half-filled binding.
 * All fields are final and fixed at construction, and the binding keeps no other state.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Holds five LinearLayouts, five RadioGroups, nine SwitchCompats, two TextViews and eight plain
 * Views from the layout, plus the root ConstraintLayout.
 */
public final class IncludeVoicePlayAnnounceBinding implements ViewBinding {
  /**
   * Top-level view of the layout, handed out by getRoot; it is the same object as
   * llcVoicePlayRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lDeliveryError;

  @NonNull
  public final LinearLayout lNetError;

  @NonNull
  public final LinearLayout lNewOrder;

  @NonNull
  public final LinearLayout lPrintError;

  @NonNull
  public final LinearLayout lRefundOrder;

  /**
   * Not looked up by ID: bind casts the root itself to ConstraintLayout and stores it here, so
   * this field and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout llcVoicePlayRoot;

  @NonNull
  public final RadioGroup rgDeliveryError;

  @NonNull
  public final RadioGroup rgNetError;

  @NonNull
  public final RadioGroup rgNewOrder;

  @NonNull
  public final RadioGroup rgPrintError;

  @NonNull
  public final RadioGroup rgRefundOrder;

  @NonNull
  public final SwitchCompat swDeliveryError;

  @NonNull
  public final SwitchCompat swNetError;

  @NonNull
  public final SwitchCompat swNewOrder;

  @NonNull
  public final SwitchCompat swPayCollectionVoice;

  @NonNull
  public final SwitchCompat swPayFailedVoice;

  @NonNull
  public final SwitchCompat swPaySuccessVoice;

  @NonNull
  public final SwitchCompat swPrintError;

  @NonNull
  public final SwitchCompat swReceiptVoice;

  @NonNull
  public final SwitchCompat swRefundOrder;

  @NonNull
  public final TextView tvRefundTimes;

  @NonNull
  public final TextView tvVoicePlayTitle;

  /**
   * view1 to view8 are typed as plain View, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so a binding can only come from bind or from the inflate methods that call it; each
   * argument is stored unchanged in the field of the same name.
   */
  private IncludeVoicePlayAnnounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lDeliveryError, @NonNull LinearLayout lNetError,
      @NonNull LinearLayout lNewOrder, @NonNull LinearLayout lPrintError,
      @NonNull LinearLayout lRefundOrder, @NonNull ConstraintLayout llcVoicePlayRoot,
      @NonNull RadioGroup rgDeliveryError, @NonNull RadioGroup rgNetError,
      @NonNull RadioGroup rgNewOrder, @NonNull RadioGroup rgPrintError,
      @NonNull RadioGroup rgRefundOrder, @NonNull SwitchCompat swDeliveryError,
      @NonNull SwitchCompat swNetError, @NonNull SwitchCompat swNewOrder,
      @NonNull SwitchCompat swPayCollectionVoice, @NonNull SwitchCompat swPayFailedVoice,
      @NonNull SwitchCompat swPaySuccessVoice, @NonNull SwitchCompat swPrintError,
      @NonNull SwitchCompat swReceiptVoice, @NonNull SwitchCompat swRefundOrder,
      @NonNull TextView tvRefundTimes, @NonNull TextView tvVoicePlayTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.lDeliveryError = lDeliveryError;
    this.lNetError = lNetError;
    this.lNewOrder = lNewOrder;
    this.lPrintError = lPrintError;
    this.lRefundOrder = lRefundOrder;
    this.llcVoicePlayRoot = llcVoicePlayRoot;
    this.rgDeliveryError = rgDeliveryError;
    this.rgNetError = rgNetError;
    this.rgNewOrder = rgNewOrder;
    this.rgPrintError = rgPrintError;
    this.rgRefundOrder = rgRefundOrder;
    this.swDeliveryError = swDeliveryError;
    this.swNetError = swNetError;
    this.swNewOrder = swNewOrder;
    this.swPayCollectionVoice = swPayCollectionVoice;
    this.swPayFailedVoice = swPayFailedVoice;
    this.swPaySuccessVoice = swPaySuccessVoice;
    this.swPrintError = swPrintError;
    this.swReceiptVoice = swReceiptVoice;
    this.swRefundOrder = swRefundOrder;
    this.tvRefundTimes = tvRefundTimes;
    this.tvVoicePlayTitle = tvVoicePlayTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Returns the root stored at construction; for a binding made by inflate this is the inflated
   * view, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is attached nowhere and the caller must add getRoot
   * to a container itself.
   */
  @NonNull
  public static IncludeVoicePlayAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; when attachToParent is true, parent must be non-null
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static IncludeVoicePlayAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for the root from parent
    // without adding it; the add, if wanted, happens below, so the root is attached at most once.
    View root = inflater.inflate(R.layout.include_voice_play_announce, parent, false);
    // The root is added as the last child of parent before any lookup runs, so bind sees the same
    // tree whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID, in the order the fields are declared, and
   * returns a binding only when all are found. rootView must be a ConstraintLayout, since it is
   * cast for llcVoicePlayRoot and for the root field; once the lookups reach that cast, any other
   * type fails with ClassCastException.
   */
  @NonNull
  public static IncludeVoicePlayAnnounceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the ID being sought, which
    // skips the return and falls through to the error path. For example, if l_delivery_error and
    // l_net_error are found but l_new_order is not, id equals R.id.l_new_order when control
    // reaches the throw.
    missingId: {
      id = R.id.l_delivery_error;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; if the view found is of another widget class, the assignment fails with
      // ClassCastException instead.
      LinearLayout lDeliveryError = ViewBindings.findChildViewById(rootView, id);
      if (lDeliveryError == null) {
        break missingId;
      }

      id = R.id.l_net_error;
      LinearLayout lNetError = ViewBindings.findChildViewById(rootView, id);
      if (lNetError == null) {
        break missingId;
      }

      id = R.id.l_new_order;
      LinearLayout lNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (lNewOrder == null) {
        break missingId;
      }

      id = R.id.l_print_error;
      LinearLayout lPrintError = ViewBindings.findChildViewById(rootView, id);
      if (lPrintError == null) {
        break missingId;
      }

      id = R.id.l_refund_order;
      LinearLayout lRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (lRefundOrder == null) {
        break missingId;
      }

      // The root is used directly rather than searched for; this cast comes after the first five
      // lookups, so a missing LinearLayout is reported before a wrong root type.
      ConstraintLayout llcVoicePlayRoot = (ConstraintLayout) rootView;

      id = R.id.rg_delivery_error;
      RadioGroup rgDeliveryError = ViewBindings.findChildViewById(rootView, id);
      if (rgDeliveryError == null) {
        break missingId;
      }

      id = R.id.rg_net_error;
      RadioGroup rgNetError = ViewBindings.findChildViewById(rootView, id);
      if (rgNetError == null) {
        break missingId;
      }

      id = R.id.rg_new_order;
      RadioGroup rgNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (rgNewOrder == null) {
        break missingId;
      }

      id = R.id.rg_print_error;
      RadioGroup rgPrintError = ViewBindings.findChildViewById(rootView, id);
      if (rgPrintError == null) {
        break missingId;
      }

      id = R.id.rg_refund_order;
      RadioGroup rgRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (rgRefundOrder == null) {
        break missingId;
      }

      id = R.id.sw_delivery_error;
      SwitchCompat swDeliveryError = ViewBindings.findChildViewById(rootView, id);
      if (swDeliveryError == null) {
        break missingId;
      }

      id = R.id.sw_net_error;
      SwitchCompat swNetError = ViewBindings.findChildViewById(rootView, id);
      if (swNetError == null) {
        break missingId;
      }

      id = R.id.sw_new_order;
      SwitchCompat swNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (swNewOrder == null) {
        break missingId;
      }

      id = R.id.sw_pay_collection_voice;
      SwitchCompat swPayCollectionVoice = ViewBindings.findChildViewById(rootView, id);
      if (swPayCollectionVoice == null) {
        break missingId;
      }

      id = R.id.sw_pay_failed_voice;
      SwitchCompat swPayFailedVoice = ViewBindings.findChildViewById(rootView, id);
      if (swPayFailedVoice == null) {
        break missingId;
      }

      id = R.id.sw_pay_success_voice;
      SwitchCompat swPaySuccessVoice = ViewBindings.findChildViewById(rootView, id);
      if (swPaySuccessVoice == null) {
        break missingId;
      }

      id = R.id.sw_print_error;
      SwitchCompat swPrintError = ViewBindings.findChildViewById(rootView, id);
      if (swPrintError == null) {
        break missingId;
      }

      id = R.id.sw_receipt_voice;
      SwitchCompat swReceiptVoice = ViewBindings.findChildViewById(rootView, id);
      if (swReceiptVoice == null) {
        break missingId;
      }

      id = R.id.sw_refund_order;
      SwitchCompat swRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (swRefundOrder == null) {
        break missingId;
      }

      id = R.id.tv_refund_times;
      TextView tvRefundTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTimes == null) {
        break missingId;
      }

      id = R.id.tv_voice_play_title;
      TextView tvVoicePlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePlayTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded, so every argument is non-null.
      return new IncludeVoicePlayAnnounceBinding((ConstraintLayout) rootView, lDeliveryError,
          lNetError, lNewOrder, lPrintError, lRefundOrder, llcVoicePlayRoot, rgDeliveryError,
          rgNetError, rgNewOrder, rgPrintError, rgRefundOrder, swDeliveryError, swNetError,
          swNewOrder, swPayCollectionVoice, swPayFailedVoice, swPaySuccessVoice, swPrintError,
          swReceiptVoice, swRefundOrder, tvRefundTimes, tvVoicePlayTitle, view1, view2, view3, view4,
          view5, view6, view7, view8);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so in the case above
    // the message ends in id/l_new_order.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, and nothing is constructed on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
