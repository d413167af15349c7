/*
 * Binds the item_printer_choose_radiobutton layout, whose root is a single RadioButton with no
 * bound children; inflate inflates it detached, attaches it on request, and passes it to bind,
 * which only checks and casts the root.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanelin.android.qmshopassistant.R;

public final class ItemPrinterChooseRadiobuttonBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    private ItemPrinterChooseRadiobuttonBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrinterChooseRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrinterChooseRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a given parent supplies only LayoutParams; addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_printer_choose_radiobutton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrinterChooseRadiobuttonBinding bind(@NonNull View rootView) {
        // With no child lookup to fail, this check is the only guard; casting null to RadioButton
        // would succeed and build a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException.
        return new ItemPrinterChooseRadiobuttonBinding((RadioButton) rootView);
    }
}
