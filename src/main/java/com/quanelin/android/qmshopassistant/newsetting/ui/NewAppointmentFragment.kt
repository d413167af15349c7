/*
 * Shows two on/off switches for appointment settings: appointment business and appointment
 * confirmation. Each time the fragment becomes visible, it sends two separate queries. A
 * base-switch query returns the business flag as the string "1" or "0", and a config-centre query
 * returns the confirmation field as the int 1 or 0. Toggling a switch saves the new state through
 * the endpoint that matches that switch. If the save fails, the switch is set back to its previous
 * state. The progress indicator follows the base-switch query and the saves only.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewAppointmentFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.ConfigCenterDtoInputBean
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryBaseSaveReq
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryBaseWitchBean
import com.quanelin.android.qmshopassistant.newsetting.bean.SaveConfigDataBean
import com.quanelin.android.qmshopassistant.newsetting.common.SwitchButtonEnum
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo

class NewAppointmentFragment : BaseViewBindingFragment<NewAppointmentFragmentBinding>() {
    private val mSettingModel by lazy { NewSettingModel() }
    override val mLayoutInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> NewAppointmentFragmentBinding
        get() = NewAppointmentFragmentBinding::inflate
    /**
     * The same label list is given to both switches in initView.
     */
    private val textStatus = mutableListOf<String>(
        "已开启", "已关闭"
    )

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.switchYuyue.setTextStatusList(textStatus)
        mBinding.switchConfirm.setTextStatusList(textStatus)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        getQueryList()
    }

    override fun initEvent() {
        super.initEvent()
        // `it` is the switch's new checked state, which is sent to the server straight away.
        mBinding.switchYuyue.onChangeSwitchClickListener = {
            saveChooseData(
                SwitchButtonEnum.IS_APPOINTMENT_BUSINESS,
                it
            )
        }
        mBinding.switchConfirm.onChangeSwitchClickListener = {
            saveChooseData(
                SwitchButtonEnum.IS_APPOINTMENT_CONFIRM,
                it
            )
        }
    }

    /**
     * Only "1" and "0" change the switch; any other value leaves it as it was.
     */
    private fun setYuyueSwitchStatus(status: String) {
        when {
            status == "1" -> {
                //预约营业
                mBinding.switchYuyue.setChangeSwitchStatus(true)
            }
            status == "0" -> {
                //预约打烊
                mBinding.switchYuyue.setChangeSwitchStatus(false)
            }
        }
    }

    /**
     * Only 0 and 1 change the switch; any other value leaves it as it was.
     */
    private fun setConfirmSwitchStatus(status: Int) {
        when (status) {
            0 -> {
                mBinding.switchConfirm.setChangeSwitchStatus(false)
            }
            1 -> {
                mBinding.switchConfirm.setChangeSwitchStatus(true)
            }
        }
    }

    /**
     * The two requests are independent and may finish in either order; each one sets only its own
     * switch.
     */
    private fun getQueryList() {
        mSettingModel.queryBaseWitch(
            getStoreId(),
            getMultiStoreId()
        ).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    // If the data is null or isAppoint is null, the business switch is left
                    // unchanged.
                    val data = it.data as BaseData<*>?
                    val baseWitchBean = data?.data as QueryBaseWitchBean?
                    baseWitchBean?.isAppoint?.let { setYuyueSwitchStatus(it) }
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
        // The confirmation switch is the config-centre field that saveChooseData writes.
        mSettingModel.getQueryList(
            ConfigCenterDtoInputBean(arrayListOf(SwitchButtonEnum.IS_APPOINTMENT_CONFIRM.type), getStoreId(), getMultiStoreId())
        ).observe(this) {
            // Loading and error states of this query are ignored, so it never shows or hides the
            // progress indicator.
            if (it.status == Status.SUCCESS) it.data?.data?.let { b -> setConfirmSwitchStatus(b.isAppointmentConfirm) }
        }
    }


    private fun saveChooseData(switchButtonEnum: SwitchButtonEnum, isChecked: Boolean) {
        // This request is built every time but is sent only for the business switch.
        val new = QueryBaseSaveReq()
        new.isAppoint = if (isChecked) "1" else "0"
        new.storeId = getMultiStoreId()
        // The confirmation switch is saved as its own config-centre field, not as the appointment flag.
        val save = if (switchButtonEnum == SwitchButtonEnum.IS_APPOINTMENT_CONFIRM) mSettingModel.inSetOrUpDate(
            SaveConfigDataBean().apply {
                accountName = obtainAccountInfo().userName
                accountPhone = obtainAccountInfo().mobile
                dataType = "string"
                fieldCode = switchButtonEnum.type
                fieldValue = if (isChecked) "1" else "0"
                sellerId = getStoreId()
                storeId = getMultiStoreId()
            }
        ) else mSettingModel.queryBaseSave(
            new
        )
        save.observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                    // Rollback: if the user switched it on (isChecked true) and the save fails,
                    // upDataUI gets false and turns the switch back off.
                    upDataUI(switchButtonEnum, !isChecked)
                }
                Status.SUCCESS -> {
                    hideProgress()
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    /**
     * Converts the boolean into each setter's own encoding: a string for the business switch and
     * an int for the confirmation switch. Other enum values do nothing.
     */
    private fun upDataUI(switchButtonEnum: SwitchButtonEnum, isChecked: Boolean) {
        when (switchButtonEnum) {
            SwitchButtonEnum.IS_APPOINTMENT_BUSINESS -> {
                setYuyueSwitchStatus(
                    if (isChecked) {
                        "1"
                    } else {
                        "0"
                    }
                )
            }
            SwitchButtonEnum.IS_APPOINTMENT_CONFIRM -> {
                // For example, true becomes 1, which turns the confirmation switch on.
                if (isChecked) setConfirmSwitchStatus(1) else setConfirmSwitchStatus(0)
            }
            else -> {}
        }
    }
}
