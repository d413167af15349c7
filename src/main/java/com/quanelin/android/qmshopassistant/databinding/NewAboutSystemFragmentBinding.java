package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * Each binding class contains static utilities to create instances of the layout.
 * This allows you to define the layout in an XML file and write the UI behaviors in a Java file.
 */
public final class NewAboutSystemFragmentBinding implements ViewBinding {
  /**
   * The layout root must be a RelativeLayout. bind casts it only after all four children are
   * found.
   */
  private final RelativeLayout rootView;

  public final TextView appName;

  /**
   * Despite its tv prefix, this field is a Button. The view at tv_upload_log must be a Button or a
   * subclass, or the implicit cast throws.
   */
  public final Button tvUploadLog;

  public final TextView update;

  public final TextView version;

  private NewAboutSystemFragmentBinding(RelativeLayout rootView, TextView appName,
      Button tvUploadLog, TextView update, TextView version) {
    this.rootView = rootView;
    this.appName = appName;
    this.tvUploadLog = tvUploadLog;
    this.update = update;
    this.version = version;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#new_about_system_fragment}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @return A new instance of `NewAboutSystemFragmentBinding`.
   */
  @NonNull
  public static NewAboutSystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates an instance of this layout based on the root view of the layout {@link R.layout#new_about_system_fragment}.
   * This method dynamically loads the layout and initializes the view bindings.
   *
   * @param inflater The LayoutInflater used to load the layout.
   * @param parent Optional parent view (e.g., ScrollView, ListView).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *     If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of `NewAboutSystemFragmentBinding`.
   */
  @NonNull
  public static NewAboutSystemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.new_about_system_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to this binding instance.
   *
   * @param rootView The View to bind.
   * @return A new instance of `NewAboutSystemFragmentBinding`.
   */
  @NonNull
  public static NewAboutSystemFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. The exception then names that single
    // id.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.tv_upload_log;
      Button tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Every child has been checked non-null before this point, so the constructor never receives
      // a null view.
      return new NewAboutSystemFragmentBinding((RelativeLayout) rootView, appName, tvUploadLog,
          update, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
