/*
 * Holds typed references to seven required child views of the fragment_short_psw_quick_login
 * layout, two of them the project's own NumberKeyBoard and InputPasswordView types. inflate
 * creates the tree and hands its root to bind, which looks up each child by id in a fixed order
 * and calls the private constructor only when all are found. The first missing id stops binding
 * with a NullPointerException naming that resource.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.keyboard.NumberKeyBoard;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.widget.InputPasswordView;

public final class FragmentShortPswQuickLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftArrow;

  /**
   * Resolved from the id ll_setShortPsw; the field name differs from the id only in case and
   * underscores.
   */
  @NonNull
  public final LinearLayout llSetShortPsw;

  /**
   * The view under numKeyBoard must be a NumberKeyBoard or its subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final NumberKeyBoard numKeyBoard;

  /**
   * Likewise the view under pswView must be an InputPasswordView.
   */
  @NonNull
  public final InputPasswordView pswView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RecyclerView useLogoRecyclerView;

  @NonNull
  public final LinearLayout userLogo;

  /**
   * Private, so instances come only from bind once every view has passed its null check.
   */
  private FragmentShortPswQuickLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftArrow, @NonNull LinearLayout llSetShortPsw,
      @NonNull NumberKeyBoard numKeyBoard, @NonNull InputPasswordView pswView, @NonNull TextView tv,
      @NonNull RecyclerView useLogoRecyclerView, @NonNull LinearLayout userLogo) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.llSetShortPsw = llSetShortPsw;
    this.numKeyBoard = numKeyBoard;
    this.pswView = pswView;
    this.tv = tv;
    this.useLogoRecyclerView = useLogoRecyclerView;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortPswQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortPswQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false returns the layout root instead of parent, while parent still builds
    // its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_short_psw_quick_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortPswQuickLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves the failing id; if pswView is missing, the
    // three earlier lookups passed and the message names R.id.pswView.
    missingId: {
      id = R.id.leftArrow;
      // Searches the children of rootView only and returns null when the id is absent.
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.ll_setShortPsw;
      LinearLayout llSetShortPsw = ViewBindings.findChildViewById(rootView, id);
      if (llSetShortPsw == null) {
        break missingId;
      }

      id = R.id.numKeyBoard;
      NumberKeyBoard numKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (numKeyBoard == null) {
        break missingId;
      }

      id = R.id.pswView;
      InputPasswordView pswView = ViewBindings.findChildViewById(rootView, id);
      if (pswView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.useLogoRecyclerView;
      RecyclerView useLogoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (useLogoRecyclerView == null) {
        break missingId;
      }

      id = R.id.userLogo;
      LinearLayout userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root must be a LinearLayout or the
      // cast fails.
      return new FragmentShortPswQuickLoginBinding((LinearLayout) rootView, leftArrow, llSetShortPsw,
          numKeyBoard, pswView, tv, useLogoRecyclerView, userLogo);
    }
    // The local missingId and the label do not clash; getResourceName yields the readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
