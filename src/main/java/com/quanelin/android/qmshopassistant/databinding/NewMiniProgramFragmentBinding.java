/*
 * Binds the new_mini_program_fragment layout's four ChangeSwitch views and four TextViews to typed
 * fields under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up all eight children in declaration order and returns a binding only if
 * none is missing; otherwise it throws, naming the first absent one.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.newsetting.widget.ChangeSwitch;

public final class NewMiniProgramFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangeSwitch evaluate;

  @NonNull
  public final ChangeSwitch guess;

  @NonNull
  public final ChangeSwitch kaipiao;

  @NonNull
  public final ChangeSwitch switchMiniprogramShow;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  private NewMiniProgramFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeSwitch evaluate, @NonNull ChangeSwitch guess, @NonNull ChangeSwitch kaipiao,
      @NonNull ChangeSwitch switchMiniprogramShow, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4) {
    this.rootView = rootView;
    this.evaluate = evaluate;
    this.guess = guess;
    this.kaipiao = kaipiao;
    this.switchMiniprogramShow = switchMiniprogramShow;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMiniProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMiniProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root, which bind needs. The
    // parent, when given, is used only for layout params until addView below.
    View root = inflater.inflate(R.layout.new_mini_program_fragment, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMiniProgramFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return and lands on the throw with id still set to the
    // failed lookup. For example, if guess and t3 are both absent, guess is checked first and its
    // resource name is reported.
    missingId: {
      id = R.id.evaluate;
      ChangeSwitch evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.guess;
      ChangeSwitch guess = ViewBindings.findChildViewById(rootView, id);
      if (guess == null) {
        break missingId;
      }

      id = R.id.kaipiao;
      ChangeSwitch kaipiao = ViewBindings.findChildViewById(rootView, id);
      if (kaipiao == null) {
        break missingId;
      }

      id = R.id.switch_miniprogram_show;
      ChangeSwitch switchMiniprogramShow = ViewBindings.findChildViewById(rootView, id);
      if (switchMiniprogramShow == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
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

      // Reached only after all eight lookups succeed; the cast then requires a ConstraintLayout
      // root.
      return new NewMiniProgramFragmentBinding((ConstraintLayout) rootView, evaluate, guess,
          kaipiao, switchMiniprogramShow, t1, t2, t3, t4);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
