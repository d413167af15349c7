/*
 * Wraps the item_goods_pick_attach_single layout in typed fields: the ConstraintLayout root and
 * five required children. Inflation feeds the root to bind. bind first takes the root itself as
 * clContent, then resolves the five child ids in order, throwing a NullPointerException that names
 * the first one missing.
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
 * A view binding class for the layout item_goods_pick_attach_single.xml
 */
public final class ItemGoodsPickAttachSingleBinding implements ViewBinding {

    /**
     * Not found by id: bind sets it by casting rootView, so clContent and getRoot refer to the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivDefault;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivUnavailable;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Backs getRoot; it is the same object as clContent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; reached only from bind, once all five lookups have succeeded.
     */
    private ItemGoodsPickAttachSingleBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout clContent,
                                             @NonNull ImageView ivDefault, @NonNull ImageView ivStatus,
                                             @NonNull ImageView ivUnavailable, @NonNull TextView tvName,
                                             @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivDefault = ivDefault;
        this.ivStatus = ivStatus;
        this.ivUnavailable = ivUnavailable;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsPickAttachSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params from a container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsPickAttachSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // false keeps the layout root as the return value; true would return parent, and bind
        // would then cast parent as clContent.
        View root = inflater.inflate(R.layout.item_goods_pick_attach_single, parent, false);
        // parent must be non-null when this flag is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsPickAttachSingleBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before a missing child could be reported.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = R.id.iv_default;
            // findChildViewById searches the children of rootView; a null result breaks out with
            // id already set to R.id.iv_default.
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

            // Last of five checks, which run as iv_default, iv_status, iv_unavailable, tv_name,
            // tv_price.
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root goes in twice, as rootView and as clContent.
            return new ItemGoodsPickAttachSingleBinding((ConstraintLayout) rootView, clContent,
                    ivDefault, ivStatus, ivUnavailable, tvName, tvPrice);
        }
        // Example: with tv_name absent, id equals R.id.tv_name and the message ends with
        // id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
