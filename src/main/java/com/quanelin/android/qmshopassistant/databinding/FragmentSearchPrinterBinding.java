/*
 * Holds the views of the add-printer search layout, looked up once when the binding is created.
 * Its single inflate inflates the layout, adds it to the parent on request, and hands the root to
 * the private constructor. The constructor fills each field with findViewById on that root; there
 * is no separate bind step.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.newsetting.widget.WaveView;

/** Binding for R.layout.fragment_search_printer: the add-printer window's USB and Bluetooth search pages. */
public final class FragmentSearchPrinterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView tvLeftBack;
  @NonNull public final TextView tvTitle;
  @NonNull public final ImageView ivClose;
  @NonNull public final TextView tvSearch;
  @NonNull public final WaveView waveView;
  @NonNull public final LinearLayout lyLoading;
  @NonNull public final ProgressBar pbProgress;
  @NonNull public final TextView tvProgressToast;
  @NonNull public final RecyclerView rvPrinter;

  /**
   * Looks up the nine child views by id on the given root. The root is typed LinearLayout, so
   * inflate must cast to it.
   */
  private FragmentSearchPrinterBinding(@NonNull LinearLayout root) {
    rootView = root;
    tvLeftBack = root.findViewById(R.id.tv_left_back);
    tvTitle = root.findViewById(R.id.tv_title);
    ivClose = root.findViewById(R.id.iv_close);
    tvSearch = root.findViewById(R.id.tv_search);
    waveView = root.findViewById(R.id.wave_view);
    lyLoading = root.findViewById(R.id.ly_loading);
    pbProgress = root.findViewById(R.id.pb_progress);
    tvProgressToast = root.findViewById(R.id.tv_progress_toast);
    rvPrinter = root.findViewById(R.id.rv_printer);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_printer, parent, false);
    if (attachToParent) parent.addView(root);
    // The cast requires the layout root to be a LinearLayout.
    return new FragmentSearchPrinterBinding((LinearLayout) root);
  }
}
