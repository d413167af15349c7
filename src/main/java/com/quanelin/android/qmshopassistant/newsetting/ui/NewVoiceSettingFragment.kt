/*
 * Shows the store's voice, printing, cash-box and scanning settings and keeps them in step with a
 * remote config service and with values stored on the device. On every resume the fragment asks
 * NewSettingModel for two config groups. The first reply sets the auto-accept, order-voice and
 * pickup-number switches, and the second sets the auto-print switch. Taps on those four switches
 * go through saveChooseData, whose reply is routed by upDataUI to the set*SwitchStatus helpers,
 * which update the view and, for three of them, the stored flag. Print center, cash box, scan
 * method and the rounding spinner are stored only on the device.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.blankj.utilcode.util.AppUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewVoiceSettingFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.ConfigCenterDtoInputBean
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryListBean
import com.quanelin.android.qmshopassistant.newsetting.bean.SaveConfigDataBean
import com.quanelin.android.qmshopassistant.newsetting.common.ConfigType
import com.quanelin.android.qmshopassistant.newsetting.common.SwitchButtonEnum
import com.quanelin.android.qmshopassistant.setting.ui.SettingVm
import com.quanelin.android.qmshopassistant.tools.getCashBox
import com.quanelin.android.qmshopassistant.tools.getChangeSmallType
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getOrderPrint
import com.quanelin.android.qmshopassistant.tools.getScanMethod
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveCashBox
import com.quanelin.android.qmshopassistant.tools.saveChangeSmallType
import com.quanelin.android.qmshopassistant.tools.saveOrderPrint
import com.quanelin.android.qmshopassistant.tools.saveOrderVoice
import com.quanelin.android.qmshopassistant.tools.savePrintCenterStatus
import com.quanelin.android.qmshopassistant.tools.saveScanMethod
import com.quanelin.android.qmshopassistant.tools.saveTakeFoodNo

class NewVoiceSettingFragment : BaseViewBindingFragment<NewVoiceSettingFragmentBinding>() {

    private val mSettingModel by lazy { createViewModel(NewSettingModel::class.java) }
    private val vm by lazy { createViewModel(SettingVm::class.java) }

    private val textStatus = mutableListOf("已开启", "已关闭")
    /**
     * The selected position itself is stored by saveChangeSmallType and restored by setSelection,
     * so the stored value is the index 0 to 3 in this list. Reordering the entries would change
     * what existing stored values mean.
     */
    private val spinnerTypeList = mutableListOf(
        "无", "默认抹分", "默认抹角", "默认抹元"
    )

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewVoiceSettingFragmentBinding =
        NewVoiceSettingFragmentBinding::inflate


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.orderVoice.setTextStatusList(textStatus)
        mBinding.swTakeFood.setTextStatusList(textStatus)
        mBinding.swTakeoutAutoAccept.setTextStatusList(textStatus)
        mBinding.swPrintCenter.setTextStatusList(textStatus)
        mBinding.swCashBox.setTextStatusList(textStatus)
        mBinding.swOrderPrint.setTextStatusList(textStatus)
        //设置钱箱默认抹零类型参数
        val adapter =
            context?.let {
                ArrayAdapter(
                    it, android.R.layout.simple_spinner_item, spinnerTypeList
                )
            }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.spChooseSmallType.adapter = adapter
        adapter?.notifyDataSetChanged()
        mBinding.swCashBox.setChangeSwitchStatus(getCashBox())
        mBinding.spChooseSmallType.setSelection(getChangeSmallType())
        mBinding.swOrderPrint.setChangeSwitchStatus(getOrderPrint())
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    override fun onResume() {
        super.onResume()
        getQueryList(ConfigType.VOICE_SETTING)
        getQueryTicketAuto(ConfigType.SMALL_TICKET)
    }

    override fun initEvent() {
        super.initEvent()
        //orderVoice订单语音
        mBinding.orderVoice.onChangeSwitchClickListener = {
            saveChooseData(SwitchButtonEnum.IS_ORDER_PLAY, it)
        }
        //取餐号
        mBinding.swTakeFood.onChangeSwitchClickListener = {
            saveChooseData(SwitchButtonEnum.IS_CATCHER_NO, it)
        }
        //外卖自动接单
        mBinding.swTakeoutAutoAccept.onChangeSwitchClickListener = {
            saveChooseData(SwitchButtonEnum.IS_AUTO_TAKE_ORDER, it)
        }
        //打印中心
        mBinding.swPrintCenter.setChangeSwitchStatus(isOpenPrintCenterStatus())
        //顾客下单自动打印
        mBinding.swOrderPrint.onChangeSwitchClickListener = {
            saveChooseData(SwitchButtonEnum.AUTO_TICKER_ORDER, it)
        }
        // The new flag is stored first and then the whole app is restarted.
        mBinding.swPrintCenter.onChangeSwitchClickListener = {
            savePrintCenterStatus(it)
            AppUtils.relaunchApp()
        }
        val scanMethod = getScanMethod()
        // Only a stored value of 1 selects the camera; 0 or any other value selects rb_scan.
        mBinding.rgScanMethod.check(if (scanMethod == 1) R.id.rb_camera else R.id.rb_scan)
        mBinding.rgScanMethod.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_camera) {
                saveScanMethod(1)
            } else {
                saveScanMethod(0)
            }
        }
        // Besides storing the flag, the new state is posted to SettingVm.cashBoxIsOpen so that its
        // observers receive it.
        mBinding.swCashBox.onChangeSwitchClickListener = {
            saveCashBox(it)
            vm.cashBoxIsOpen.postValue(it)
        }
        //默认抹零
        mBinding.spChooseSmallType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    saveChangeSmallType(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

    }

    /**
     * Only 0 and 1 change the switch, and other values leave it as it is. Unlike the voice and
     * print helpers, nothing is stored on the device.
     */
    private fun setAutoAcceptSwitchStatus(status: Int) {
        when (status) {
            0 -> {
                mBinding.swTakeoutAutoAccept.setChangeSwitchStatus(false)
            }
            1 -> {
                mBinding.swTakeoutAutoAccept.setChangeSwitchStatus(true)
            }
        }
    }

    /**
     * Also mirrors the state to local storage through saveOrderVoice, so the stored flag follows
     * whatever the server or a save reply reports.
     */
    private fun setOrderVoiceSwitchStatus(status: Int) {
        when (status) {
            0 -> {
                mBinding.orderVoice.setChangeSwitchStatus(false)
                saveOrderVoice(false)
            }
            1 -> {
                mBinding.orderVoice.setChangeSwitchStatus(true)
                saveOrderVoice(true)
            }
        }
    }
    private fun setOrderPrintSwitchStatus(status: Int) {
        when (status) {
            0 -> {
                mBinding.swOrderPrint.setChangeSwitchStatus(false)
                saveOrderPrint(false)
            }
            1 -> {
                mBinding.swOrderPrint.setChangeSwitchStatus(true)
                saveOrderPrint(true)
            }
        }
    }

    /**
     * The stored flag treats any value other than 1 as off, but the view changes only for 0 or 1.
     * For example, a status of 2 stores false and leaves the switch unchanged.
     */
    private fun setTakeFoodSwitchStatus(status: Int) {
        if (status == 1) {
            saveTakeFoodNo(true)
        } else {
            saveTakeFoodNo(false)
        }
        when (status) {
            0 -> mBinding.swTakeFood.setChangeSwitchStatus(false)
            1 -> mBinding.swTakeFood.setChangeSwitchStatus(true)
        }
    }

    /**
     * 查询配置
     */
    private fun getQueryList(mType: ConfigType) {
        // The request carries the config group type, with sellerId taken from getStoreId and
        // storeId taken from getMultiStoreId.
        val mConfigCenterDtoInputBean = ConfigCenterDtoInputBean()
        mConfigCenterDtoInputBean.type = mType.type
        mConfigCenterDtoInputBean.sellerId = getStoreId()
        mConfigCenterDtoInputBean.storeId = getMultiStoreId()

        // The observer is tied to this fragment's lifecycle. LOADING shows progress, and ERROR
        // only hides it, so the switches keep their earlier state.
        mSettingModel.getQueryList(mConfigCenterDtoInputBean).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    val baseData = it.data

                    val mQueryListBean: QueryListBean? = baseData?.data
                    // A missing data payload leaves all three switches and their stored flags
                    // untouched.
                    if (null != mQueryListBean) {
                        //语音播报初始化
                        setAutoAcceptSwitchStatus(mQueryListBean.isAutoTakeOrder)
                        setOrderVoiceSwitchStatus(mQueryListBean.isOrderPlay)
                        setTakeFoodSwitchStatus(mQueryListBean.isCatcherNo)
                    }
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    /**
     * 查询小票开关
     */
    private fun getQueryTicketAuto(mType: ConfigType) {
        val mConfigCenterDtoInputBean = ConfigCenterDtoInputBean()
        mConfigCenterDtoInputBean.type = mType.type
        mConfigCenterDtoInputBean.sellerId = getStoreId()
        mConfigCenterDtoInputBean.storeId = getMultiStoreId()

        // This query shows no progress and ignores every status except SUCCESS.
        mSettingModel.getQueryList(mConfigCenterDtoInputBean).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val baseData = it.data
                    val mQueryListBean: QueryListBean? = baseData?.data
                    if (mQueryListBean != null) {
                        // A null autoTickerOrder counts as 0, so the switch is turned off and
                        // false is stored.
                        setOrderPrintSwitchStatus(mQueryListBean.autoTickerOrder ?: 0)
                    }

                }
                else -> {}
            }
        }
    }


    /**
     * 保存配置
     */
    private fun saveChooseData(mType: SwitchButtonEnum, isCheck: Boolean) {
        // The value is sent as the string "1" or "0" under the enum's field code, along with the
        // account name and phone and both store ids.
        val mDerSetIn = SaveConfigDataBean()
        mDerSetIn.accountName = obtainAccountInfo().userName
        mDerSetIn.accountPhone = obtainAccountInfo().mobile
        mDerSetIn.dataType = "string"
        mDerSetIn.fieldCode = mType.type
        mDerSetIn.fieldValue = if (isCheck) "1" else "0"
        mDerSetIn.sellerId = getStoreId()
        mDerSetIn.storeId = getMultiStoreId()

        mSettingModel.inSetOrUpDate(mDerSetIn).observe(this) {
            when (it.status) {
                //错误 还原开关状态
                Status.ERROR -> {
                    hideProgress()
                    // The switch has already moved when the user tapped it, so on failure the
                    // opposite value is applied to revert it. For example, turning order voice on
                    // and failing writes off to both the view and the stored flag.
                    upDataUI(mType, !isCheck)

                }
                Status.SUCCESS -> {
                    hideProgress()
                    // Re-applying the same value on success is what stores the flag locally for
                    // voice, pickup number and auto-print.
                    upDataUI(mType, isCheck)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }

    }

    /**
     * Maps each enum value to its helper as 1 or 0. Any other enum value does nothing.
     */
    private fun upDataUI(mType: SwitchButtonEnum, isCheck: Boolean) {
        when (mType) {
            SwitchButtonEnum.IS_AUTO_TAKE_ORDER -> {
                if (isCheck) setAutoAcceptSwitchStatus(1) else setAutoAcceptSwitchStatus(0)
            }
            SwitchButtonEnum.IS_ORDER_PLAY -> {
                if (isCheck) setOrderVoiceSwitchStatus(1) else setOrderVoiceSwitchStatus(0)
            }
            SwitchButtonEnum.IS_CATCHER_NO -> {
                if (isCheck) setTakeFoodSwitchStatus(1) else setTakeFoodSwitchStatus(0)
            }
            SwitchButtonEnum.AUTO_TICKER_ORDER -> {
                if (isCheck) setOrderPrintSwitchStatus(1) else setOrderPrintSwitchStatus(0)
            }
            else -> {
            }
        }

    }

}
