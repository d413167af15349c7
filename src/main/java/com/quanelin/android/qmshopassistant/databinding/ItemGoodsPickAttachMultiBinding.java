/*
 * Wraps the item_goods_pick_attach_multi layout, a ConstraintLayout root with nine required
 * children, in final typed fields. The inflate overloads create the tree and pass its root to
 * bind. bind resolves the children by id in declared order and either constructs the instance or
 * throws a NullPointerException naming the first id that was not found.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * A view binding class for the layout item_goods_pick_attach_multi.xml
 */
public final class ItemGoodsPickAttachMultiBinding implements ViewBinding {

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ImageView btnMin;

    /**
     * A nested ConstraintLayout found by id cl_attach; because it comes from a child lookup, it is
     * a descendant of the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout clAttach;

    @NonNull
    public final ImageView ivDefault;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivUnavailable;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    /**
     * Root ConstraintLayout returned by getRoot; it comes from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind calls it only once all nine lookups have succeeded.
     */
    private ItemGoodsPickAttachMultiBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView btnAdd, @NonNull ImageView btnMin,
                                            @NonNull ConstraintLayout clAttach,
                                            @NonNull ImageView ivDefault, @NonNull ImageView ivStatus,
                                            @NonNull ImageView ivUnavailable, @NonNull TextView tvName,
                                            @NonNull TextView tvNum, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnMin = btnMin;
        this.clAttach = clAttach;
        this.ivDefault = ivDefault;
        this.ivStatus = ivStatus;
        this.ivUnavailable = ivUnavailable;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsPickAttachMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsPickAttachMultiBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // false keeps the return value as the layout root; true would return parent, which bind
        // would then search and cast instead.
        View root = inflater.inflate(R.layout.item_goods_pick_attach_multi, parent, false);
        // A null parent with this flag set fails with NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsPickAttachMultiBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported in the exception below.
        int id;
        // The order here is btn_add, btn_min, cl_attach, iv_default, iv_status, iv_unavailable,
        // tv_name, tv_num, tv_price; the first miss ends the block and later ids go unchecked.
        missingId: {
            id = R.id.btn_add;
            // The found view is cast to ImageView on assignment, so a view with the same id but
            // another class throws ClassCastException rather than reaching the message below.
            ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_min;
            ImageView btnMin = ViewBindings.findChildViewById(rootView, id);
            if (btnMin == null) {
                break missingId;
            }

            id = R.id.cl_attach;
            ConstraintLayout clAttach = ViewBindings.findChildViewById(rootView, id);
            if (clAttach == null) {
                break missingId;
            }

            id = R.id.iv_default;
            ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
            if (ivDefault == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_unavailable;
            ImageView ivUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (ivUnavailable == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // tv_price is checked last, so a layout missing only this view still passes the eight
            // checks above before failing.
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root runs only here, after every lookup has
            // succeeded.
            return new ItemGoodsPickAttachMultiBinding((ConstraintLayout) rootView, btnAdd, btnMin,
                    clAttach, ivDefault, ivStatus, ivUnavailable, tvName, tvNum, tvPrice);
        }
        // Example: btn_min present but cl_attach absent leaves id at R.id.cl_attach, and the
        // message ends with id/cl_attach.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
