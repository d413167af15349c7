/*
 * Holds the two views of a rule-tab item for data binding; TabPrinterRuleItemBindingImpl fills
 * them through the protected constructor.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

/** Base for tab_printer_rule_item, the printer page's rule tab: its title and the line under it. */
public abstract class TabPrinterRuleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabItem;

  @NonNull
  public final View viewIndictor;

  protected TabPrinterRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tabItem, @NonNull View viewIndictor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItem = tabItem;
    this.viewIndictor = viewIndictor;
  }

  /**
   * Goes through the data-binding registry with the default component and the layout id, then
   * casts; the view must come from tab_printer_rule_item for the cast to hold.
   */
  public static TabPrinterRuleItemBinding bind(@NonNull View view) {
    return (TabPrinterRuleItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tab_printer_rule_item);
  }
}
