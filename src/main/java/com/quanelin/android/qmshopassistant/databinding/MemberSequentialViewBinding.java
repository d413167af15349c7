package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

import java.util.Objects;

/**
 * Each binding class contains static utilities to create instances of the layout.
 * This allows you to define the layout in an XML file and write the UI behaviors in a Java file.
 */
public final class MemberSequentialViewBinding implements ViewBinding {
  /**
   * The root here is the parent that was passed to inflate, not a view from this layout. The
   * layout's children are added straight into that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRatioIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOthers1;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTitle;

  private MemberSequentialViewBinding(@NonNull View rootView, @NonNull ImageView ivRatioIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvOthers1, @NonNull TextView tvRatio,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRatioIcon = ivRatioIcon;
    this.tvAmount = tvAmount;
    this.tvOthers1 = tvOthers1;
    this.tvRatio = tvRatio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout {@link com.quanelin.android.qmshopassistant.R.layout#member_sequential_view}
   * into the given parent, which will become the parent of the resulting MemberSequentialViewBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent to which the inflated hierarchy should be attached.
   * @return A new instance of the MemberSequentialViewBinding class.
   */
  @NonNull
  public static MemberSequentialViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added directly into it, and parent becomes the
    // binding root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and returns parent. The children therefore sit
    // inside parent, and bind is run on parent.
    inflater.inflate(R.layout.member_sequential_view, parent);
    return bind(parent);
  }

  /**
   * Binds the provided root view to the MemberSequentialViewBinding class.
   *
   * @param rootView The root view to be bound.
   * @return A new instance of the MemberSequentialViewBinding class bound to the provided root view.
   */
  @NonNull
  public static MemberSequentialViewBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, id keeps that view's id and control jumps to the throw below.
    missingId: {
      id = R.id.iv_ratio_icon;
      ImageView ivRatioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRatioIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_others_1;
      TextView tvOthers1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers1 == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      // This id comes from the R class of zs.ralravex.com.dialog, not the app's own R. The lookup
      // matches only the numeric id, so the layout must use that same id.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MemberSequentialViewBinding(rootView, ivRatioIcon, tvAmount, tvOthers1, tvRatio,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
