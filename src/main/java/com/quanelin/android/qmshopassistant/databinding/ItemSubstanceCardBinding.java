/*
 * Turns the item_substance_card layout into one holder of typed view references. The inflate
 * overloads build the view tree and pass its root to bind. bind treats the root ConstraintLayout
 * as the card container and looks up seven required children by id. Either every reference is set
 * or binding fails with a NullPointerException that names the first child it could not find.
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

public final class ItemSubstanceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view itself instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvUnUseMsg;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ItemSubstanceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ImageView ivChoose,
      @NonNull TextView tvCardAmount, @NonNull TextView tvCardName, @NonNull TextView tvCardNo,
      @NonNull TextView tvDate, @NonNull TextView tvFaceValue, @NonNull TextView tvUnUseMsg) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivChoose = ivChoose;
    this.tvCardAmount = tvCardAmount;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvDate = tvDate;
    this.tvFaceValue = tvFaceValue;
    this.tvUnUseMsg = tvUnUseMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout's
    // own root and not parent. Passing parent still lets the inflater give the root layout params
    // that suit that parent.
    View root = inflater.inflate(R.layout.item_substance_card, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Casting the root throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      // id always holds the id currently being sought, so after a break it names the first missing
      // view. If tv_card_name is absent, iv_choose and tv_card_amount are found first and the
      // message reports tv_card_name. Lookups search the root's descendants. A view found with the
      // right id but the wrong class fails the cast on assignment.
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_un_use_msg;
      TextView tvUnUseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnUseMsg == null) {
        break missingId;
      }

      return new ItemSubstanceCardBinding((ConstraintLayout) rootView, clCard, ivChoose,
          tvCardAmount, tvCardName, tvCardNo, tvDate, tvFaceValue, tvUnUseMsg);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
