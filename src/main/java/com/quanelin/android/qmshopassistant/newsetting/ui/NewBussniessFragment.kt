/*
 * Shows and saves a store's business settings: one open/rest switch and two check boxes. Each time
 * the fragment becomes visible it queries the current values and turns the "1"/"0" strings into
 * view states. Each user change sends its own save request, carrying the single field that
 * changed. If a save fails, upDataUI sets the touched control to the opposite of the value sent,
 * so the view goes back to its earlier state.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewBussniessFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryBaseSaveReq
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryBaseWitchBean
import com.quanelin.android.qmshopassistant.newsetting.common.SwitchButtonEnum
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.storeId

/**
 * des   营业状态设置
 */
class NewBussniessFragment : BaseViewBindingFragment<NewBussniessFragmentBinding>() {

    /**
     * Inflate factory that the base class calls to create mBinding.
     */
    override val mLayoutInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> NewBussniessFragmentBinding =
        NewBussniessFragmentBinding::inflate

    private val mSettingModel: NewSettingModel by lazy {
        NewSettingModel()
    }

    /**
     * Two labels handed to the switch view in initView; how each position is shown is decided by
     * that view.
     */
    private val textStatus: MutableList<String> = mutableListOf("营业中", "休息中")

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.changeSwitchView.setTextStatusList(textStatus)

        // The listener gets the switch's new boolean state and saves it at once; unlike the check
        // boxes, there is no isPressed guard here.
        mBinding.changeSwitchView.onChangeSwitchClickListener = {
            saveBusinessStateUpdate(SwitchButtonEnum.BUSINESS_STATUS, it)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Re-queries on every visibility, so the controls match the server after returning to this
        // screen.
        getQueryList()
    }

    override fun initEvent() {
        super.initEvent()

        // The isPressed guard means only a user tap saves; isChecked changes made by the query or
        // by an error revert fire this listener without saving again.
        mBinding.tangCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed){
                // tangCheck is saved as IS_TAKEAWAY, which saveChooseData writes into the isEat
                // field.
                saveChooseData(SwitchButtonEnum.IS_TAKEAWAY, isChecked)
            }
        }

        mBinding.outCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed){
                // outCheck is saved as ID_DINING_HALL, which saveChooseData writes into the
                // isTakeout field.
                saveChooseData(SwitchButtonEnum.ID_DINING_HALL, isChecked)
            }
        }
    }

    /**
     * 营业中、休息中
     */
    private fun setSwitchStatus(openStatus: String) {
        // Both "1" and "2" turn the switch on; any value other than "0", "1" or "2" leaves the
        // switch as it is.
        when (openStatus) {
            "1","2" -> mBinding.changeSwitchView.setChangeSwitchStatus(true)
            "0" -> mBinding.changeSwitchView.setChangeSwitchStatus(false)
        }
    }

    /**
     * 是否开启堂食
     */
    private fun setTangCheckBoxStatus(openStatus: String) {
        // Values other than "1" and "0" leave the box unchanged.
        when (openStatus) {
            "1" -> mBinding.tangCheck.isChecked = true
            "0" -> mBinding.tangCheck.isChecked = false
        }

    }


    /**
     * 是否开启外卖
     */
    private fun setOutCheckBoxStatus(openStatus: String) {
        when (openStatus) {
            "1" -> mBinding.outCheck.isChecked = true
            "0" -> mBinding.outCheck.isChecked = false
        }
    }


    /**
     * 查询营业状态、堂食、外卖开关
     */
    private fun getQueryList() {
        mSettingModel.queryBaseWitch(storeId, multiStoreId).observe(this) {
            when (it.status) {
                // Nothing is shown while loading, yet ERROR and SUCCESS still call hideProgress.
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    hideProgress()

                }
                Status.SUCCESS -> {
                    hideProgress()
                    val baseData: BaseData<QueryBaseWitchBean>? = it.data
                    // With no body, the lambda returns without touching any view.
                    val baseWitchBean: QueryBaseWitchBean = baseData?.data ?: return@observe
                    // A null field is skipped, so that control keeps its current state.
                    baseWitchBean.openStatus?.let { it1 -> setSwitchStatus(it1) }
                    baseWitchBean.isEat?.let { it1 -> setTangCheckBoxStatus(it1) }
                    baseWitchBean.isTakeout?.let { it1 -> setOutCheckBoxStatus(it1) }
                }
            }
        }
    }

    /**
     * 是否开启堂食
     * 是否开启外卖
     */
    private fun saveChooseData(switchButtonEnum: SwitchButtonEnum,isCheck: Boolean) {
        // Only one of openStatus, isEat and isTakeout is set per request, chosen by
        // switchButtonEnum.
        val queryBaseSaveReq = QueryBaseSaveReq()
        when (switchButtonEnum) {
            SwitchButtonEnum.BUSINESS_STATUS -> {
                queryBaseSaveReq.openStatus = if (isCheck) "1" else "0"
            }
            SwitchButtonEnum.IS_TAKEAWAY -> {
                queryBaseSaveReq.isEat = if (isCheck) "1" else "0"
            }
            SwitchButtonEnum.ID_DINING_HALL -> {
                queryBaseSaveReq.isTakeout = if (isCheck) "1" else "0"
            }
            else -> {

            }
        }

        // The save uses multiStoreId as storeId, while the query sends both storeId and
        // multiStoreId.
        queryBaseSaveReq.storeId = multiStoreId
        mSettingModel.queryBaseSave(queryBaseSaveReq).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    // 保存失败，恢复原样
                    hideProgress()
                    // Example: the user checks tangCheck, so isCheck is true and "1" is sent; on
                    // error, upDataUI(IS_TAKEAWAY, false) unchecks it again.
                    upDataUI(switchButtonEnum,!isCheck)
                }
                Status.SUCCESS -> {
                    hideProgress()

                }
                else -> {
                }
            }
        }
    }


    /**
     * 营业中、休息中
     */
    private fun saveBusinessStateUpdate(switchButtonEnum: SwitchButtonEnum,statusOpen: Boolean) {
        // true gives "1" (open) and false gives "0", the same encoding the query uses.
        val status:String = if (statusOpen) "1" else "0"
        mSettingModel.businessStateUpdate(status, multiStoreId).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    // 保存失败，恢复原样
                    hideProgress()
                    // Reverts the switch to the opposite of the state that failed to save.
                    upDataUI(switchButtonEnum,!statusOpen)
                }
                Status.SUCCESS -> {
                    hideProgress()
                }
                else -> {
                }
            }
        }
    }


    /**
     * Maps each enum value to its control and sets it without sending a request; other enum values
     * do nothing.
     */
    private fun upDataUI(switchButtonEnum: SwitchButtonEnum,isCheck: Boolean){
        when (switchButtonEnum) {
            SwitchButtonEnum.BUSINESS_STATUS -> {
                mBinding.changeSwitchView.setChangeSwitchStatus(isCheck)
            }
            SwitchButtonEnum.IS_TAKEAWAY -> {
                mBinding.tangCheck.isChecked = isCheck
            }
            SwitchButtonEnum.ID_DINING_HALL -> {
                mBinding.outCheck.isChecked = isCheck
            }
            else -> {

            }
        }

    }

}
