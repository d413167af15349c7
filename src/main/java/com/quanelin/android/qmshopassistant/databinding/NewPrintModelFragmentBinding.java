/*
 * Inflates a layout, or wraps an existing view tree, whose root is a RelativeLayout, and returns
 * an object holding the root and thirteen named views as typed fields. bind looks up twelve of
 * them by id in a fixed order and stops at the first one absent, throwing with its resource name.
 * The thirteenth, rightPart, is the root itself. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanelin.android.qmshopassistant.R;

public final class NewPrintModelFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Switch bottomCupSwitch;

    @NonNull
    public final EditText bottomEt;

    @NonNull
    public final TextView bottomState;

    @NonNull
    public final Switch bottomSwitch;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final EditText etCupBottomEt;

    @NonNull
    public final LinearLayout llCup;

    @NonNull
    public final ImageView modelImage;

    @NonNull
    public final ConstraintLayout right;

    /**
     * Holds the same object as rootView, since bind takes it from the root rather than from a
     * lookup.
     */
    @NonNull
    public final RelativeLayout rightPart;

    @NonNull
    public final LinearLayout tt;

    @NonNull
    public final TextView tvCupBottomState;

    @NonNull
    public final TextView tvSaveMark;

    /**
     * Private, so bind's checks run before any instance exists; its first argument and its
     * rightPart argument receive the same root view.
     */
    private NewPrintModelFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull Switch bottomCupSwitch, @NonNull EditText bottomEt,
            @NonNull TextView bottomState, @NonNull Switch bottomSwitch,
            @NonNull TextView bottomText, @NonNull EditText etCupBottomEt,
            @NonNull LinearLayout llCup, @NonNull ImageView modelImage,
            @NonNull ConstraintLayout right, @NonNull RelativeLayout rightPart,
            @NonNull LinearLayout tt, @NonNull TextView tvCupBottomState,
            @NonNull TextView tvSaveMark) {
        this.rootView = rootView;
        this.bottomCupSwitch = bottomCupSwitch;
        this.bottomEt = bottomEt;
        this.bottomState = bottomState;
        this.bottomSwitch = bottomSwitch;
        this.bottomText = bottomText;
        this.etCupBottomEt = etCupBottomEt;
        this.llCup = llCup;
        this.modelImage = modelImage;
        this.right = right;
        this.rightPart = rightPart;
        this.tt = tt;
        this.tvCupBottomState = tvCupBottomState;
        this.tvSaveMark = tvSaveMark;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewPrintModelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewPrintModelFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout root; attaching afterwards
        // through addView needs a non-null parent, or a NullPointerException is thrown.
        View root = inflater.inflate(R.layout.new_print_model_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewPrintModelFragmentBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Ids are checked in field order, so when several views are absent the one reported is the
        // earliest; for example, with bottomText and model_image both absent, the message names
        // bottomText.
        missingId: {
            id = R.id.bottom_cup_switch;
            Switch bottomCupSwitch = ViewBindings.findChildViewById(rootView, id);
            if (bottomCupSwitch == null) {
                break missingId;
            }

            id = R.id.bottomEt;
            EditText bottomEt = ViewBindings.findChildViewById(rootView, id);
            if (bottomEt == null) {
                break missingId;
            }

            id = R.id.bottomState;
            TextView bottomState = ViewBindings.findChildViewById(rootView, id);
            if (bottomState == null) {
                break missingId;
            }

            id = R.id.bottom_switch;
            Switch bottomSwitch = ViewBindings.findChildViewById(rootView, id);
            if (bottomSwitch == null) {
                break missingId;
            }

            id = R.id.bottomText;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.et_cup_bottomEt;
            EditText etCupBottomEt = ViewBindings.findChildViewById(rootView, id);
            if (etCupBottomEt == null) {
                break missingId;
            }

            id = R.id.ll_cup;
            LinearLayout llCup = ViewBindings.findChildViewById(rootView, id);
            if (llCup == null) {
                break missingId;
            }

            id = R.id.model_image;
            ImageView modelImage = ViewBindings.findChildViewById(rootView, id);
            if (modelImage == null) {
                break missingId;
            }

            id = R.id.right;
            ConstraintLayout right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            // No lookup is made for rightPart, because findChildViewById searches only the root's
            // descendants and would not find the root's own id. The view is instead taken by
            // casting the root. That cast throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout rightPart = (RelativeLayout) rootView;

            id = R.id.tt;
            LinearLayout tt = ViewBindings.findChildViewById(rootView, id);
            if (tt == null) {
                break missingId;
            }

            id = R.id.tv_cup_bottomState;
            TextView tvCupBottomState = ViewBindings.findChildViewById(rootView, id);
            if (tvCupBottomState == null) {
                break missingId;
            }

            id = R.id.tv_save_mark;
            TextView tvSaveMark = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveMark == null) {
                break missingId;
            }

            // Only reached after the twelve lookups all succeed, so every field of the new object
            // is non-null.
            return new NewPrintModelFragmentBinding((RelativeLayout) rootView, bottomCupSwitch,
                    bottomEt, bottomState, bottomSwitch, bottomText, etCupBottomEt, llCup,
                    modelImage, right, rightPart, tt, tvCupBottomState, tvSaveMark);
        }
        // The name comes from the id assigned just before the failed lookup, for instance one
        // ending in id/tv_save_mark when only the last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
