/*
 * Shows a two-choice setting for whether the whole-order discount pops up, and saves the choice.
 * The stored flag from getIsFixedDiscountPop decides which choice is highlighted first. Picking
 * the other choice writes the flag to storage and to the activity-scoped MainScopeVM, then swaps
 * the highlight. The page reports to its parent fragment through SettingVm.showSetPage: the back
 * button sends Pair(true, null), and a saved change sends Pair(false, OrderMealSet()).
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentBalanceDisBinding
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.getIsFixedDiscountPop
import com.quanelin.android.qmshopassistant.tools.saveIsFixedDiscountPop
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils

// 整单打折 基础
class AllOrderDisFragment : BaseViewBindingFragment<FragmentBalanceDisBinding>() {

    /**
     * Scoped to the parent fragment, so showSetPage is the same instance the hosting page
     * observes; requireParentFragment throws if this fragment is not nested.
     */
    private val settingVm by viewModels<SettingVm>(ownerProducer = { requireParentFragment() })

    /**
     * Activity scope lets other screens in the same activity see the pop-up flag change without
     * reading storage again.
     */
    private val mMainScopeVM by activityViewModels<MainScopeVM>()

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBalanceDisBinding
        get() = FragmentBalanceDisBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.incLeftBack.tvTitle.text = getString(R.string.all_order_discount)
        mBinding.tvWarn.gone()
        mBinding.incLeftBack.root.click {
            // The parent is told to show the settings page before this fragment removes itself.
            settingVm.showSetPage.value = Pair(true, null)
            //移除自身
            FragmentUtils.remove(this@AllOrderDisFragment)
        }
        mBinding.tvLeftTitleDesc.text = getString(R.string.all_order_discount_n_tips)
        mBinding.tvRightTitleDesc.text = getString(R.string.all_order_discount_tips)
        mBinding.ivNoOpenPop.setImageResource(R.drawable.all_order_dis_n_pop)
        mBinding.ivOpenPop.setImageResource(R.drawable.all_order_dis_pop)

        // Exactly one choice gets the highlight background and the check mark, matching the stored
        // flag.
        if (!getIsFixedDiscountPop()) {
            mBinding.ivNoOpenPop.setBackgroundResource(R.drawable.bg_primary_r8)
            mBinding.ivCheckNOpenPop.show()
        } else {
            mBinding.ivOpenPop.setBackgroundResource(R.drawable.bg_primary_r8)
            mBinding.ivCheckOpenPop.show()
        }

        mBinding.ivNoOpenPop.click {
            // Clicking the choice that is already active does nothing: there is no save, no
            // broadcast and no toast.
            if (getIsFixedDiscountPop()) {
                saveIsFixedDiscountPop(false)
                mMainScopeVM.isFixedDiscountPop().value = false
                mBinding.ivNoOpenPop.setBackgroundResource(R.drawable.bg_primary_r8)
                // Resource id 0 clears the background, removing the highlight from the other
                // choice.
                mBinding.ivOpenPop.setBackgroundResource(0)
                mBinding.ivCheckNOpenPop.show()
                mBinding.ivCheckOpenPop.gone()

                discountObservable()
                QToastUtils.showShort( getString(R.string.save_success))
            }
        }
        mBinding.ivOpenPop.click {
            if (!getIsFixedDiscountPop()) {
                saveIsFixedDiscountPop(true)
                mMainScopeVM.isFixedDiscountPop().value = true
                mBinding.ivNoOpenPop.setBackgroundResource(0)
                mBinding.ivOpenPop.setBackgroundResource(R.drawable.bg_primary_r8)
                mBinding.ivCheckNOpenPop.gone()
                mBinding.ivCheckOpenPop.show()
                discountObservable()
                QToastUtils.showShort(getString(R.string.save_success))
            }
        }

    }

    private fun discountObservable() {
        // Sends false with a fresh, default OrderMealSet to the parent page.
        settingVm.showSetPage.value = Pair(false, OrderMealSet())
    }
}
