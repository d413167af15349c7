package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Each binding class contains static utilities to create instances of the layout.
 * This allows you to define the layout in an XML file and write the UI behaviors in a Java file.
 */
public final class MiniprogramBussniessBinding implements ViewBinding {
  /**
   * The layout root must be a ConstraintLayout. The cast in bind fails with ClassCastException for
   * any other root type.
   */
  private final ConstraintLayout rootView;

  public final Switch evaluate;

  public final TextView evaluateStatus;

  public final Switch guess;

  public final TextView guessStatus;

  public final Switch kaipiao;

  public final TextView kaipiaoStatus;

  public final TextView minprogramText;

  public final Switch switchMiniprogramShow;

  public final TextView t1;

  public final TextView t2;

  public final TextView t3;

  public final TextView t4;

  private MiniprogramBussniessBinding(ConstraintLayout rootView, Switch evaluate,
      TextView evaluateStatus, Switch guess, TextView guessStatus, Switch kaipiao,
      TextView kaipiaoStatus, TextView minprogramText, Switch switchMiniprogramShow, TextView t1,
      TextView t2, TextView t3, TextView t4) {
    this.rootView = rootView;
    this.evaluate = evaluate;
    this.evaluateStatus = evaluateStatus;
    this.guess = guess;
    this.guessStatus = guessStatus;
    this.kaipiao = kaipiao;
    this.kaipiaoStatus = kaipiaoStatus;
    this.minprogramText = minprogramText;
    this.switchMiniprogramShow = switchMiniprogramShow;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#miniprogram_bussniess}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @return A new instance of `MiniprogramBussniessBinding`.
   */
  @NonNull
  public static MiniprogramBussniessBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so the root's layout_ attributes get no LayoutParams until a caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#miniprogram_bussniess}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @param parent Optional parent view (e.g., ScrollView, ListView).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *     If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of `MiniprogramBussniessBinding`.
   */
  @NonNull
  public static MiniprogramBussniessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.miniprogram_bussniess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to this binding instance.
   *
   * @param rootView The View to bind.
   * @return A new instance of `MiniprogramBussniessBinding`.
   */
  @NonNull
  public static MiniprogramBussniessBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in this order and stop at the first miss. The thrown message names only
    // that view, so a layout missing several views reports the earliest one here.
    missingId: {
      id = R.id.evaluate;
      // The variable's type forces a cast, so the view at this id must be a Switch or one of its
      // subclasses, or a ClassCastException is thrown.
      Switch evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      // The id name evaluate_Status must match the layout XML exactly, including case. The field
      // name evaluateStatus is derived from it.
      id = R.id.evaluate_Status;
      TextView evaluateStatus = ViewBindings.findChildViewById(rootView, id);
      if (evaluateStatus == null) {
        break missingId;
      }

      id = R.id.guess;
      Switch guess = ViewBindings.findChildViewById(rootView, id);
      if (guess == null) {
        break missingId;
      }

      id = R.id.guess_status;
      TextView guessStatus = ViewBindings.findChildViewById(rootView, id);
      if (guessStatus == null) {
        break missingId;
      }

      id = R.id.kaipiao;
      Switch kaipiao = ViewBindings.findChildViewById(rootView, id);
      if (kaipiao == null) {
        break missingId;
      }

      id = R.id.kaipiao_status;
      TextView kaipiaoStatus = ViewBindings.findChildViewById(rootView, id);
      if (kaipiaoStatus == null) {
        break missingId;
      }

      // R.id.minprogramText must keep this exact spelling to match the layout XML.
      id = R.id.minprogramText;
      TextView minprogramText = ViewBindings.findChildViewById(rootView, id);
      if (minprogramText == null) {
        break missingId;
      }

      id = R.id.switch_miniprogram_show;
      Switch switchMiniprogramShow = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only once every child has been found, so a wrong root type shows up here
      // and not as a missing-view error.
      return new MiniprogramBussniessBinding((ConstraintLayout) rootView, evaluate, evaluateStatus,
          guess, guessStatus, kaipiao, kaipiaoStatus, minprogramText, switchMiniprogramShow, t1, t2,
          t3, t4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
