/*
 * Concrete binding for the weighing-device row; it turns the bound scale model into the
 * device-name text. Dirty bits record pending work: setScaleModel sets bit 0x1 and invalidateAll
 * sets 0x2, and each of these requests a rebind. executeBindings takes and clears the bits under
 * the lock, reads the model once, and sets tvDeviceName from its brand and model whenever either
 * bit is set. Views with no expressions are reached through the id table, and the two bound views
 * through layout tags.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

public class ItemWeightDeviceBindingImpl extends ItemWeightDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no expressions are found by id and mapped to fixed slots 2, 3 and 4;
        // slots 0 and 1 (root swipe layout and device name) are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 2);
        sViewsWithIds.put(R.id.tv_connect_status, 3);
        sViewsWithIds.put(R.id.tv_del, 4);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2; read and written only
     * while holding the lock on this.
     */
    private long mDirtyFlags = -1L;
    public ItemWeightDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWeightDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.quanelin.android.eslayout.EasySwipeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the two tag-mapped views are cleared after mapping; setRootTag then registers
        // this binding on the root.
        this.swipeLayout.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh; it lies inside the 0x3 mask, so the device name
                // is rewritten on the next pass even if no model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; a value of the wrong type for id 12 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 12 is the variable id of scaleModel
        if (12 == variableId) {
            setScaleModel((com.quanelin.zqtoolkit.config.QmScaleModelValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScaleModel(@Nullable com.quanelin.zqtoolkit.config.QmScaleModelValue ScaleModel) {
        // Field is written before the flag so the rebind sees the new model;
        // notifyPropertyChanged(12) informs observers of scaleModel.
        this.mScaleModel = ScaleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setScaleModel arriving during the pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanelin.zqtoolkit.config.QmScaleModelValue scaleModel = mScaleModel;
        java.lang.String scaleModelModel = null;
        java.lang.String deviceName = null;
        java.lang.String scaleModelBrand = null;

        // Either bit triggers recomputation; with a null model both parts stay null and string
        // concatenation yields null, a tab, then null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (scaleModel != null) {
                    scaleModelModel = scaleModel.getModel();
                    scaleModelBrand = scaleModel.getBrand();
                }

                // brand and model separated by a tab
                deviceName = scaleModelBrand + "\t" + scaleModelModel;
        }
        // Example: brand "X" and model "Y" set the text to X, a tab, then Y.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceName);
        }
    }
}
