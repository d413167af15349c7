/*
 * Gives typed access to the item_goods_pick_out layout: a ConstraintLayout root holding a
 * RecyclerView and two TextViews. inflate creates the tree and passes its root to bind. bind
 * resolves rv_content, tv_subtitle and tv_title in that order and throws a NullPointerException
 * naming the first missing id.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

/**
 * A view binding class for the layout item_goods_pick_out.xml
 */
public final class ItemGoodsPickOutBinding implements ViewBinding {

    /**
     * This class sets no adapter or layout manager on the RecyclerView; it only hands out the
     * reference.
     */
    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind calls it only after all three lookups have succeeded.
     */
    private ItemGoodsPickOutBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RecyclerView rvContent, @NonNull TextView tvSubtitle,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsPickOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsPickOutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value; with true the inflater would return
        // parent instead.
        View root = inflater.inflate(R.layout.item_goods_pick_out, parent, false);
        // A null parent with this flag true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsPickOutBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.rv_content;
            // A view with id rv_content but another class fails the RecyclerView cast with
            // ClassCastException rather than producing the missing-view message.
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs only after all lookups, so a root that is not a ConstraintLayout
            // but holds all three ids fails here with ClassCastException.
            return new ItemGoodsPickOutBinding((ConstraintLayout) rootView, rvContent, tvSubtitle,
                    tvTitle);
        }
        // Example: tv_title absent leaves id at R.id.tv_title, so the message ends with
        // id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
