/*
 * Holds the about-system page's root LinearLayout and its five text views, so callers reach them
 * as fields. The inflate overloads create the layout and pass its root to bind, which finds each
 * view by id and throws if one is absent, so a returned binding never holds a null view.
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

/** Binds about_system_fragment. */
public final class AboutSystemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView tvDeviceTag;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvUploadLog;

  private AboutSystemFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView version, @NonNull TextView update, @NonNull TextView tvDeviceTag, @NonNull TextView tvDeviceId, @NonNull TextView tvUploadLog) {
    this.rootView = rootView;
    this.version = version;
    this.update = update;
    this.tvDeviceTag = tvDeviceTag;
    this.tvDeviceId = tvDeviceId;
    this.tvUploadLog = tvUploadLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AboutSystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutSystemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and attachToParent is false
    // here; the root is added by hand below when asked. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.about_system_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutSystemFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break out of missingId names that view. Lookups go in field
    // order, and only the first absent view is reported.
    int id;
    missingId: {
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.tv_device_tag;
      TextView tvDeviceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTag == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_upload_log;
      TextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException
      // even after all five lookups succeed.
      return new AboutSystemFragmentBinding((LinearLayout) rootView, version, update, tvDeviceTag, tvDeviceId, tvUploadLog);
    }
    // getResourceName turns the numeric id into its package:type/name form, which ends in
    // id/tv_upload_log when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
