/*
 * Shows the scale brands and their models as radio buttons, checks the ones matching the connected
 * or last saved scale, and displays live weight, tare and stability. initView sets up the back
 * header, subscribes to live weight, builds both lists and binds the zero and tare buttons.
 * SettingVm is shared with the parent fragment, so going back both shows the settings page again
 * and removes this fragment.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.EleBalancePortFragmentBinding
import com.quanelin.android.qmshopassistant.databinding.ItemWeightRbBinding
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.getScaleInfo
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.saveScaleInfo
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.zqtoolkit.LivingWeight
import com.quanelin.zqtoolkit.config.QmScaleBrand
import com.quanelin.zqtoolkit.config.QmScaleBrandValue
import com.quanelin.zqtoolkit.config.QmScaleModel
import com.quanelin.zqtoolkit.config.QmScaleModelValue

class EleBalancePortFragment : BaseViewBindingFragment<EleBalancePortFragmentBinding>() {

    companion object {
        fun getInstance() = EleBalancePortFragment()
    }

    /**
     * Computed once; its indices match the children of lPrintBrand because initData adds one
     * button per entry in the same order.
     */
    private val brandList: List<QmScaleBrandValue> by lazy {
        QmScaleBrand.list()// 品牌列表
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> EleBalancePortFragmentBinding
        get() = EleBalancePortFragmentBinding::inflate

    /**
     * Scoped to the parent fragment so the settings page sees the same instance;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val settingVm by viewModels<SettingVm>(
        ownerProducer = { requireParentFragment() }
    )

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.incLeftBack.tvTitle.text = getString(R.string.scale_weight_set)
        mBinding.incLeftBack.root.click {
            settingVm.showSetPage.value = Pair(true, null)
            FragmentUtils.remove(this)
        }
        initConnectState()
        initData()
        initListener()
    }


    private fun initData() {
        // Clearing first keeps repeated calls from adding the buttons twice.
        mBinding.lPrintBrand.removeAllViews()
        mBinding.lPrintModel.removeAllViews()

        brandList.forEach {
            addRadioGroup(it.brand, mBinding.lPrintBrand)
        }

        // Prefers the currently connected scale and saves it as JSON; with no connection it falls
        // back to the saved info.
        val lastScale = ScaleHubUtils.lastScale?.apply { saveScaleInfo(GsonUtils.toJson(this)) }
            ?: getScaleInfo()

        // 全部品牌中的名称, 针对电子秤接口-品牌索引
        val brandIndex = lastScale?.brand?.let {
            // indexOf gives -1 for an unknown brand, so nothing is checked and the block below is
            // skipped; a null brand selects index 0.
            QmScaleBrand.list().indexOf(lastScale.brand)
        } ?: 0
        setIndexChecked(mBinding.lPrintBrand, brandIndex)

        if (brandIndex in brandList.indices) {
            // Models come from the checked brand, e.g. brandIndex 2 loads the models of the third
            // brand.
            val modelList = QmScaleModel.list(brandList[brandIndex])
            updateModelGroup(modelList)
            // As with the brand, an unknown model yields -1 and nothing is checked, while a null
            // model checks the first one.
            val modelIndex = lastScale?.model?.let {
                modelList.indexOf(lastScale.model)
            } ?: 0
            setIndexChecked(mBinding.lPrintModel, modelIndex)

            // Each button appears only when ScaleHubUtils reports support for that operation.
            mBinding.tvSetZero.visibility =
                if (ScaleHubUtils.isSupportTurnZero()) View.VISIBLE else View.GONE
            mBinding.tvRemovePeel.visibility =
                if (ScaleHubUtils.isSupportRemovePeel()) View.VISIBLE else View.GONE
            mBinding.groupCurrentPeel.visibility =
                if (ScaleHubUtils.isSupportGetPeerValue()) View.VISIBLE else View.GONE
        }
    }

    private fun initListener() {
        // 归零
        mBinding.tvSetZero.click {
            ScaleHubUtils.setZero()
            QToastUtils.showShort(getString(R.string.zero_success))
        }
        // 去皮
        mBinding.tvRemovePeel.click {
            ScaleHubUtils.setNetWeight()
            QToastUtils.showShort(getString(R.string.skin_success))
        }
    }

    /**
     * 刷新model列表
     */
    private fun updateModelGroup(modelList: List<QmScaleModelValue>) {
        mBinding.lPrintModel.removeAllViews()
        modelList.forEach { model ->
            addRadioGroup(model.model, mBinding.lPrintModel)
        }
    }

    private fun initConnectState() {
        // Tied to this fragment's lifecycle; every new reading refreshes the fields.
        ScaleHubUtils.livingWeight.observe(this) {
            refreshData(it)
        }
    }

    /**
     * 实时称重数据
     */
    private fun refreshData(weight: LivingWeight) {
        // Joins tare and unit with no space, e.g. tare "0.5" and unit "kg" show as "0.5kg".
        mBinding.tvCurrentTare.text = String.format("%s%s", weight.tare, weight.unit)  //当前单位的皮重，包含单位符号
        mBinding.etGoodsWeight.setText(weight.weight)   //当前的称重数据
        mBinding.tvWeightState.text =
            getString(if (weight.isStable) R.string.stabilization else R.string.unstabilization)
        mBinding.tvWeightState.setTextColor(getTextStateColor(weight))
    }

    // 称重稳定状态
    private fun getTextStateColor(weight: LivingWeight): Int {
        // Picks one fixed colour for stable readings and another for unstable ones.
        return Color.parseColor(if (weight.isStable) "#FF0EC45B" else "#FFFF1313")
    }

    private fun addRadioGroup(text: String, parentView: LinearLayout): RadioButton {
        // attachToParent is false and the view is added below, so children keep the order of the
        // list.
        val binding: ItemWeightRbBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_weight_rb, parentView, false
        )
        // Tapping cannot change the selection; only setIndexChecked checks a button.
        binding.rb.isClickable = false
        binding.item = text
        parentView.addView(binding.root)
        return binding.rb
    }

    private fun setIndexChecked(parentView: LinearLayout, index: Int) {
        // Skips the -1 that indexOf returns for a missing entry and any index past the last child.
        if (index >= parentView.childCount || index == -1) return
        (parentView.getChildAt(index) as RadioButton).isChecked = true
    }
}
