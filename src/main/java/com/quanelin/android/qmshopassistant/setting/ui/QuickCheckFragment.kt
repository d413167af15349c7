/*
 * Shows one switch that mirrors the quickCheck value of SettingVm, which is shared with the
 * hosting activity through activityViewModels. LiveData updates set the switch, and user toggles
 * go back to the view model through setQuickCheckValue.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentQuickCheckBinding

class QuickCheckFragment : BaseViewBindingFragment<FragmentQuickCheckBinding>() {

    private val vm: SettingVm by activityViewModels()

    override val mLayoutInflater: (
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean,
    ) -> FragmentQuickCheckBinding
        get() = FragmentQuickCheckBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // Observed with the fragment as lifecycle owner, so the switch receives the current value
        // when the fragment becomes active, and updates stop once it is destroyed.
        vm.quickCheck.observe(this) {
            mBinding.scQuick.isChecked = it
        }
        mBinding.scQuick.setOnCheckedChangeListener { compoundButton, b ->
            vm.setQuickCheckValue(b)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): QuickCheckFragment {
            return QuickCheckFragment()
        }
    }
}
