/*
 * Gives the remote-help settings page typed access to its single ComposeView inside a FrameLayout
 * root. inflate passes the new root to bind, which returns the binding or throws if cv_remote_help
 * is absent.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanelin.android.qmshopassistant.R;

/** Binds fragment_setting_remote_help. */
public final class FragmentSettingRemoteHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cvRemoteHelp;

  private FragmentSettingRemoteHelpBinding(@NonNull FrameLayout rootView, @NonNull ComposeView cvRemoteHelp) {
    this.rootView = rootView;
    this.cvRemoteHelp = cvRemoteHelp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingRemoteHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingRemoteHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true adds the root by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_remote_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingRemoteHelpBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label still routes a miss to the throw below, whose message names
    // cv_remote_help.
    missingId: {
      id = R.id.cv_remote_help;
      ComposeView cvRemoteHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvRemoteHelp == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout.
      return new FragmentSettingRemoteHelpBinding((FrameLayout) rootView, cvRemoteHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
