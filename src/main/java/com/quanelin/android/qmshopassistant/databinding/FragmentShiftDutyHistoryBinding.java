/*
 * Holds typed references to the nine required child views of the fragment_shift_duty_history
 * layout, rooted at a LinearLayout. inflate creates the tree from the layout and passes its root
 * to bind; bind can also be called on an existing tree. bind finds each child by id in a fixed
 * order and builds the instance through the private constructor only if all are present, otherwise
 * it throws a NullPointerException naming the first missing id.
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

import com.quanelin.android.qmshopassistant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShiftDutyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Found by id as a child of the root, unlike the report binding where the refresh layout is the
   * root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView tvTime;

  /**
   * tv_value1 to tv_value4 are checked last in bind, so a missing one is reported only when every
   * earlier id was found.
   */
  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  /**
   * Private, so bind is the only caller and every argument has passed its null check.
   */
  private FragmentShiftDutyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTime, @NonNull LinearLayout layoutTime,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartlayout,
      @NonNull TextView tvTime, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull TextView tvValue4) {
    this.rootView = rootView;
    this.imgTime = imgTime;
    this.layoutTime = layoutTime;
    this.recyclerview = recyclerview;
    this.smartlayout = smartlayout;
    this.tvTime = tvTime;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftDutyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftDutyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root rather than parent; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_shift_duty_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftDutyHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it on the failing one; if tv_value3 is
    // absent, the six earlier lookups succeeded and the message names R.id.tv_value3.
    missingId: {
      id = R.id.img_time;
      // Only children of rootView are searched, and null comes back when the id is absent.
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast to LinearLayout is the one check
      // left on the root.
      return new FragmentShiftDutyHistoryBinding((LinearLayout) rootView, imgTime, layoutTime,
          recyclerview, smartlayout, tvTime, tvValue1, tvValue2, tvValue3, tvValue4);
    }
    // The label and this local share a name but live in separate namespaces; getResourceName gives
    // the readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
