/*
 * Implements the pop_forget_pwd binding as two-way sync between three ScanEditText fields, a save
 * button and a ForgetPwdObservable. Model changes arrive through onFieldChange, which sets bits in
 * mDirtyFlags. The base class then calls executeBindings, which snapshots and clears those bits,
 * reads only the getters whose bits are set and pushes the values into the views. Edits flow back
 * through the three inverse listeners, which copy field text into the observable's setters. The
 * constructor's invalidateAll sets the one bit that attaches those listeners as text watchers.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelin.android.qmshopassistant.R;

public class PopForgetPwdBindingImpl extends PopForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the 18-entry bindings array that mapBindings fills, and
        // the constructor reads the same slots: slot 17 becomes btnCancel and slot 5 becomes
        // clContent. Slots 0 to 4 (root, etPhone, etCode, etNewPwd, btnSave) are absent because
        // those views carry binding expressions and are located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_warm_tips, 7);
        sViewsWithIds.put(R.id.tv_left_phone, 8);
        sViewsWithIds.put(R.id.cl, 9);
        sViewsWithIds.put(R.id.l_choose_country_code, 10);
        sViewsWithIds.put(R.id.tv_country_code, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.tv_get_code, 13);
        sViewsWithIds.put(R.id.tv_left_code, 14);
        sViewsWithIds.put(R.id.tv_left_new_pwd, 15);
        sViewsWithIds.put(R.id.cb_pwd_status, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PopForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects: local field 0, the ForgetPwdObservable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quanelin.android.qmshopassistant.scan.view.ScanEditText) bindings[2]
            , (com.quanelin.android.qmshopassistant.scan.view.ScanEditText) bindings[3]
            , (com.quanelin.android.qmshopassistant.scan.view.ScanEditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags have served to locate these bound views and are cleared, and mboundView0's tag
        // is cleared the same way.
        this.btnSave.setTag(null);
        this.etCode.setTag(null);
        this.etNewPwd.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit the text-watcher step tests, but it is also part of every
                // other mask in executeBindings (0x29, 0x31, 0x23, 0x25). This one bit therefore
                // makes the next pass read every getter, set every view and attach the watchers.
                // It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a change not yet executed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this binding uses for its observable variable, the same one passed to
        // notifyPropertyChanged in setObservable. The cast throws if a value of another type is
        // supplied.
        if (9 == variableId) {
            setObservable((com.quanelin.android.qmshopassistant.login.bean.observable.ForgetPwdObservable) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, rather
            // than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setObservable(@Nullable com.quanelin.android.qmshopassistant.login.bean.observable.ForgetPwdObservable Observable) {
        // Moves the change listener at local field 0 from the previous observable to this one, so
        // later property changes reach onFieldChange.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // Bit 0x1 belongs to every read mask, so a new observable, or null, refreshes all four
            // values. With null, the getters are skipped, so the fields get null text and the save
            // button is disabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Returning true asks the base class to rebind, and
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((com.quanelin.android.qmshopassistant.login.bean.observable.ForgetPwdObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(com.quanelin.android.qmshopassistant.login.bean.observable.ForgetPwdObservable Observable, int fieldId) {
        // fieldId 0 marks the whole object as changed and sets the same bit as a new observable,
        // so everything is re-read; each other handled id sets one bit. For example, id 11 sets
        // 0x2, which only the 0x23 mask contains, so the next pass calls getPhone and updates
        // etPhone alone. Unrecognized ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // views are being set marks the flags again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String observableNewPwd = null;
        java.lang.String observablePhone = null;
        boolean observableEnable = false;
        com.quanelin.android.qmshopassistant.login.bean.observable.ForgetPwdObservable observable = mObservable;
        java.lang.String observableSmsCode = null;

        // 0x3f is the union of all six bits, so with none set no getter is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x29L) != 0)) {
                    if (observable != null) {
                        // read observable.newPwd
                        observableNewPwd = observable.getNewPwd();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (observable != null) {
                        // read observable.enable
                        observableEnable = observable.getEnable();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (observable != null) {
                        // read observable.phone
                        observablePhone = observable.getPhone();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (observable != null) {
                        // read observable.smsCode
                        observableSmsCode = observable.getSmsCode();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnSave.setEnabled(observableEnable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, observableSmsCode);
        }
        // Outside the initial value, this bit is set only by invalidateAll, so the watchers are
        // attached once per full invalidation and not on every property change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, observableNewPwd);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, observablePhone);
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etCode and writes the text into smsCode, the reverse of the
        // etCode setText in executeBindings.
        @Override
        public void onChange() {
            // Inverse of observable.smsCode
            //         is observable.setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // observable != null
            boolean observableJavaLangObjectNull = false;
            // observable
            com.quanelin.android.qmshopassistant.login.bean.observable.ForgetPwdObservable observable = mObservable;



            // mObservable is read once into a local, so a setObservable that runs in between
            // cannot make the call below hit null. With no observable set, the edit stays only in
            // the view.
            observableJavaLangObjectNull = (observable) != (null);
            if (observableJavaLangObjectNull) {




                observable.setSmsCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the etCode listener, copying etNewPwd's text into newPwd when an
        // observable is present.
        @Override
        public void onChange() {
            // Inverse of observable.newPwd
            //         is observable.setNewPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // observable != null
            boolean observableJavaLangObjectNull = false;
            // observable
            com.quanelin.android.qmshopassistant.login.bean.observable.ForgetPwdObservable observable = mObservable;



            observableJavaLangObjectNull = (observable) != (null);
            if (observableJavaLangObjectNull) {




                observable.setNewPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etPhone's text into phone, again only when an observable is set.
        @Override
        public void onChange() {
            // Inverse of observable.phone
            //         is observable.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // observable != null
            boolean observableJavaLangObjectNull = false;
            // observable
            com.quanelin.android.qmshopassistant.login.bean.observable.ForgetPwdObservable observable = mObservable;



            observableJavaLangObjectNull = (observable) != (null);
            if (observableJavaLangObjectNull) {




                observable.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): observable.phone
        flag 2 (0x4L): observable.smsCode
        flag 3 (0x8L): observable.newPwd
        flag 4 (0x10L): observable.enable
        flag 5 (0x20L): null
    flag mapping end*/
}
