/*
 * Shows four on/off switches for mini program settings and keeps them in step with the server
 * config. Each time the fragment becomes visible, it queries the MINI_PROGRAM config for the
 * current store and sets each switch from the 0/1 integer the server returns. Each time the user
 * flips a switch, one save request is sent carrying that switch's field code and "1" or "0". A
 * failed save flips the switch back through upDataUI, so the switch ends up showing the value it
 * had before the tap.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewMiniProgramFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.ConfigCenterDtoInputBean
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryListBean
import com.quanelin.android.qmshopassistant.newsetting.bean.SaveConfigDataBean
import com.quanelin.android.qmshopassistant.newsetting.common.ConfigType
import com.quanelin.android.qmshopassistant.newsetting.common.SwitchButtonEnum
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo

class NewMiniProgramFragment : BaseViewBindingFragment<NewMiniProgramFragmentBinding>() {
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewMiniProgramFragmentBinding
        get() = NewMiniProgramFragmentBinding::inflate

    private val mSettingModel by lazy {
        NewSettingModel()
    }

    /**
     * Labels for the show/hide switch, which reads as shown or not shown; the other three switches
     * share the enabled/closed labels in textStatus.
     */
    private val miniProgramTextStatus = mutableListOf("展示", "不展示")
    private val textStatus = mutableListOf("已开启", "已关闭")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.switchMiniprogramShow.setTextStatusList(miniProgramTextStatus)
        mBinding.evaluate.setTextStatusList(textStatus)
        mBinding.guess.setTextStatusList(textStatus)
        mBinding.kaipiao.setTextStatusList(textStatus)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The query runs on every visibility, not only on creation, so switch states are reloaded
        // from the server whenever the user comes back to this screen.
        getQueryList(ConfigType.MINI_PROGRAM)
    }

    override fun initEvent() {
        super.initEvent()
        // Each listener gets the switch's new checked state and sends it with the field code of
        // that switch's own enum entry.
        mBinding.kaipiao.onChangeSwitchClickListener = {
            saveChooseData(SwitchButtonEnum.IS_SELF_INVOICING, it)
        }
        mBinding.evaluate.onChangeSwitchClickListener = {
            saveChooseData(SwitchButtonEnum.IS_OPEN_REVIEW, it)
        }
        mBinding.guess.onChangeSwitchClickListener = {
            saveChooseData(SwitchButtonEnum.IS_GUESS_LIKE, it)
        }
        mBinding.switchMiniprogramShow.onChangeSwitchClickListener = {
            saveChooseData(SwitchButtonEnum.APPLETS_SHOW_STATUS, it)
        }
    }

    /**
     * Only 0 and 1 are mapped; any other value, such as 2, leaves the switch as it was. The three
     * setters below follow the same rule.
     */
    private fun setMiniProgramSwitchStatus(status: Int) {
        when (status) {
            0 -> mBinding.switchMiniprogramShow.setChangeSwitchStatus(false)
            1 -> mBinding.switchMiniprogramShow.setChangeSwitchStatus(true)
        }
    }

    private fun setEvaluateSwitchStatus(status: Int) {
        when (status) {
            0 -> mBinding.evaluate.setChangeSwitchStatus(false)
            1 -> mBinding.evaluate.setChangeSwitchStatus(true)
        }
    }

    private fun setGuessSwitchStatus(status: Int) {
        when (status) {
            0 -> mBinding.guess.setChangeSwitchStatus(false)
            1 -> mBinding.guess.setChangeSwitchStatus(true)
        }
    }

    private fun setKaipiaoSwitchStatus(status: Int) {
        when (status) {
            0 -> mBinding.kaipiao.setChangeSwitchStatus(false)
            1 -> mBinding.kaipiao.setChangeSwitchStatus(true)
        }
    }

    /**
     * The request pairs the config type with the seller id from getStoreId and the store id from
     * getMultiStoreId; the save path below sends the same pair.
     */
    private fun getQueryList(configType: ConfigType) {
        val bean = ConfigCenterDtoInputBean().apply {
            type = configType.type
            sellerId = getStoreId()
            storeId = getMultiStoreId()
        }
        mSettingModel.getQueryList(bean).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }

                // A failed query only hides the progress indicator; the switches keep whatever
                // state they showed before.
                Status.ERROR -> {
                    hideProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    // The response wraps a BaseData whose data field holds the QueryListBean; a
                    // null at either level skips the update, and a non-null value of another type
                    // throws on the cast.
                    val resultBean = (it.data as BaseData<*>?)?.data as QueryListBean?
                    resultBean?.let { b ->
                        setMiniProgramSwitchStatus(b.appletsShowStatus)
                        setEvaluateSwitchStatus(b.isOpenReview)
                        setGuessSwitchStatus(b.isGuessLike)
                        setKaipiaoSwitchStatus(b.isSelfInvoicing)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Every field is saved with dataType "string", so the boolean is sent as the text "1" for on
     * and "0" for off.
     */
    private fun saveChooseData(switchButtonEnum: SwitchButtonEnum, isChecked: Boolean) {
        val bean = SaveConfigDataBean().apply {
            accountName = obtainAccountInfo().userName
            accountPhone = obtainAccountInfo().mobile
            dataType = "string"
            fieldCode = switchButtonEnum.type
            fieldValue = if (isChecked) "1" else "0"
            sellerId = getStoreId()
            storeId = getMultiStoreId()
        }
        mSettingModel.inSetOrUpDate(bean).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                }
                Status.ERROR -> {
                    hideProgress()
                    // Reverts to the state before the tap: if the user turns evaluate on
                    // (isChecked true) and the save fails, this passes false, which becomes 0 and
                    // turns the switch off again. Success changes nothing in the UI.
                    upDataUI(switchButtonEnum, !isChecked)
                }
                else -> {}
            }
        }
    }

    /**
     * Turns the boolean back into 0/1 so that the same integer setters used for server data also
     * handle reverts; enum values other than these four are ignored.
     */
    private fun upDataUI(switchButtonEnum: SwitchButtonEnum, isChecked: Boolean) {
        when (switchButtonEnum) {
            SwitchButtonEnum.APPLETS_SHOW_STATUS -> setMiniProgramSwitchStatus(if (isChecked) 1 else 0)
            SwitchButtonEnum.IS_OPEN_REVIEW -> setEvaluateSwitchStatus(if (isChecked) 1 else 0)
            SwitchButtonEnum.IS_GUESS_LIKE -> setGuessSwitchStatus(if (isChecked) 1 else 0)
            SwitchButtonEnum.IS_SELF_INVOICING -> setKaipiaoSwitchStatus(if (isChecked) 1 else 0)
            else -> {}
        }
    }

}
