/*
 * Binds the pop_combo_num_input layout: ten TextViews btn0 to btn9, btnDel, btnOk and five plain
 * views vGap1 to vGap5, all under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind. bind checks all seventeen children in order and calls the private constructor only when
 * none is missing. Otherwise it throws NullPointerException naming the first absent id.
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

public final class PopComboNumInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  /**
   * The one ImageView among the btn fields; every other btn field is a TextView, so code that
   * treats the keys alike as TextViews must leave this one out.
   */
  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final TextView btnOk;

  /**
   * vGap1 to vGap5 are plain Views, yet bind requires each of them to exist just as it does the
   * keys.
   */
  @NonNull
  public final View vGap1;

  @NonNull
  public final View vGap2;

  @NonNull
  public final View vGap3;

  @NonNull
  public final View vGap4;

  @NonNull
  public final View vGap5;

  /**
   * Parameters arrive in the order bind finds them; the constructor only stores them and checks
   * nothing, which is why it stays private behind bind.
   */
  private PopComboNumInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn0,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
      @NonNull TextView btn5, @NonNull TextView btn6, @NonNull TextView btn7,
      @NonNull TextView btn8, @NonNull TextView btn9, @NonNull ImageView btnDel,
      @NonNull TextView btnOk, @NonNull View vGap1, @NonNull View vGap2, @NonNull View vGap3,
      @NonNull View vGap4, @NonNull View vGap5) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDel = btnDel;
    this.btnOk = btnOk;
    this.vGap1 = vGap1;
    this.vGap2 = vGap2;
    this.vGap3 = vGap3;
    this.vGap4 = vGap4;
    this.vGap5 = vGap5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopComboNumInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopComboNumInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_combo_num_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopComboNumInputBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any failed lookup breaks out to the shared error path,
    // with id holding the resource id last searched.
    missingId: {
      id = R.id.btn_0;
      TextView btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      TextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      TextView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      TextView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      TextView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      TextView btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_del;
      // Typed as ImageView, so a TextView under btn_del would throw ClassCastException here rather
      // than break to the error path.
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.v_gap1;
      View vGap1 = ViewBindings.findChildViewById(rootView, id);
      if (vGap1 == null) {
        break missingId;
      }

      id = R.id.v_gap2;
      View vGap2 = ViewBindings.findChildViewById(rootView, id);
      if (vGap2 == null) {
        break missingId;
      }

      id = R.id.v_gap3;
      View vGap3 = ViewBindings.findChildViewById(rootView, id);
      if (vGap3 == null) {
        break missingId;
      }

      id = R.id.v_gap4;
      View vGap4 = ViewBindings.findChildViewById(rootView, id);
      if (vGap4 == null) {
        break missingId;
      }

      id = R.id.v_gap5;
      View vGap5 = ViewBindings.findChildViewById(rootView, id);
      if (vGap5 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views.
      return new PopComboNumInputBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnDel, btnOk, vGap1, vGap2, vGap3, vGap4, vGap5);
    }
    // With btn_5 absent, for example, btn_0 to btn_4 are found, the break fires with id set to
    // btn_5 and the message names btn_5; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
