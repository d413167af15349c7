/*
 * Gives typed access to the ten required children of the dialog_register_member_fragment layout,
 * whose root must be a LinearLayout. Both inflate overloads end in bind, which finds each child by
 * id in a fixed order and builds the binding through the private constructor only when every
 * lookup succeeds. A missing child stops the lookups at that point, and the id held at that moment
 * is turned into a resource name for the exception. Every view is fetched once and kept in a final
 * field, so repeated reads cost no further tree searches.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class DialogRegisterMemberFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAgainPsd;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final EditText etMemberPone;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rgMemberSex;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private DialogRegisterMemberFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAgainPsd, @NonNull EditText etMemberName, @NonNull EditText etMemberPone,
      @NonNull EditText etPsd, @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl,
      @NonNull RadioGroup rgMemberSex, @NonNull TextView tvBack, @NonNull TextView tvRegister,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAgainPsd = etAgainPsd;
    this.etMemberName = etMemberName;
    this.etMemberPone = etMemberPone;
    this.etPsd = etPsd;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgMemberSex = rgMemberSex;
    this.tvBack = tvBack;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; adding the view to the parent is left
    // to the next step.
    View root = inflater.inflate(R.layout.dialog_register_member_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the view is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterMemberFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and lands on the throw, so the first absent id in
    // this order is the one reported.
    missingId: {
      id = R.id.et_again_psd;
      EditText etAgainPsd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainPsd == null) {
        break missingId;
      }

      id = R.id.et_member_name;
      EditText etMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.et_member_pone;
      EditText etMemberPone = ViewBindings.findChildViewById(rootView, id);
      if (etMemberPone == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.rb_boy;
      RadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rg_member_sex;
      RadioGroup rgMemberSex = ViewBindings.findChildViewById(rootView, id);
      if (rgMemberSex == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // tv_title is the only id taken from zs.ralravex.com.dialog.R rather than this app's R. The
      // layout must use that resource, and renaming it there breaks this lookup.
      id = zs.ralravex.com.dialog.R.id.tv_title;
      // This is the last check in the sequence, so a missing title is reported only when all nine
      // lookups before it have succeeded.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; getRoot returns this same
      // object.
      return new DialogRegisterMemberFragmentBinding((LinearLayout) rootView, etAgainPsd,
          etMemberName, etMemberPone, etPsd, rbBoy, rbGirl, rgMemberSex, tvBack, tvRegister,
          tvTitle);
    }
    // id still holds the value of the lookup that failed, because each assignment comes just
    // before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
