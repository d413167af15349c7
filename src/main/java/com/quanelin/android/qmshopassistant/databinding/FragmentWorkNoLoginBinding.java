/*
 * Binds the work-number login layout through sixteen typed fields: three EditTexts, five
 * ImageViews, a CheckBox, three ConstraintLayouts, a NestedScrollView and three TextViews. bind
 * resolves fifteen of them by id in a fixed order. It takes clContent from the root itself, so
 * clContent and getRoot() are the same object. The binding is built only once every lookup
 * succeeds, and inflate builds the tree first and hands it to bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentWorkNoLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearStoreId;

  @NonNull
  public final ImageView btnClearWorkNo;

  @NonNull
  public final ImageView btnClearWorkNoPwd;

  /**
   * A ConstraintLayout, not a Button type; bind casts the view found under btn_login to
   * ConstraintLayout, so the tree must hold that class or a subclass there.
   */
  @NonNull
  public final ConstraintLayout btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Refers to the same object as rootView. It is never looked up by id, so it can never trigger
   * the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etStoreId;

  @NonNull
  public final EditText etWorkNo;

  @NonNull
  public final EditText etWorkNoPwd;

  @NonNull
  public final ImageView ivArrowWorkNoPwd;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvQuickLogin;

  /**
   * Private, so every instance comes from bind with all sixteen references already checked or
   * cast.
   */
  private FragmentWorkNoLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearStoreId, @NonNull ImageView btnClearWorkNo,
      @NonNull ImageView btnClearWorkNoPwd, @NonNull ConstraintLayout btnLogin,
      @NonNull CheckBox cbProtocol, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clContent, @NonNull EditText etStoreId, @NonNull EditText etWorkNo,
      @NonNull EditText etWorkNoPwd, @NonNull ImageView ivArrowWorkNoPwd,
      @NonNull ImageView ivLoading, @NonNull NestedScrollView nsv, @NonNull TextView tvLogin,
      @NonNull TextView tvProtocol, @NonNull TextView tvQuickLogin) {
    this.rootView = rootView;
    this.btnClearStoreId = btnClearStoreId;
    this.btnClearWorkNo = btnClearWorkNo;
    this.btnClearWorkNoPwd = btnClearWorkNoPwd;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.etStoreId = etStoreId;
    this.etWorkNo = etWorkNo;
    this.etWorkNoPwd = etWorkNoPwd;
    this.ivArrowWorkNoPwd = ivArrowWorkNoPwd;
    this.ivLoading = ivLoading;
    this.nsv = nsv;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
    this.tvQuickLogin = tvQuickLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; the root is attached afterwards when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkNoLoginBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btn_clear_store_id;
      ImageView btnClearStoreId = ViewBindings.findChildViewById(rootView, id);
      if (btnClearStoreId == null) {
        break missingId;
      }

      id = R.id.btn_clear_work_no;
      ImageView btnClearWorkNo = ViewBindings.findChildViewById(rootView, id);
      if (btnClearWorkNo == null) {
        break missingId;
      }

      id = R.id.btn_clear_work_no_pwd;
      ImageView btnClearWorkNoPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnClearWorkNoPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // The generic lookup is cast to ConstraintLayout here; a view of another type under
      // btn_login throws ClassCastException instead of the missing-id message.
      ConstraintLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The root is cast here, after the first six lookups. A non-ConstraintLayout root therefore
      // fails at this step with ClassCastException, and et_store_id and the later ids are never
      // checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.et_store_id;
      EditText etStoreId = ViewBindings.findChildViewById(rootView, id);
      if (etStoreId == null) {
        break missingId;
      }

      id = R.id.et_work_no;
      EditText etWorkNo = ViewBindings.findChildViewById(rootView, id);
      if (etWorkNo == null) {
        break missingId;
      }

      id = R.id.et_work_no_pwd;
      EditText etWorkNoPwd = ViewBindings.findChildViewById(rootView, id);
      if (etWorkNoPwd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_work_no_pwd;
      ImageView ivArrowWorkNoPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWorkNoPwd == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_quick_login;
      TextView tvQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLogin == null) {
        break missingId;
      }

      // rootView and clContent both receive the same root object. Several neighbouring arguments
      // share the ImageView, EditText or TextView type, so a swap still compiles but binds the
      // wrong views.
      return new FragmentWorkNoLoginBinding((ConstraintLayout) rootView, btnClearStoreId,
          btnClearWorkNo, btnClearWorkNoPwd, btnLogin, cbProtocol, clBottom, clContent, etStoreId,
          etWorkNo, etWorkNoPwd, ivArrowWorkNoPwd, ivLoading, nsv, tvLogin, tvProtocol,
          tvQuickLogin);
    }
    // Example: et_work_no_pwd is absent. The six lookups through cl_bottom, the root cast,
    // et_store_id and et_work_no all succeed, and id is left at R.id.et_work_no_pwd. The message
    // then ends with package:id/et_work_no_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
