/*
 * Holds typed references to the views of the dialog_printer_type_setting layout: a name input,
 * four linear layouts, a ticket-size list and three text views. inflate produces the tree and
 * hands the root to bind. bind looks up nine ids in a fixed order, one of them taken from a
 * different package's R class, and throws a NullPointerException naming the first one absent. When
 * all nine are present, the root is cast to RelativeLayout and the binding keeps the views for its
 * lifetime.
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

public final class DialogPrinterTypeSettingBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final LinearLayout lyButton;

  @NonNull
  public final LinearLayout lyCloseWindow;

  @NonNull
  public final LinearLayout lySetName;

  @NonNull
  public final LinearLayout lySetSize;

  @NonNull
  public final RecyclerView rvTicketSize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * A separate view from tvTitle, found by this app's own tv_title_name id.
   */
  @NonNull
  public final TextView tvTitleName;

  /**
   * Private; bind calls it only after every lookup has returned a view, so no field is null.
   */
  private DialogPrinterTypeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputName, @NonNull LinearLayout lyButton,
      @NonNull LinearLayout lyCloseWindow, @NonNull LinearLayout lySetName,
      @NonNull LinearLayout lySetSize, @NonNull RecyclerView rvTicketSize, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.etInputName = etInputName;
    this.lyButton = lyButton;
    this.lyCloseWindow = lyCloseWindow;
    this.lySetName = lySetName;
    this.lySetSize = lySetSize;
    this.rvTicketSize = rvTicketSize;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root. addView below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_printer_type_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterTypeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. For example, if
    // ly_set_size is missing, four ids passed before it and the message reports ly_set_size.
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
      LinearLayout lySetName = ViewBindings.findChildViewById(rootView, id);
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

      // tv_title's id comes from the zs.ralravex.com.dialog R class, not this app's R. The title view
      // in this layout must carry that same id, or bind throws.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      // If this lookup fails, getResourceName resolves the id through the root's resources, so the
      // message shows that package's resource name.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root itself must be a RelativeLayout for the
      // cast.
      return new DialogPrinterTypeSettingBinding((RelativeLayout) rootView, etInputName, lyButton,
          lyCloseWindow, lySetName, lySetSize, rvTicketSize, tvSave, tvTitle, tvTitleName);
    }
    // Converts the failing id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
