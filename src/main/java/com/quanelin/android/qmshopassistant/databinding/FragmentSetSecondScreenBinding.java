/*
 * Besides the bound views, it keeps a list of names and a view model passed in after construction.
 * Each setter stores its value and immediately applies it to rg: one relabels the buttons and the
 * other wires the checked-change listener. bind looks up the four views with no missing-id check
 * and passes them to the private constructor.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM;

import java.util.List;

/** Binding for R.layout.fragment_set_second_screen: the display modes, and the ad intervals whose checked button goes to vm.cId. */
public final class FragmentSetSecondScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final SecondPageLeftBackBinding incLeftBack;
  @NonNull
  public final NestedScrollView nes;
  @NonNull
  public final RecyclerView recy;
  @NonNull
  public final RadioGroup rg;

  private FragmentSetSecondScreenBinding(@NonNull LinearLayout rootView,
      @NonNull SecondPageLeftBackBinding incLeftBack, @NonNull NestedScrollView nes,
      @NonNull RecyclerView recy, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.incLeftBack = incLeftBack;
    this.nes = nes;
    this.recy = recy;
    this.rg = rg;
  }

  /** The interval names, one to each radio button in order. */
  @Nullable
  private List<String> timeList;
  /**
   * Set through setVm. Null means rg has no checked-change listener from this binding.
   */
  @Nullable
  private MainScopeVM vm;

  @Nullable
  public List<String> getTimeList() {
    return timeList;
  }

  @Nullable
  public MainScopeVM getVm() {
    return vm;
  }

  /**
   * Labels buttons by position: child i gets timeList[i]. A button past the list's end gets null
   * text, as does every button when the list is null; for example, four buttons and a list of
   * three leave the fourth unlabelled. Every child of rg must be a RadioButton for the cast.
   */
  public void setTimeList(@Nullable List<String> timeList) {
    this.timeList = timeList;
    for (int i = 0; i < rg.getChildCount(); i++)
      ((RadioButton) rg.getChildAt(i)).setText(timeList != null && i < timeList.size() ? timeList.get(i) : null);
  }

  public void setVm(@Nullable MainScopeVM vm) {
    this.vm = vm;
    // The listener passes the view id of the checked button, not its index, and RadioGroup reports
    // -1 when the selection is cleared. Passing a null vm removes the listener.
    rg.setOnCheckedChangeListener(vm == null ? null : (group, id) -> vm.getCId().setValue(id));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetSecondScreenBinding bind(@NonNull View rootView) {
    SecondPageLeftBackBinding binding_incLeftBack = SecondPageLeftBackBinding.bind(ViewBindings.findChildViewById(rootView, R.id.inc_left_back));
    NestedScrollView nes = ViewBindings.findChildViewById(rootView, R.id.nes);
    RecyclerView recy = ViewBindings.findChildViewById(rootView, R.id.recy);
    RadioGroup rg = ViewBindings.findChildViewById(rootView, R.id.rg);
    return new FragmentSetSecondScreenBinding((LinearLayout) rootView, binding_incLeftBack, nes, recy, rg);
  }
}
