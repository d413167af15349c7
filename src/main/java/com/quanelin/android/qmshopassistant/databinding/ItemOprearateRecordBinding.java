/*
 * Binds the item_oprearate_record layout, a LinearLayout holding four TextViews, into an object of
 * final references. The inflate overloads create the view and pass it to bind. bind finds each
 * TextView by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemOprearateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpreatePeople;

  @NonNull
  public final TextView tvOpreateRemark;

  @NonNull
  public final TextView tvOpreateTime;

  @NonNull
  public final TextView tvOpreateType;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private ItemOprearateRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpreatePeople, @NonNull TextView tvOpreateRemark,
      @NonNull TextView tvOpreateTime, @NonNull TextView tvOpreateType) {
    this.rootView = rootView;
    this.tvOpreatePeople = tvOpreatePeople;
    this.tvOpreateRemark = tvOpreateRemark;
    this.tvOpreateTime = tvOpreateTime;
    this.tvOpreateType = tvOpreateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOprearateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOprearateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind sees the layout root and not the parent. The parent
    // still supplies layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_oprearate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOprearateRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_opreate_people;
      // The four lookups run in declaration order (people, remark, time, type), and the first null
      // ends the block with id pointing at that view.
      TextView tvOpreatePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvOpreatePeople == null) {
        break missingId;
      }

      id = R.id.tv_opreate_remark;
      TextView tvOpreateRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOpreateRemark == null) {
        break missingId;
      }

      id = R.id.tv_opreate_time;
      TextView tvOpreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpreateTime == null) {
        break missingId;
      }

      id = R.id.tv_opreate_type;
      TextView tvOpreateType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpreateType == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another type shows up as
      // ClassCastException only after all four children were found.
      return new ItemOprearateRecordBinding((LinearLayout) rootView, tvOpreatePeople,
          tvOpreateRemark, tvOpreateTime, tvOpreateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
