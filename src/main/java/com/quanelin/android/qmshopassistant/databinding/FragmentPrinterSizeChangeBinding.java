/*
 * Binds the fragment_printer_size_change layout to eight typed children under a RelativeLayout
 * root: a text input, three linear layouts, a relative layout, a RecyclerView and two text views.
 * inflate builds the tree and hands it to bind. bind tries the lookups in declaration order and
 * either returns the finished binding or throws, naming the first absent id. Its shape matches the
 * printer name-change binding, with ly_set_size and rv_ticket_size added.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentPrinterSizeChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final LinearLayout lyButton;

  @NonNull
  public final LinearLayout lyCloseWindow;

  @NonNull
  public final RelativeLayout lySetName;

  @NonNull
  public final LinearLayout lySetSize;

  /**
   * FragmentPrintNameChangeBinding also has a field bound to rv_ticket_size. Each binding searches
   * only under its own root, so the two lookups never clash.
   */
  @NonNull
  public final RecyclerView rvTicketSize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private FragmentPrinterSizeChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputName, @NonNull LinearLayout lyButton,
      @NonNull LinearLayout lyCloseWindow, @NonNull RelativeLayout lySetName,
      @NonNull LinearLayout lySetSize, @NonNull RecyclerView rvTicketSize, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.lyButton = lyButton;
    this.lyCloseWindow = lyCloseWindow;
    this.lySetName = lySetName;
    this.lySetSize = lySetSize;
    this.rvTicketSize = rvTicketSize;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterSizeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, giving a detached root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterSizeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_printer_size_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterSizeChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If ly_set_size is absent, the first four lookups succeed and id becomes R.id.ly_set_size.
    // rv_ticket_size, tv_save and tv_title are then never searched.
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

      id = R.id.ly_set_size;
      LinearLayout lySetSize = ViewBindings.findChildViewById(rootView, id);
      if (lySetSize == null) {
        break missingId;
      }

      id = R.id.rv_ticket_size;
      RecyclerView rvTicketSize = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketSize == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This id comes from zs.ralravex.com.dialog.R, not this app's R. The layout must use that
      // tv_title id, and a missing one is reported under that package's name.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast requires the layout root to
      // be a RelativeLayout.
      return new FragmentPrinterSizeChangeBinding((RelativeLayout) rootView, etInputName, lyButton,
          lyCloseWindow, lySetName, lySetSize, rvTicketSize, tvSave, tvTitle);
    }
    // The message carries the full package-qualified name of whichever id was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
