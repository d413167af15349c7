/*
 * Gives typed, final references to the views of the fragment_balance_dis layout, including a
 * nested binding for the layout included under inc_left_back. Both inflate overloads end in bind,
 * which looks up ten children by id in a fixed order and wraps the included one. Only then does it
 * call the private constructor. The first id that finds nothing stops the lookups and raises a
 * NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * There is no setter or mutable state, so an instance stays fixed to the views found in one bind
 * call. Binding the same root again yields a second, separate instance over the same views.
 */
public final class FragmentBalanceDisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;

  /**
   * The four ImageView fields are bound independently. This class sets no image, visibility or
   * listener on any of them, leaving that to its callers.
   */
  @NonNull
  public final ImageView ivCheckNOpenPop;

  @NonNull
  public final ImageView ivCheckOpenPop;

  @NonNull
  public final ImageView ivNoOpenPop;

  @NonNull
  public final ImageView ivOpenPop;

  /**
   * The five TextView fields are found by id under the root. Their text comes from the layout or
   * from callers, never from this class.
   */
  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLeftTitleDesc;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightTitleDesc;

  @NonNull
  public final TextView tvWarn;

  private FragmentBalanceDisBinding(@NonNull LinearLayout rootView,
      @NonNull SecondPageLeftBackBinding incLeftBack, @NonNull ImageView ivCheckNOpenPop,
      @NonNull ImageView ivCheckOpenPop, @NonNull ImageView ivNoOpenPop,
      @NonNull ImageView ivOpenPop, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvLeftTitleDesc, @NonNull TextView tvRightTitle,
      @NonNull TextView tvRightTitleDesc, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.incLeftBack = incLeftBack;
    this.ivCheckNOpenPop = ivCheckNOpenPop;
    this.ivCheckOpenPop = ivCheckOpenPop;
    this.ivNoOpenPop = ivNoOpenPop;
    this.ivOpenPop = ivOpenPop;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftTitleDesc = tvLeftTitleDesc;
    this.tvRightTitle = tvRightTitle;
    this.tvRightTitleDesc = tvRightTitleDesc;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceDisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and the returned root is left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceDisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind. The
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balance_dis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceDisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out past the return, and id still holds that lookup's id. For example, if
    // iv_open_pop is absent, the three image lookups before it have succeeded and the message
    // names iv_open_pop.
    missingId: {
      id = R.id.inc_left_back;
      View incLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (incLeftBack == null) {
        break missingId;
      }
      // Wrapping runs before iv_check_n_open_pop is looked up, so an exception from
      // SecondPageLeftBackBinding.bind escapes without the missing-id message.
      SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

      id = R.id.iv_check_n_open_pop;
      ImageView ivCheckNOpenPop = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNOpenPop == null) {
        break missingId;
      }

      id = R.id.iv_check_open_pop;
      ImageView ivCheckOpenPop = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckOpenPop == null) {
        break missingId;
      }

      id = R.id.iv_no_open_pop;
      ImageView ivNoOpenPop = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOpenPop == null) {
        break missingId;
      }

      id = R.id.iv_open_pop;
      ImageView ivOpenPop = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPop == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_title_desc;
      TextView tvLeftTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title_desc;
      TextView tvRightTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // All ten lookups passed at this point. Casting rootView to LinearLayout throws
      // ClassCastException if the layout root has another class.
      return new FragmentBalanceDisBinding((LinearLayout) rootView, binding_incLeftBack,
          ivCheckNOpenPop, ivCheckOpenPop, ivNoOpenPop, ivOpenPop, tvLeftTitle, tvLeftTitleDesc,
          tvRightTitle, tvRightTitleDesc, tvWarn);
    }
    // The message carries the full resource name of the missing view, for example
    // "com.quanelin.android.qmshopassistant:id/tv_warn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
