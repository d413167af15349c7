/*
 * Wraps the fragment_change_worker_pwd layout in a holder of typed references to its sixteen child
 * views, one of which is a nested SecondPageLeftBackBinding for an included section. Both inflate
 * overloads end in bind. bind resolves every id in a fixed order and calls the private constructor
 * only after every lookup succeeds, so a built instance never holds a null view. A missing id
 * stops the process with a NullPointerException that names the resource. Instances hold no other
 * state, and callers reach the whole tree through getRoot.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentChangeWorkerPwdBinding implements ViewBinding {
  /**
   * Top of the view tree. bind casts the view it receives to LinearLayout, so the layout's root
   * element must be that type or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView btnOriginalPwd;

  @NonNull
  public final ImageView btnPwd;

  @NonNull
  public final ImageView btnPwdAgain;

  @NonNull
  public final EditText etOriginalPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  /**
   * Holds a second binding object rather than a raw view, so the included section's own views are
   * reached through this field's fields.
   */
  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;

  @NonNull
  public final ImageView ivOriginalPwd;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivPwdAgain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriginalPwd;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvPwdAgain;

  @NonNull
  public final TextView tvPwdTip;

  /**
   * Private so that instances come only from bind, after all sixteen lookups have returned
   * non-null. The constructor just stores the references.
   */
  private FragmentChangeWorkerPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView btnOriginalPwd, @NonNull ImageView btnPwd,
      @NonNull ImageView btnPwdAgain, @NonNull EditText etOriginalPwd, @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain, @NonNull SecondPageLeftBackBinding incLeftBack,
      @NonNull ImageView ivOriginalPwd, @NonNull ImageView ivPwd, @NonNull ImageView ivPwdAgain,
      @NonNull TextView tvDesc, @NonNull TextView tvOriginalPwd, @NonNull TextView tvPwd,
      @NonNull TextView tvPwdAgain, @NonNull TextView tvPwdTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnOriginalPwd = btnOriginalPwd;
    this.btnPwd = btnPwd;
    this.btnPwdAgain = btnPwdAgain;
    this.etOriginalPwd = etOriginalPwd;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.incLeftBack = incLeftBack;
    this.ivOriginalPwd = ivOriginalPwd;
    this.ivPwd = ivPwd;
    this.ivPwdAgain = ivPwdAgain;
    this.tvDesc = tvDesc;
    this.tvOriginalPwd = tvOriginalPwd;
    this.tvPwd = tvPwd;
    this.tvPwdAgain = tvPwdAgain;
    this.tvPwdTip = tvPwdTip;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use container methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. With no container to build layout params from, the root's layout_
   * attributes are dropped until the root is later added to a parent.
   */
  @NonNull
  public static FragmentChangeWorkerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeWorkerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The parent is
    // still passed so the inflater can build the root's layout params from it. Attaching by hand
    // below keeps the return value the layout's own root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_change_worker_pwd, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches among rootView's descendants, not rootView itself, for each required id. It returns a
   * binding only when all are found, and it can be used on a view inflated elsewhere.
   */
  @NonNull
  public static FragmentChangeWorkerPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // and the code after the block reports that id. Only a run with no failures reaches the
    // return.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_original_pwd;
      ImageView btnOriginalPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginalPwd == null) {
        break missingId;
      }

      id = R.id.btn_pwd;
      ImageView btnPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.btn_pwd_again;
      ImageView btnPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_original_pwd;
      EditText etOriginalPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOriginalPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.inc_left_back;
      // The included layout is found as a plain View and then wrapped by
      // SecondPageLeftBackBinding.bind. That call runs before the remaining ids here are checked,
      // so anything it raises surfaces first.
      View incLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (incLeftBack == null) {
        break missingId;
      }
      SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(incLeftBack);

      id = R.id.iv_original_pwd;
      ImageView ivOriginalPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd_again;
      ImageView ivPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdAgain == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_original_pwd;
      TextView tvOriginalPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_again;
      TextView tvPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdAgain == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      return new FragmentChangeWorkerPwdBinding((LinearLayout) rootView, btnOk, btnOriginalPwd,
          btnPwd, btnPwdAgain, etOriginalPwd, etPwd, etPwdAgain, binding_incLeftBack,
          ivOriginalPwd, ivPwd, ivPwdAgain, tvDesc, tvOriginalPwd, tvPwd, tvPwdAgain, tvPwdTip);
    }
    // getResourceName gives the full package:type/entry name. For example, if btn_ok and
    // btn_original_pwd are found but btn_pwd is not, the loop exits with id equal to R.id.btn_pwd,
    // and the message ends in package:id/btn_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
