/*
 * Binds the gdm_multi_updown layout, giving typed access to two Switch widgets, three text views
 * and a linear container under a RelativeLayout root. inflate creates the layout unattached, adds
 * it to a parent only on request, and passes it to bind. bind either fills all six fields or
 * throws, naming the first id it could not find.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class GdmMultiUpdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ok;

  /**
   * Typed as android.widget.Switch, so code that casts this view must use that same class.
   */
  @NonNull
  public final Switch out;

  @NonNull
  public final TextView outstateText;

  @NonNull
  public final Switch tang;

  @NonNull
  public final LinearLayout tangOPe;

  @NonNull
  public final TextView tangstateText;

  private GdmMultiUpdownBinding(@NonNull RelativeLayout rootView, @NonNull TextView ok,
      @NonNull Switch out, @NonNull TextView outstateText, @NonNull Switch tang,
      @NonNull LinearLayout tangOPe, @NonNull TextView tangstateText) {
    this.rootView = rootView;
    this.ok = ok;
    this.out = out;
    this.outstateText = outstateText;
    this.tang = tang;
    this.tangOPe = tangOPe;
    this.tangstateText = tangstateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdmMultiUpdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdmMultiUpdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the new root as the returned view; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gdm_multi_updown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdmMultiUpdownBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump to the error path with id still set to that
    // view's id; lookups stop at the first miss.
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.out;
      Switch out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.outstateText;
      TextView outstateText = ViewBindings.findChildViewById(rootView, id);
      if (outstateText == null) {
        break missingId;
      }

      id = R.id.tang;
      Switch tang = ViewBindings.findChildViewById(rootView, id);
      if (tang == null) {
        break missingId;
      }

      id = R.id.tangOPe;
      LinearLayout tangOPe = ViewBindings.findChildViewById(rootView, id);
      if (tangOPe == null) {
        break missingId;
      }

      id = R.id.tangstateText;
      TextView tangstateText = ViewBindings.findChildViewById(rootView, id);
      if (tangstateText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException.
      return new GdmMultiUpdownBinding((RelativeLayout) rootView, ok, out, outstateText, tang,
          tangOPe, tangstateText);
    }
    // getResourceName gives the id's full resource name; for example, if the tang Switch is
    // absent, that name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
