/*
 * Gives typed access to the views of the pop_goods_temp layout: thirty child views plus the
 * ConstraintLayout root. The two inflate overloads create the tree and pass its root to bind, and
 * bind also works on a tree inflated elsewhere. bind looks up each child by id in a fixed order
 * and hands all of them to the private constructor only when every one is found. Otherwise it
 * throws, so a binding that exists never holds a null reference. Callers read the public final
 * fields directly and use getRoot to reach the root view.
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

public final class PopGoodsTempBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; it is the same view that bind received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearName;

  @NonNull
  public final ImageView btnClearPrice;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ScanEditText etName;

  @NonNull
  public final ScanEditText etPrice;

  /**
   * Held as an ImageView: bind assigns the view at tv_del to an ImageView variable, so the layout
   * must put an ImageView or a subclass at that id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * tvNum0 through tvNum9 are ten separate TextView fields, one per id from tv_num0 to tv_num9.
   * Nothing in this class collects them into an array or list, so a caller that treats them alike
   * must name each one.
   */
  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * vH1, vH2, vH3, vV1, vV2 and view are typed only as View. bind therefore accepts any view class
   * at their ids, and callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View vH1;

  @NonNull
  public final View vH2;

  @NonNull
  public final View vH3;

  @NonNull
  public final View vV1;

  @NonNull
  public final View vV2;

  @NonNull
  public final View view;

  /**
   * Thirty-one parameters in a fixed order, mirrored by the single call in bind. Adding a view
   * means changing the field list, this signature, the assignments and that call together.
   */
  private PopGoodsTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearName, @NonNull ImageView btnClearPrice,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clAmount, @NonNull ConstraintLayout clLeft,
      @NonNull ScanEditText etName, @NonNull ScanEditText etPrice, @NonNull ImageView tvDel,
      @NonNull TextView tvDot, @NonNull TextView tvNameTitle, @NonNull TextView tvNum0,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
      @NonNull TextView tvNum7, @NonNull TextView tvNum8, @NonNull TextView tvNum9,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull View vH1, @NonNull View vH2, @NonNull View vH3, @NonNull View vV1,
      @NonNull View vV2, @NonNull View view) {
    this.rootView = rootView;
    this.btnClearName = btnClearName;
    this.btnClearPrice = btnClearPrice;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.clAmount = clAmount;
    this.clLeft = clLeft;
    this.etName = etName;
    this.etPrice = etPrice;
    this.tvDel = tvDel;
    this.tvDot = tvDot;
    this.tvNameTitle = tvNameTitle;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.vH1 = vH1;
    this.vH2 = vH2;
    this.vH3 = vH3;
    this.vV1 = vV1;
    this.vV2 = vV2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the ConstraintLayout stored at construction, never a fresh lookup.
    return rootView;
  }

  @NonNull
  public static PopGoodsTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's XML layout parameters are not resolved
    // against any container until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout parameters.
    // Attaching is done below with addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pop_goods_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all thirty ids. ViewBindings.findChildViewById searches the
   * views below rootView and returns null for an absent id instead of throwing, which is what lets
   * each check below turn a miss into a break.
   */
  @NonNull
  public static PopGoodsTempBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_clear_name;
      // Each result is assigned to a typed local variable. A view of an incompatible class at the
      // id therefore fails right here with a ClassCastException, not with the missing-view
      // message.
      ImageView btnClearName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearName == null) {
        break missingId;
      }

      id = R.id.btn_clear_price;
      ImageView btnClearPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPrice == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.et_name;
      ScanEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      ScanEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tv_del;
      ImageView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Each digit id is checked on its own. A layout that lacks only tv_num5 passes tv_num0
      // through tv_num4 and then breaks with id set to R.id.tv_num5.
      id = R.id.tv_num0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_h_1;
      View vH1 = ViewBindings.findChildViewById(rootView, id);
      if (vH1 == null) {
        break missingId;
      }

      id = R.id.v_h_2;
      View vH2 = ViewBindings.findChildViewById(rootView, id);
      if (vH2 == null) {
        break missingId;
      }

      id = R.id.v_h_3;
      View vH3 = ViewBindings.findChildViewById(rootView, id);
      if (vH3 == null) {
        break missingId;
      }

      id = R.id.v_v_1;
      View vV1 = ViewBindings.findChildViewById(rootView, id);
      if (vV1 == null) {
        break missingId;
      }

      id = R.id.v_v_2;
      View vV2 = ViewBindings.findChildViewById(rootView, id);
      if (vV2 == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call below only when all thirty
      // have succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires that rootView itself is a ConstraintLayout; any other root class throws
      // a ClassCastException even when every child was found.
      return new PopGoodsTempBinding((ConstraintLayout) rootView, btnClearName, btnClearPrice,
          btnClose, btnConfirm, clAmount, clLeft, etName, etPrice, tvDel, tvDot, tvNameTitle,
          tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9,
          tvPriceTitle, tvSymbol, tvTitle, vH1, vH2, vH3, vV1, vV2, view);
    }
    // If tv_symbol is absent, id here is R.id.tv_symbol and the message names that entry. Ids
    // checked after it, such as v_h_1, are never tried, so they are not reported even if they are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
