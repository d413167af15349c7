/*
 * Binds the item_print_task layout: a LinearLayout root with seven TextViews, tv1 through tv7. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and pass it to
 * bind; bind also accepts a view inflated elsewhere. bind resolves the ids tv_1 to tv_7 in
 * ascending order and throws a NullPointerException naming the first missing one, so a returned
 * binding holds all seven views. Unlike the other row bindings, its root is a LinearLayout, and
 * getRoot returns that type.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class ItemPrintTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The seven fields map one to one, in order, to the ids tv_1 through tv_7.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    private ItemPrintTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view given to bind, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemPrintTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrintTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a non-null parent supplies only LayoutParams; addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_print_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrintTaskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups run from tv_1 upward and stop at the first gap; if tv_3 is missing, tv_4 to
            // tv_7 are not searched even if they are also absent.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all seven are found, so with a missing child
            // the missing-view error comes first.
            return new ItemPrintTaskBinding((LinearLayout) rootView, tv1, tv2, tv3, tv4, tv5, tv6,
                    tv7);
        }
        // The message gives the resource name of the failed id, for example
        // "com.quanelin.android.qmshopassistant:id/tv_5".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
