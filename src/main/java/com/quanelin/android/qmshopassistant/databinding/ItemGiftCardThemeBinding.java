/*
 * Holds typed references to the views of the item_gift_card_theme layout so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each required child by id in a fixed order and either returns a populated
 * instance or throws naming the first id it could not find. Every field is a final view reference,
 * so an instance stays tied to the one tree it was built from.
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
 * A view binding class for the layout item_gift_card_theme.xml
 */
public final class ItemGiftCardThemeBinding implements ViewBinding {

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ImageView btnMin;

    /**
     * Not found by id: bind fills it with the root itself cast to ConstraintLayout, so it is the
     * same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvCouponIntegral;

    @NonNull
    public final TextView tvGiftCardName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after every argument has been found non-null.
     */
    private ItemGiftCardThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
                                     @NonNull ImageView btnMin, @NonNull ConstraintLayout root,
                                     @NonNull TextView tvCouponIntegral, @NonNull TextView tvGiftCardName,
                                     @NonNull TextView tvNum, @NonNull TextView tvPrice,
                                     @NonNull TextView tvSalePrice) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnMin = btnMin;
        this.root = root;
        this.tvCouponIntegral = tvCouponIntegral;
        this.tvGiftCardName = tvGiftCardName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvSalePrice = tvSalePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftCardThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftCardThemeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout's own root; with true the inflater would
        // return parent instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_gift_card_theme, parent, false);
        // A true flag with a null parent ends in NullPointerException on the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftCardThemeBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Checks run in a fixed order, so when several children are absent only the first is
        // reported: with btn_min and tv_num both absent, the message names btn_min.
        missingId: {
            id = R.id.btn_add;
            // The found view is cast to the variable's type, so a child with this id but another
            // class fails with ClassCastException, not with the message below.
            ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_min;
            ImageView btnMin = ViewBindings.findChildViewById(rootView, id);
            if (btnMin == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when every child is present.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_coupon_integral;
            TextView tvCouponIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponIntegral == null) {
                break missingId;
            }

            id = R.id.tv_gift_card_name;
            TextView tvGiftCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCardName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sale_price;
            TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSalePrice == null) {
                break missingId;
            }

            return new ItemGiftCardThemeBinding((ConstraintLayout) rootView, btnAdd, btnMin, root,
                    tvCouponIntegral, tvGiftCardName, tvNum, tvPrice, tvSalePrice);
        }
        // id still holds the failed lookup's value, e.g. R.id.tv_price when only that child is
        // absent, and getResourceName turns it into a readable name ending in id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
