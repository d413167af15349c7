/*
 * Holds typed references to the bill-manager layout: its ConstraintLayout root, a
 * FragmentContainerView and a RecyclerView. The inflate overloads create the tree and pass its
 * root to bind. bind finds the two children by id and throws a NullPointerException naming the
 * first one missing, so any instance it returns holds no null view.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class FragmentNewBillManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding only keeps this reference and does nothing with the container itself.
     */
    @NonNull
    public final FragmentContainerView flContainer;

    @NonNull
    public final RecyclerView rv;

    private FragmentNewBillManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView flContainer, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewBillManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewBillManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps root as this layout's own view, which bind needs. The
        // optional parent only contributes layout params, and a true attachToParent requires it to
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_new_bill_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewBillManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.fl_container;
            FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            // R.id.rv is also the id of the order-list layout's RecyclerView. Because the search
            // is limited to this rootView, only this layout's list is found.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout, otherwise the cast throws.
            return new FragmentNewBillManagerBinding((ConstraintLayout) rootView, flContainer, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
