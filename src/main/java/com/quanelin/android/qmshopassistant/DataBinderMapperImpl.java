/*
 * Resolves a layout's generated data-binding class at run time. The static block fills the lookup
 * tables once through add, which builds each layout's root tag and fully qualified binding class
 * name from its short name. getDataBinder checks a view's tag against the tag its layout expects,
 * loads the binding class by reflection and calls its (DataBindingComponent, View) constructor.
 * getLayoutId goes the other way, from a tag to a layout id, and convertBrIdToString turns a
 * binding variable id into its name.
 */
package com.quanelin.android.qmshopassistant;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Maps each data-binding layout of the app to its binding class; the root of such a layout carries
 * the tag "layout/<name>_0". The binding class is looked up by name, so a layout whose binding is
 * not in the build yet maps to nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id to short layout name; an id missing here makes getDataBinder return null.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
    /**
     * Layout id to the fully qualified binding class name that Class.forName loads.
     */
    private static final SparseArray<String> BINDINGS = new SparseArray<>();
    /**
     * Root tag text to layout id, read by getLayoutId.
     */
    private static final HashMap<String, Integer> KEYS = new HashMap<>();
    /**
     * Binding variable id to its name; convertBrIdToString gives null for an id that is not put
     * here.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        add(R.layout.activity_imagebrowse, "activity_imagebrowse", "ActivityImagebrowseBinding");
        add(R.layout.cash_input_dialog, "cash_input_dialog", "CashInputDialogBinding");
        add(R.layout.dialog_common_scan, "dialog_common_scan", "DialogCommonScanBinding");
        add(R.layout.fragment_add_member, "fragment_add_member", "FragmentAddMemberBinding");
        add(R.layout.fragment_order_meal1, "fragment_order_meal1", "FragmentOrderMeal1Binding");
        add(R.layout.fragment_sms_login, "fragment_sms_login", "FragmentSmsLoginBinding");
        add(R.layout.fragment_verify_order, "fragment_verify_order", "FragmentVerifyOrderBinding");
        add(R.layout.item_rb, "item_rb", "ItemRbBinding");
        add(R.layout.item_voice_rb, "item_voice_rb", "ItemVoiceRbBinding");
        add(R.layout.item_weight_device, "item_weight_device", "ItemWeightDeviceBinding");
        add(R.layout.item_weight_rb, "item_weight_rb", "ItemWeightRbBinding");
        add(R.layout.market_view_line_with_right_icon, "market_view_line_with_right_icon", "MarketViewLineWithRightIconBinding");
        add(R.layout.pop_forget_pwd, "pop_forget_pwd", "PopForgetPwdBinding");
        add(R.layout.pop_order_choose_date, "pop_order_choose_date", "PopOrderChooseDateBinding");
        add(R.layout.pop_order_merchant_refund, "pop_order_merchant_refund", "PopOrderMerchantRefundBinding");
        add(R.layout.rv_font_manager_item, "rv_font_manager_item", "RvFontManagerItemBinding");
        add(R.layout.tab_printer_rule_item, "tab_printer_rule_item", "TabPrinterRuleItemBinding");
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(7, "item");
        BR_NAMES.put(9, "observable");
        BR_NAMES.put(12, "scaleModel");
        BR_NAMES.put(14, "smsLoginObservable");
    }

    /**
     * Fills the three layout tables from one short name: item_rb gives the tag layout/item_rb_0
     * and the class com.quanelin.android.qmshopassistant.databinding.ItemRbBindingImpl.
     */
    private static void add(int layoutId, String name, String binding) {
        LAYOUT_NAMES.put(layoutId, name);
        BINDINGS.put(layoutId, "com.quanelin.android.qmshopassistant.databinding." + binding + "Impl");
        KEYS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = LAYOUT_NAMES.get(layoutId);
        // An id that the static block did not register yields null rather than an exception.
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must match this layout exactly, so layout/item_rb_0 passed with the id of
        // item_voice_rb is rejected before any class is loaded.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        Class<?> impl;
        try {
            impl = Class.forName(BINDINGS.get(layoutId));
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            // The binding class needs a public constructor taking (DataBindingComponent, View),
            // and each call creates a new instance.
            return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // When the constructor itself threw, getCause is that exception, so it is rethrown
            // wrapped instead of the reflection wrapper.
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first root view is checked and bound; a null or empty array gives null.
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, and layout/item_rb_0 gives R.layout.item_rb.
        Integer id = tag == null ? null : KEYS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }
}
