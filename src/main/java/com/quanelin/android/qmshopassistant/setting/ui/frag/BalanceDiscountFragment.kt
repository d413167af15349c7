/*
 * Lets the user pick between two balance-deduction modes, stored as 1 or 0, and keeps the stored
 * value, the activity-wide view model and the highlighted image in step. The starting highlight
 * comes from the persisted balanceUseModel. Each click on an unselected option persists the mode,
 * publishes it on MainScopeVM.balanceUseType, swaps the highlight and check mark, and signals the
 * parent's SettingVm.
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
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.balanceUseModel
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.saveBalanceUseModel
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class BalanceDiscountFragment : BaseViewBindingFragment<FragmentBalanceDisBinding>() {
    /**
     * Scoped to the parent fragment, so showSetPage is the channel this page uses to talk to its
     * parent.
     */
    private val settingVm by viewModels<SettingVm>({ requireParentFragment() })
    /**
     * Activity-scoped, so balanceUseType is shared with every screen of the host activity.
     */
    private val mMainScopeVM: MainScopeVM by activityViewModels()
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBalanceDisBinding
        get() = FragmentBalanceDisBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.incLeftBack.tvTitle.text = getString(R.string.balance_deduction)
        mBinding.incLeftBack.root.click {
            // Pair(true, null) is posted before removal so the parent shows its settings page
            // again once this fragment is gone.
            settingVm.showSetPage.value = Pair(true, null)
            FragmentUtils.remove(this)
        }
        //1:未开启 0:开启
        mBinding.tvLeftTitleDesc.text = getString(R.string.balance_dis_n_pop)
        mBinding.tvRightTitleDesc.text = getString(R.string.balance_discount_tips)
        mBinding.ivNoOpenPop.setImageResource(R.drawable.balance_dis_n_pop)
        mBinding.ivOpenPop.setImageResource(R.drawable.balance_dis_pop)
        // Any stored value other than 1 highlights the mode-0 option.
        if (balanceUseModel == 1) {
            mBinding.ivNoOpenPop.setBackgroundResource(R.drawable.bg_primary_r8)
            mBinding.ivCheckNOpenPop.show()
        } else {
            mBinding.ivOpenPop.setBackgroundResource(R.drawable.bg_primary_r8)
            mBinding.ivCheckOpenPop.show()
        }

        mBinding.ivNoOpenPop.click {
            // Compares against the view model value rather than balanceUseModel; a repeat tap on
            // the current mode skips the save and the toast.
            if (mMainScopeVM.balanceUseType.value == 1) {
                return@click
            }
            saveBalanceUseModel(1)
            mMainScopeVM.balanceUseType.value = 1
            mBinding.ivNoOpenPop.setBackgroundResource(R.drawable.bg_primary_r8)
            // Resource 0 clears the other option's background, leaving exactly one option
            // highlighted.
            mBinding.ivOpenPop.setBackgroundResource(0)
            mBinding.ivCheckNOpenPop.show()
            mBinding.ivCheckOpenPop.gone()
            discountObservable()
            QToastUtils.showShort(getString(R.string.save_success))
        }

        mBinding.ivOpenPop.click {
            if (mMainScopeVM.balanceUseType.value == 0) {
                return@click
            }
            saveBalanceUseModel(0)
            mMainScopeVM.balanceUseType.value = 0

            mBinding.ivNoOpenPop.setBackgroundResource(0)
            mBinding.ivOpenPop.setBackgroundResource(R.drawable.bg_primary_r8)
            mBinding.ivCheckNOpenPop.gone()
            mBinding.ivCheckOpenPop.show()
            discountObservable()
            QToastUtils.showShort(getString(R.string.save_success))

        }


    }

    private fun discountObservable() {

        // A fresh, empty OrderMealSet is sent on each call, with false as the first element.
        settingVm.showSetPage.value = Pair(false, OrderMealSet())
    }
}
