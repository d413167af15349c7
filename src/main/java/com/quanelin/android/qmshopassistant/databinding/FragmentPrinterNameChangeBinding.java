/*
 * Binds the fragment_printer_name_change layout, whose RelativeLayout root contains a name input,
 * a button row, a close control, a set-name group and the save and title text views. inflate
 * inflates the layout and calls bind. bind checks the six children in a fixed order and throws on
 * the first one that is missing.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentPrinterNameChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final LinearLayout lyButton;

  @NonNull
  public final LinearLayout lyCloseWindow;

  /**
   * Unlike the other ly fields, this one is a RelativeLayout, and bind looks it up with that type.
   */
  @NonNull
  public final RelativeLayout lySetName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private FragmentPrinterNameChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputName, @NonNull LinearLayout lyButton,
      @NonNull LinearLayout lyCloseWindow, @NonNull RelativeLayout lySetName,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.lyButton = lyButton;
    this.lyCloseWindow = lyCloseWindow;
    this.lySetName = lySetName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-derived layout params without
    // attaching. addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_printer_name_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterNameChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in this order: et_input_name, ly_button, ly_close_window, ly_set_name,
    // tv_save, then tv_title. With an empty layout the first check fails, and the message names
    // et_input_name.
    missingId: {
      id = R.id.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.ly_button;
      LinearLayout lyButton = ViewBindings.findChildViewById(rootView, id);
      if (lyButton == null) {
        break missingId;
      }

      id = R.id.ly_close_window;
      LinearLayout lyCloseWindow = ViewBindings.findChildViewById(rootView, id);
      if (lyCloseWindow == null) {
        break missingId;
      }

      id = R.id.ly_set_name;
      RelativeLayout lySetName = ViewBindings.findChildViewById(rootView, id);
      if (lySetName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This id comes from zs.ralravex.com.dialog.R, not this app's R. The layout must use that
      // tv_title id, and the error message then shows that package's resource name.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast requires the layout root to
      // be a RelativeLayout.
      return new FragmentPrinterNameChangeBinding((RelativeLayout) rootView, etInputName, lyButton,
          lyCloseWindow, lySetName, tvSave, tvTitle);
    }
    // getResourceName resolves the id against the root view's resources and returns its full,
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
