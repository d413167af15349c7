/*
 * Keeps the phone field and the get-code button in step with an SmsLoginObservable, and carries
 * phone edits back to it. A bitmask of dirty flags records what changed. The setter, invalidateAll
 * and observable callbacks through onFieldChange set bits and request a rebind. executeBindings
 * later takes and clears the mask under a lock and updates only the views whose inputs changed.
 * Typed edits in etPhone flow back through etPhoneTextAttrChanged into setPhone. The flag meanings
 * are listed beside mDirtyFlags.
 */
package com.quanelin.android.qmshopassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanelin.android.qmshopassistant.R;
import com.quanelin.android.qmshopassistant.login.bean.observable.SmsLoginObservable;

public class FragmentSmsLoginBindingImpl extends FragmentSmsLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.l_choose_country_code, 4);
        sViewsWithIds.put(R.id.tv_country_code, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.ib_clean_phone, 7);
        sViewsWithIds.put(R.id.tv_quick_login, 8);
        sViewsWithIds.put(R.id.cb_protocol, 9);
        sViewsWithIds.put(R.id.tv_protocol, 10);
    }
    /**
     * Reads etPhone's current text and pushes it into setPhone. When no observable is bound, the
     * edit is dropped. executeBindings installs this listener under flag 0x8.
     */
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSmsLoginObservable.phone
            //         is mSmsLoginObservable.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // mSmsLoginObservable
            SmsLoginObservable mSmsLoginObservable = FragmentSmsLoginBindingImpl.this.mSmsLoginObservable;
            // mSmsLoginObservable.setPhone((java.lang.String) callbackArg_0)
            boolean mSmsLoginObservableJavaLangObjectNull = false;
            // mSmsLoginObservable != null
            mSmsLoginObservableJavaLangObjectNull = (mSmsLoginObservable) != (null);
            if (mSmsLoginObservableJavaLangObjectNull) {


                mSmsLoginObservable.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentSmsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array, one slot for each index 0 to 10 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots. Slot 0 is the observable registered in
        // setSmsLoginObservable.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to find these views, so later lookups do not read them
        // as binding tags.
        this.btnGetCode.setTag(null);
        this.clSmsLogin.setTag(null);
        this.etPhone.setTag(null);
        setRootTag(root);
        // Forces a first full bind, which also installs the phone text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 0x8 is set. Both masks 0xd and 0xb include
                // 0x8, so enable, phone and the watcher are all refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending while any bit is set; executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this binding accepts. Any other id returns false and leaves
        // state unchanged.
        if (14 == variableId) {
            setSmsLoginObservable((SmsLoginObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmsLoginObservable(@Nullable SmsLoginObservable SmsLoginObservable) {
        // Moves the observer in slot 0 to the new object, which may be null. Later property
        // changes on it then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, SmsLoginObservable);
        this.mSmsLoginObservable = SmsLoginObservable;
        synchronized(this) {
            // Flag 0x1 means the whole observable changed. It falls in both masks 0xd and 0xb, so
            // phone and enable are both re-read.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that variable 14 changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSmsLoginObservable((SmsLoginObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmsLoginObservable(SmsLoginObservable SmsLoginObservable, int fieldId) {
        // fieldId 0 marks the whole observable (0x1). fieldIds 11 and 4 set the bits the flag map
        // gives to phone (0x2) and enable (0x4). Returning true lets the base class schedule a
        // rebind; any other fieldId returns false.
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
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during the bind
        // therefore sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean smsLoginObservableEnable = false;
        java.lang.String smsLoginObservablePhone = null;
        com.quanelin.android.qmshopassistant.login.bean.observable.SmsLoginObservable smsLoginObservable = mSmsLoginObservable;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so enable is re-read after a new observable, an enable change or
            // a full bind. For example, a phone-only change leaves 0x2, and 0x2 & 0xd is 0, so the
            // button is untouched.
            if (((dirtyFlags & 0xdL) != 0)) {

                    // With no observable, the defaults false and null are applied. This disables
                    // the button and clears the field.
                    if (smsLoginObservable != null) {
                        // read smsLoginObservable.enable
                        smsLoginObservableEnable = smsLoginObservable.getEnable();
                    }
            }
            // 0xb is 0x1|0x2|0x8, so phone is re-read after a new observable, a phone change or a
            // full bind.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (smsLoginObservable != null) {
                        // read smsLoginObservable.phone
                        smsLoginObservablePhone = smsLoginObservable.getPhone();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnGetCode.setEnabled(smsLoginObservableEnable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, smsLoginObservablePhone);
        }
        // Only invalidateAll sets 0x8, so the watcher is attached on full binds and not on every
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smsLoginObservable
        flag 1 (0x2L): smsLoginObservable.phone
        flag 2 (0x4L): smsLoginObservable.enable
        flag 3 (0x8L): null
    flag mapping end*/
}
