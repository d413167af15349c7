/*
 * Holds typed, final references to the views of the fragment_bind_cloud_printer layout, so callers
 * reach them through fields instead of repeated id lookups. The two inflate overloads build the
 * view tree from that layout and hand its root to bind. bind resolves each required id under that
 * root in a fixed order and passes all results to the private constructor in a single call.
 * Nothing is changed after construction, and getRoot exposes the root. If any id cannot be found,
 * no instance is created and a NullPointerException names the first missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanelin.android.qmshopassistant.R;

/**
 * Each public field is non-null once an instance exists, because bind will not construct one while
 * any lookup is unresolved.
 */
public final class FragmentBindCloudPrinterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Typed as TextView, so bind accepts any TextView subclass found at btn_test.
   */
  @NonNull
  public final TextView btnTest;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTerminalNo;

  @NonNull
  public final FrameLayout flLabelSize;

  /**
   * Looked up by id as a single ConstraintLayout rather than wrapped in a nested binding, so only
   * the container itself is typed here.
   */
  @NonNull
  public final ConstraintLayout incPrintHead;

  @NonNull
  public final ImageView ivArrowGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsvForm;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RadioGroup rgWidth;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvLabeSize;

  /**
   * Typed as AppCompatTextView, narrower than the other labels, so a plain TextView at
   * tv_left_back would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvLeftBack;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaperWidth;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTerminalNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private so instances come only from bind, which guarantees each argument was found; values are
   * stored exactly as given.
   */
  private FragmentBindCloudPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextView btnTest, @NonNull ConstraintLayout clForm,
      @NonNull EditText etKey, @NonNull EditText etName, @NonNull EditText etTerminalNo,
      @NonNull FrameLayout flLabelSize, @NonNull ConstraintLayout incPrintHead,
      @NonNull ImageView ivArrowGroup, @NonNull ImageView ivClose, @NonNull NestedScrollView nsvForm,
      @NonNull RadioGroup rgModel, @NonNull RadioGroup rgType, @NonNull RadioGroup rgWidth,
      @NonNull TextView tvKey, @NonNull TextView tvLabeSize, @NonNull AppCompatTextView tvLeftBack,
      @NonNull TextView tvModel, @NonNull TextView tvName, @NonNull TextView tvPaperWidth,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTerminalNo, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnTest = btnTest;
    this.clForm = clForm;
    this.etKey = etKey;
    this.etName = etName;
    this.etTerminalNo = etTerminalNo;
    this.flLabelSize = flLabelSize;
    this.incPrintHead = incPrintHead;
    this.ivArrowGroup = ivArrowGroup;
    this.ivClose = ivClose;
    this.nsvForm = nsvForm;
    this.rgModel = rgModel;
    this.rgType = rgType;
    this.rgWidth = rgWidth;
    this.tvKey = tvKey;
    this.tvLabeSize = tvLabeSize;
    this.tvLeftBack = tvLeftBack;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPaperWidth = tvPaperWidth;
    this.tvSubtitle = tvSubtitle;
    this.tvTerminalNo = tvTerminalNo;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindCloudPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is left detached; the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindCloudPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns this layout's own root rather than the
    // parent; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_bind_cloud_printer, parent, false);
    // Attaching is done separately after inflation, so attachToParent true requires a non-null
    // parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so lookups stay inside this layout even
    // when attached.
    return bind(root);
  }

  /**
   * Stops at the first failed lookup; for example, if et_key is missing, id still holds
   * R.id.et_key when the block is left, and et_name and every later id are never searched.
   */
  @NonNull
  public static FragmentBindCloudPrinterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // Each step writes id before searching, so the id the block exits on is exactly the one not
    // found; a view of the wrong class instead makes the typed assignment throw
    // ClassCastException.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the root's children and their descendants, so the root itself
      // never matches any of these ids.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_test;
      TextView btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.cl_form;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_terminal_no;
      EditText etTerminalNo = ViewBindings.findChildViewById(rootView, id);
      if (etTerminalNo == null) {
        break missingId;
      }

      id = R.id.fl_label_size;
      FrameLayout flLabelSize = ViewBindings.findChildViewById(rootView, id);
      if (flLabelSize == null) {
        break missingId;
      }

      id = R.id.inc_print_head;
      ConstraintLayout incPrintHead = ViewBindings.findChildViewById(rootView, id);
      if (incPrintHead == null) {
        break missingId;
      }

      id = R.id.iv_arrow_group;
      ImageView ivArrowGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nsv_form;
      NestedScrollView nsvForm = ViewBindings.findChildViewById(rootView, id);
      if (nsvForm == null) {
        break missingId;
      }

      id = R.id.rg_model;
      RadioGroup rgModel = ViewBindings.findChildViewById(rootView, id);
      if (rgModel == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rg_width;
      RadioGroup rgWidth = ViewBindings.findChildViewById(rootView, id);
      if (rgWidth == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_labe_size;
      TextView tvLabeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabeSize == null) {
        break missingId;
      }

      id = R.id.tv_left_back;
      AppCompatTextView tvLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paper_width;
      TextView tvPaperWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperWidth == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_terminal_no;
      TextView tvTerminalNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root is cast only here, so a root of the
      // wrong type fails after every child was found.
      return new FragmentBindCloudPrinterBinding((ConstraintLayout) rootView, btnNext, btnTest,
          clForm, etKey, etName, etTerminalNo, flLabelSize, incPrintHead, ivArrowGroup, ivClose,
          nsvForm, rgModel, rgType, rgWidth, tvKey, tvLabeSize, tvLeftBack, tvModel, tvName,
          tvPaperWidth, tvSubtitle, tvTerminalNo, tvTitle, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either all 24 views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
