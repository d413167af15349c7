/*
 * Screen for entering a numeric password on an in-layout number keyboard instead of the system
 * soft keyboard.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewChangeNumberPswFragmentBinding

class NewChangeNumberPswFragment : BaseViewBindingFragment<NewChangeNumberPswFragmentBinding>() {
    override val mLayoutInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> NewChangeNumberPswFragmentBinding = NewChangeNumberPswFragmentBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        super.initEvent()
        // Stops focus from opening the system input method, so only the keyboard view types into
        // the field.
        mBinding.etNumbePsw.showSoftInputOnFocus = false
        // Binding must happen after the system keyboard is disabled, so taps on the keyboard view
        // are the only input.
        mBinding.numberKeyboardView.bindEditText(mBinding.etNumbePsw)

        mBinding.save.setOnClickListener {
            mBinding.etNumbePsw.text.toString().length
        }
    }

}
