/*
 * Binds the keyboard setting manager layout to typed fields: a container, two lists, an add action
 * and an included back bar. inflate builds the layout and passes its root to bind, which checks
 * each child by id in order and throws on the first one missing. The included back bar is found as
 * a plain view and wrapped in its own SecondPageLeftBackBinding, so callers reach its inner views
 * through incLeftBack rather than by id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentKeyboardSettingManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShowList;

  /**
   * Binding object for the included back bar, not the bar's view itself.
   */
  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;

  @NonNull
  public final RecyclerView rvKeyboardSetting;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  private FragmentKeyboardSettingManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowList, @NonNull SecondPageLeftBackBinding incLeftBack,
      @NonNull RecyclerView rvKeyboardSetting, @NonNull RecyclerView rvList,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.clShowList = clShowList;
    this.incLeftBack = incLeftBack;
    this.rvKeyboardSetting = rvKeyboardSetting;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardSettingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardSettingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens after, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_keyboard_setting_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardSettingManagerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure message names the first view not found.
    int id;
    missingId: {
      id = R.id.cl_show_list;
      ConstraintLayout clShowList = ViewBindings.findChildViewById(rootView, id);
      if (clShowList == null) {
        break missingId;
      }

      id = R.id.inc_left_back;
      // Looked up as a plain View because this id marks an included layout, whose own children are
      // bound by the nested binding below.
      View incLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (incLeftBack == null) {
        break missingId;
      }
      // Runs only once the include is known to exist; anything its bind throws propagates from
      // here unchanged.
      SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

      id = R.id.rv_keyboard_setting;
      RecyclerView rvKeyboardSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboardSetting == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentKeyboardSettingManagerBinding((ConstraintLayout) rootView, clShowList,
          binding_incLeftBack, rvKeyboardSetting, rvList, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
