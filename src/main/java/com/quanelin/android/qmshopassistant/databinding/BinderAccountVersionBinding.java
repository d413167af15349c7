/*
 * Binds the binder_account_version layout to one typed field per view. Its LinearLayout root holds
 * three ConstraintLayout rows, a LinearLayoutCompat, eight TextView or AppCompatTextView widgets
 * and a plain View. Both inflate overloads end in bind, which resolves thirteen child ids one
 * after another and builds the binding only when every lookup succeeds. On the first failed lookup
 * it throws a NullPointerException carrying that id's resource name, so callers get either a fully
 * populated binding or an exception, never a partial one.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class BinderAccountVersionBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, while the child views are public
   * final fields set once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout lLanguageChoose;

  @NonNull
  public final ConstraintLayout lOfflineModeChoose;

  @NonNull
  public final ConstraintLayout lSingleOrderRemark;

  @NonNull
  public final LinearLayoutCompat llcAV;

  @NonNull
  public final TextView tvAboutSys;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final TextView tvLanguageChoose;

  @NonNull
  public final TextView tvLanguageTxt;

  @NonNull
  public final TextView tvModeChoose;

  @NonNull
  public final TextView tvModeTxt;

  @NonNull
  public final AppCompatTextView tvSetPwdPop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDot;

  private BinderAccountVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout lLanguageChoose, @NonNull ConstraintLayout lOfflineModeChoose,
      @NonNull ConstraintLayout lSingleOrderRemark, @NonNull LinearLayoutCompat llcAV,
      @NonNull TextView tvAboutSys, @NonNull AppCompatTextView tvAppVersion,
      @NonNull TextView tvLanguageChoose, @NonNull TextView tvLanguageTxt,
      @NonNull TextView tvModeChoose, @NonNull TextView tvModeTxt,
      @NonNull AppCompatTextView tvSetPwdPop, @NonNull TextView tvTitle, @NonNull View viewDot) {
    this.rootView = rootView;
    this.lLanguageChoose = lLanguageChoose;
    this.lOfflineModeChoose = lOfflineModeChoose;
    this.lSingleOrderRemark = lSingleOrderRemark;
    this.llcAV = llcAV;
    this.tvAboutSys = tvAboutSys;
    this.tvAppVersion = tvAppVersion;
    this.tvLanguageChoose = tvLanguageChoose;
    this.tvLanguageTxt = tvLanguageTxt;
    this.tvModeChoose = tvModeChoose;
    this.tvModeTxt = tvModeTxt;
    this.tvSetPwdPop = tvSetPwdPop;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderAccountVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderAccountVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, but attachToParent false makes
    // inflate return the root itself rather than parent, which is what bind needs. Attaching, when
    // requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.binder_account_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderAccountVersionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out of this block leaves id on the view that was
    // not found, and the code after the block can name it.
    missingId: {
      id = R.id.l_language_choose;
      ConstraintLayout lLanguageChoose = ViewBindings.findChildViewById(rootView, id);
      if (lLanguageChoose == null) {
        break missingId;
      }

      id = R.id.l_offline_mode_choose;
      ConstraintLayout lOfflineModeChoose = ViewBindings.findChildViewById(rootView, id);
      if (lOfflineModeChoose == null) {
        break missingId;
      }

      id = R.id.l_single_order_remark;
      ConstraintLayout lSingleOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (lSingleOrderRemark == null) {
        break missingId;
      }

      // Each lookup is typed by its receiving variable. A view with this id but a different class
      // fails with ClassCastException rather than returning null.
      id = R.id.llc_a_v;
      LinearLayoutCompat llcAV = ViewBindings.findChildViewById(rootView, id);
      if (llcAV == null) {
        break missingId;
      }

      id = R.id.tv_about_sys;
      TextView tvAboutSys = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutSys == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_language_choose;
      TextView tvLanguageChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageChoose == null) {
        break missingId;
      }

      id = R.id.tv_language_txt;
      TextView tvLanguageTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTxt == null) {
        break missingId;
      }

      id = R.id.tv_mode_choose;
      TextView tvModeChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvModeChoose == null) {
        break missingId;
      }

      id = R.id.tv_mode_txt;
      TextView tvModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTxt == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_pop;
      AppCompatTextView tvSetPwdPop = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwdPop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewDot is the last lookup, so reaching the constructor below proves all thirteen ids were
      // found.
      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException even after every child resolved.
      return new BinderAccountVersionBinding((LinearLayout) rootView, lLanguageChoose,
          lOfflineModeChoose, lSingleOrderRemark, llcAV, tvAboutSys, tvAppVersion, tvLanguageChoose,
          tvLanguageTxt, tvModeChoose, tvModeTxt, tvSetPwdPop, tvTitle, viewDot);
    }
    // Example: if tv_mode_txt is absent, the first nine lookups pass, the tenth breaks out with id
    // equal to R.id.tv_mode_txt, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
