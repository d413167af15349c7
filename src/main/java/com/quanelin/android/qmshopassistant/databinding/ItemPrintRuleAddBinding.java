/*
 * Binds the item_print_rule_add layout: a ConstraintLayout root, exposed again as the public field
 * rootview, with two FrameLayouts, one ImageView and five TextViews beneath it. The inflate
 * overloads inflate the layout detached, attach it on request, and pass it to bind, which can also
 * take a view inflated elsewhere. bind looks up the eight children in a fixed order, taking
 * rootview from the root by cast partway through, and throws a NullPointerException naming the
 * first missing id. A returned binding has every field set.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemPrintRuleAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flDelete;

    @NonNull
    public final FrameLayout flEdit;

    @NonNull
    public final ImageView ivEdit;

    /**
     * Differs from the private rootView only in letter case; both hold the same root object.
     */
    @NonNull
    public final ConstraintLayout rootview;

    @NonNull
    public final TextView tvPrinterAreaArray;

    @NonNull
    public final TextView tvPrinterName;

    @NonNull
    public final TextView tvPrinterNameArray;

    @NonNull
    public final TextView tvPrinterReceiptArray;

    @NonNull
    public final TextView tvRuleBrandTag;

    private ItemPrintRuleAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flDelete, @NonNull FrameLayout flEdit, @NonNull ImageView ivEdit,
            @NonNull ConstraintLayout rootview, @NonNull TextView tvPrinterAreaArray,
            @NonNull TextView tvPrinterName, @NonNull TextView tvPrinterNameArray,
            @NonNull TextView tvPrinterReceiptArray, @NonNull TextView tvRuleBrandTag) {
        this.rootView = rootView;
        this.flDelete = flDelete;
        this.flEdit = flEdit;
        this.ivEdit = ivEdit;
        this.rootview = rootview;
        this.tvPrinterAreaArray = tvPrinterAreaArray;
        this.tvPrinterName = tvPrinterName;
        this.tvPrinterNameArray = tvPrinterNameArray;
        this.tvPrinterReceiptArray = tvPrinterReceiptArray;
        this.tvRuleBrandTag = tvRuleBrandTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root, the same object held in the public rootview field.
        return rootView;
    }

    @NonNull
    public static ItemPrintRuleAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller adds the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrintRuleAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a given parent supplies only LayoutParams; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_print_rule_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrintRuleAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The three lookups before the cast run first, so a missing fl_delete, fl_edit or
            // iv_edit is reported before any ClassCastException from a root that is not a
            // ConstraintLayout.
            id = R.id.fl_delete;
            FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
            if (flDelete == null) {
                break missingId;
            }

            id = R.id.fl_edit;
            FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
            if (flEdit == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            // rootview is the root itself, so it is cast instead of searched for; the child search
            // does not match the root's own id.
            ConstraintLayout rootview = (ConstraintLayout) rootView;

            // The remaining five TextView lookups continue in order; if tv_printer_name is the
            // first absent one, the later three are not searched.
            id = R.id.tv_printer_area_array;
            TextView tvPrinterAreaArray = ViewBindings.findChildViewById(rootView, id);
            if (tvPrinterAreaArray == null) {
                break missingId;
            }

            id = R.id.tv_printer_name;
            TextView tvPrinterName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrinterName == null) {
                break missingId;
            }

            id = R.id.tv_printer_name_array;
            TextView tvPrinterNameArray = ViewBindings.findChildViewById(rootView, id);
            if (tvPrinterNameArray == null) {
                break missingId;
            }

            id = R.id.tv_printer_receipt_array;
            TextView tvPrinterReceiptArray = ViewBindings.findChildViewById(rootView, id);
            if (tvPrinterReceiptArray == null) {
                break missingId;
            }

            id = R.id.tv_rule_brand_tag;
            TextView tvRuleBrandTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleBrandTag == null) {
                break missingId;
            }

            // rootView and rootview receive the same object, so changes made through either show
            // on the other.
            return new ItemPrintRuleAddBinding((ConstraintLayout) rootView, flDelete, flEdit,
                    ivEdit, rootview, tvPrinterAreaArray, tvPrinterName, tvPrinterNameArray,
                    tvPrinterReceiptArray, tvRuleBrandTag);
        }
        // id still holds the id of the lookup that returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
