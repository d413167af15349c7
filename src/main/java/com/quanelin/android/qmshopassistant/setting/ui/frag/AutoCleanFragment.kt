/*
 * Settings screen for choosing a rounding rule and turning automatic rounding on or off. The
 * starting values come from local storage. A radio choice is saved locally at once and then sent
 * to the server through SettingVm.saveStoreState. A switch change is undone on screen until the
 * server confirms it, and only then applied and stored. Both the back button and a confirmed rule
 * change post to settingVm.showSetPage, which is shared with the parent fragment.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentAutoCleanBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.getIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.getRoundingType
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.saveRoundingType
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * des:自动去零
 */
class AutoCleanFragment : BaseViewBindingFragment<FragmentAutoCleanBinding>() {

    /**
     * Scoped to the parent fragment so showSetPage is the same instance the parent observes;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val settingVm by viewModels<SettingVm>({
        requireParentFragment()
    })

    /**
     * Read from storage only once, on first access, so later saves are not reflected in this
     * value.
     */
    private val roundingType: Int by lazy {
        getRoundingType()
    }

    private val isAutoRounding: Boolean by lazy {
        getIsAutoRounding()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.incLeftBack.tvTitle.text = getString(R.string.auto_moling)
        mBinding.incLeftBack.root.click {
            settingVm.showSetPage.value = Pair(true, null)

            FragmentUtils.remove(this@AutoCleanFragment)
        }
        setRadioBtnSelect(roundingType)
        mBinding.scAutoUse.isChecked = isAutoRounding
        mBinding.rg.clipRadiusView(13f)
        mBinding.lBottom.clipRadiusView(13f)
        // Maps radio ids to stored codes; rg_plat_4 has no branch and falls to else, giving 1. For
        // example, checking rg_plat_3 yields 2.
        mBinding.rg.setOnCheckedChangeListener { group, checkedId ->
            val type = when (checkedId) {
                R.id.rg_plat_1 -> 0//不抹零
                R.id.rg_plat_2 -> 3//分
                R.id.rg_plat_3 -> 2//角
                R.id.rg_plat_5 -> 4
                else -> 1 //元
            }
            // Stored locally before the server call, so the local value stays even if the server
            // reports an error.
            saveRoundingType(type)
            setRadioBtnSelect(type)
            saveState("autoRoundingRule", type.toString())
        }

        mBinding.scAutoUse.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Flips the switch back so it shows the old state until a SUCCESS sets it.
            buttonView.isChecked = !isChecked
            saveState("isAutoRounding", if (isChecked) "1" else "0")
        }
    }

    /**
     * Each call starts a new observation tied to this fragment's lifecycle and drives the progress
     * indicator and the toasts.
     */
    private fun saveState(type: String, value: String) {
        settingVm.saveStoreState(type, value).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    // The label is only shown for the rule type. For example, value "3" produces
                    // the opened text plus auto_clear_fen.
                    val string = when (value) {
                        "0" -> {
                            getString(R.string.no_moling)
                        }
                        "2" -> {
                            getString(R.string.auto_clear_jiao)
                        }
                        "3" -> {
                            getString(R.string.auto_clear_fen)
                        }
                        "4" -> {
                            getString(R.string.auto_clear_down_five)
                        }
                        else -> {
                            getString(R.string.auto_clear_yuan)
                        }
                    }
                    if (type == "autoRoundingRule") {//抹零类型
                        discountObservable()
                        QToastUtils.showShort(getString(R.string.opened) + string)
                    }
                    if (type == "isAutoRounding") {//是否开启自动抹零
                        mBinding.scAutoUse.isChecked = value == "1"
                        saveIsAutoRounding(value == "1")
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                else -> {

                }
            }
        }
    }

    private fun discountObservable() {
        // Posts an empty OrderMealSet with false to the shared LiveData after a rule is saved.
        settingVm.showSetPage.value = Pair(false, OrderMealSet())
    }

    /**
     * 0不抹零 1抹元 2抹角 3抹分
     */
    private fun setRadioBtnSelect(type: Int) {
        // Reverse of the mapping in the radio listener; type 3 or any unknown code checks rgPlat2.
        when (type) {
            0 -> mBinding.rgPlat1.isChecked = true
            1 -> mBinding.rgPlat4.isChecked = true
            2 -> mBinding.rgPlat3.isChecked = true
            4 -> mBinding.rgPlat5.isChecked = true
            else -> mBinding.rgPlat2.isChecked = true
        }
    }

    /**
     * Inflater the base class uses to create mBinding.
     */
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAutoCleanBinding
        get() = FragmentAutoCleanBinding::inflate
}
