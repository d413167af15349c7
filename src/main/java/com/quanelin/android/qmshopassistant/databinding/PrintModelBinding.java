/*
 * Wraps the print_model layout, a RelativeLayout root holding switches, edit fields, labels and
 * containers, in an object with typed fields for each of them. inflate builds the tree and passes
 * its root to bind. bind resolves eleven children by id in a fixed order and throws on the first
 * one missing. The twelfth field, rightPart, is the root itself, cast rather than looked up, so it
 * and getRoot return the same object.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Only bind reaches the private constructor, so every field refers to a view found under, or equal
 * to, the root.
 */
public final class PrintModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch bottomCupSwitch;

  @NonNull
  public final EditText bottomEt;

  @NonNull
  public final TextView bottomState;

  @NonNull
  public final Switch bottomSwitch;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final EditText etCupBottomEt;

  @NonNull
  public final LinearLayout llCup;

  @NonNull
  public final ImageView modelImage;

  @NonNull
  public final ConstraintLayout right;

  /**
   * The same object as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rightPart;

  @NonNull
  public final LinearLayout tt;

  @NonNull
  public final TextView tvCupBottomState;

  private PrintModelBinding(@NonNull RelativeLayout rootView, @NonNull Switch bottomCupSwitch,
      @NonNull EditText bottomEt, @NonNull TextView bottomState, @NonNull Switch bottomSwitch,
      @NonNull TextView bottomText, @NonNull EditText etCupBottomEt, @NonNull LinearLayout llCup,
      @NonNull ImageView modelImage, @NonNull ConstraintLayout right,
      @NonNull RelativeLayout rightPart, @NonNull LinearLayout tt,
      @NonNull TextView tvCupBottomState) {
    this.rootView = rootView;
    this.bottomCupSwitch = bottomCupSwitch;
    this.bottomEt = bottomEt;
    this.bottomState = bottomState;
    this.bottomSwitch = bottomSwitch;
    this.bottomText = bottomText;
    this.etCupBottomEt = etCupBottomEt;
    this.llCup = llCup;
    this.modelImage = modelImage;
    this.right = right;
    this.rightPart = rightPart;
    this.tt = tt;
    this.tvCupBottomState = tvCupBottomState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved; use the other overload
    // to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind requires, rather than the
    // parent.
    View root = inflater.inflate(R.layout.print_model, parent, false);
    if (attachToParent) {
      // Manual attach; a true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintModelBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.bottom_cup_switch;
      // Lookups stop at the first miss: if bottom_cup_switch is present but bottomEt is absent,
      // the remaining nine ids are not checked and the error names bottomEt.
      Switch bottomCupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bottomCupSwitch == null) {
        break missingId;
      }

      id = R.id.bottomEt;
      EditText bottomEt = ViewBindings.findChildViewById(rootView, id);
      if (bottomEt == null) {
        break missingId;
      }

      id = R.id.bottomState;
      TextView bottomState = ViewBindings.findChildViewById(rootView, id);
      if (bottomState == null) {
        break missingId;
      }

      id = R.id.bottom_switch;
      Switch bottomSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSwitch == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.et_cup_bottomEt;
      EditText etCupBottomEt = ViewBindings.findChildViewById(rootView, id);
      if (etCupBottomEt == null) {
        break missingId;
      }

      id = R.id.ll_cup;
      LinearLayout llCup = ViewBindings.findChildViewById(rootView, id);
      if (llCup == null) {
        break missingId;
      }

      id = R.id.model_image;
      ImageView modelImage = ViewBindings.findChildViewById(rootView, id);
      if (modelImage == null) {
        break missingId;
      }

      id = R.id.right;
      ConstraintLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root is cast at this point in the sequence, not after the loop, so a root that is not
      // a RelativeLayout throws ClassCastException here before tt and tv_cup_bottomState are
      // checked.
      RelativeLayout rightPart = (RelativeLayout) rootView;

      id = R.id.tt;
      LinearLayout tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tv_cup_bottomState;
      TextView tvCupBottomState = ViewBindings.findChildViewById(rootView, id);
      if (tvCupBottomState == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rightPart hold the same reference.
      return new PrintModelBinding((RelativeLayout) rootView, bottomCupSwitch, bottomEt, bottomState,
          bottomSwitch, bottomText, etCupBottomEt, llCup, modelImage, right, rightPart, tt,
          tvCupBottomState);
    }
    // Converts the id left by the break into its resource name, so the exception text names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
