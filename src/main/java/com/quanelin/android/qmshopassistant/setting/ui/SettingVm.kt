/*
 * Backs the settings screens by holding observable flags and by wrapping each settings API call.
 * The data flow is one-way: the UI calls a method, the method calls the matching SettingApi
 * endpoint, and settings calls go through safeCall. Log uploads first build a body from the
 * device, store and user helpers, then send it through noLifecycleCall, which returns a
 * MutableStateFlow. That flow moves from loading to success or error. quickCheck and cashBoxIsOpen
 * are seeded from shared values when the view model is created, and setQuickCheckValue keeps the
 * shared quick-check flag and its LiveData in step.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.flowCall
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.setting.data.api.SettingApi
import com.quanelin.android.qmshopassistant.setting.data.getAppVersionName
import com.quanelin.android.qmshopassistant.setting.data.vo.Bill
import com.quanelin.android.qmshopassistant.setting.data.vo.BizVo
import com.quanelin.android.qmshopassistant.setting.data.vo.MiniProgram
import com.quanelin.android.qmshopassistant.setting.data.vo.Store
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.cashBox
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.isQuickCheckOpen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SettingVm : ViewModel() {

    /**
     * Read once from isQuickCheckOpen at construction. Later changes should go through
     * setQuickCheckValue so the stored flag and this LiveData agree.
     */
    val quickCheck = MutableLiveData<Boolean>().apply {
        value = isQuickCheckOpen
    }


    //钱箱
    val cashBoxIsOpen = MutableLiveData<Boolean>().apply {
        // Seeded from cashBox like quickCheck, and nothing in this class updates it afterwards.
        value = cashBox
    }

    /**
     * Created lazily on first access and holds no value until someone sets one.
     * socketUpDataMessageChange hands out this same instance.
     */
    val socketUpDataMessage by lazy { MutableLiveData<Boolean>() }

    val socketUpDataMessageChange
        get() = socketUpDataMessage

    private val mTakeOutSettingsChange: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * The getter exposes the mutable instance itself, so observers can also write to it.
     */
    val takeOutSettingsChange
        get() = mTakeOutSettingsChange

    private val mSlideIsExpand: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val slideExpandStatus
        get() = mSlideIsExpand


    private val mTakeOutSettingsChange2: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val takeOutSettingsChange2
        get() = mTakeOutSettingsChange2

    /**
     * One API client per view model, built against baseUrl when the view model is constructed.
     */
    val api: SettingApi = Fetch(baseUrl).create()

    fun payChannel() = safeCall {
        api.payChancel()
    }

    fun autoTakeOrder() = safeCall {
        api.autoTakeOrder()
    }

    fun reverseSetting() = safeCall {
        api.reverseSetting()
    }

    fun miniProgram() = safeCall {
        Log.d("TAG", "miniProgram: ")
        api.miniProgram()
    }

    fun invoiceStatus() = safeCall {
        api.invoiceStatus()
    }

    fun changeBillStatus(requst: Bill) = safeCall {
        api.changeBillStatus(requst)
    }

    fun businessStatus() = safeCall {
        api.businessStatus()
    }

    /**
     * The API takes these in the opposite order, isOpen first and then id.
     */
    fun changeChannelState(id: String, isOpen: Int) = safeCall {
        api.changeChanelState(isOpen, id)
    }

    fun changeBusinessState(
        status: Int,
        eat: Int,
        takeout: Int
    ) = safeCall {
        api.changeBusinessState(status, eat, takeout)
    }

    fun typeOpen(type: String) = safeCall {
        api.typeOpen(type)
    }

    /**
     * Arguments are again passed reversed: status first, then isConfirm.
     */
    fun changeYuyueStatus(isConfirm: Int, status: Boolean) = safeCall {
        api.changeYuyueStatus(status, isConfirm)

    }

    fun changeAuto(auto: Int, status: Int) = safeCall {
        api.changeAuto(auto, status)
    }

    fun changeMiniProgramStatus(store: BizVo.StoresBean) = safeCall {
        api.changeMiniProgramStatus(store)
    }

    fun changeGuess(requst: MiniProgram) = safeCall {
        api.changeGuess(requst)
    }

    /**
     * The body is built inside the launched coroutine, so version, store code, phone and time are
     * read when the IO job runs, not at the call site.
     */
    fun uploadAboutApiLog(
        msg: String? = null,
        requestMsg: String? = null,
        responseMsg: String? = null,
        type: LogType
    ): MutableStateFlow<Resource<Unit>> = noLifecycleCall {
        api.uploadAboutApiLog(
            ApiLogBody(
                getAppVersionName(),
                msg,
                getDeviceName(),
                requestMsg,
                responseMsg,
                getStoreCode(),
                getLoginUserPhone(),
                getCurrentTime(),
                0,
                when (type) {
                    // Maps the log type to a numeric code: GsonError becomes 1 and ApiErrorType
                    // becomes 0. Because this when is an expression over a sealed class, adding a
                    // LogType subtype stops compilation until it is mapped here.
                    LogType.GsonError -> 1
                    LogType.ApiErrorType -> 0
                }
            )
        )
    }

    sealed class LogType {
        object GsonError : LogType()

        object ApiErrorType : LogType()
    }

    sealed class SocketLogType


    fun uploadSocketLog(msg: String? = null) = noLifecycleCall {
        api.uploadSocketLog(
            SocketLogBody(
                msg,
                getDeviceName(),
                getStoreCode(),
                getLoginUserPhone(),
                getCurrentTime()
            )
        )
    }


    fun uploadSocketReceiveInfo(msg: String? = null) = noLifecycleCall {
        api.uploadSocketReceiveInfo(
            SocketReceiveInfoBody(
                version = getAppVersionName(),
                macIp = getMacAdd(),
                equipmentName = getDeviceName(),
                storeId = getStoreCode(),
                userId = getLoginUserPhone(),
                socketRequestTime = getCurrentTime()
            )
        )
    }

    fun uploadApiSuccessLog(
        url: String? = null,
        requestMsg: String? = null,
        responseMsg: String? = null
    ): MutableStateFlow<Resource<Unit>> = noLifecycleCall {
        // Same body shape as the error log, but with the url instead of a message and without the
        // two numeric codes.
        api.uploadApiSuccessLog(
            ApiSuccessLogBody(
                getAppVersionName(),
                url,
                getDeviceName(),
                requestMsg,
                responseMsg,
                getStoreCode(),
                getLoginUserPhone(),
                getCurrentTime(),
            )
        )
    }

    /**
     * Both counts default to 0 and isSuccess defaults to true, so a bare call reports a successful
     * print with no counts.
     */
    fun uploadPrintStatusLog(
        tagId: String?, orderNo: String?, systemCurrentTime: String,
        isSuccess: Boolean = true, escCount: Int = 0, tscCount: Int = 0
    ) = noLifecycleCall {
        api.uploadPrintStatusLog(
            PrintStatusLogBody(
                orderSerial = orderNo,
                printerId = tagId,
                storeCode = getStoreCode(),
                appVersion = getAppVersionName(),
                userPhone = getLoginUserPhone(),
                systemCurrentTime = systemCurrentTime,
                macIp = getMacAdd(),
                equipmentName = getDeviceName(),
                ipOrTypeLabel = null,//    ip标签,
                cashierTag = getStationTag(),
                isSuccess = isSuccess,
                errMessage = if (isSuccess) "" else "指定的收银台打印失败",
                escCount = escCount,
                tscCount = tscCount
            )
        )
    }

    // Runs the call on the IO dispatcher and publishes its state without tying it to a lifecycle owner
    fun <T> ViewModel.noLifecycleCall(call: suspend () -> T): MutableStateFlow<Resource<T>> {
        // Starts in loading so a collector has a state before the call finishes.
        val flow = MutableStateFlow<Resource<T>>(Resource.loading())
        // Tied to the receiver's viewModelScope, so the call is cancelled when that view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            flow.value = try {
                Resource.success(call())
            } catch (e: Exception) {
                // Every Exception, not only network errors, is reported as an error state. The
                // message may be null.
                Resource.error(e.message)
            }
        }
        return flow
    }


    /**
     * Six drawable ids for the selected menu state, kept in the order listed.
     */
    val mMenuResourceId = arrayListOf(
        R.drawable.menu_order_selected,
        R.drawable.menu_order_list_selected,
        R.drawable.menu_goods_selected,
        R.drawable.menu_data_selected,
        R.drawable.menu_reconciliation_selected,
        R.drawable.menu_setting_selected
    )

    fun setQuickCheckValue(isOpen: Boolean) {
        // The shared flag is written first. postValue works from any thread and delivers to
        // observers later on the main thread.
        isQuickCheckOpen = isOpen
        quickCheck.postValue(isOpen)
    }

    private var mLogoBitamp: Bitmap? = null

    fun getStoreLogo(): LiveData<Resource<BaseData<Store>>> =
        this.flowCall {
            flow {
                emit(api.getStoreLogo())
            }
                .flatMapConcat {
                    flow {
                        emit(it)
                    }
                }
        }


    /**
     * Returns the held logo bitmap, or null when none is held.
     */
    fun getStoreLogoBitamp(): Bitmap? {
        if (mLogoBitamp == null) {
            return null
        }
        return mLogoBitamp
    }

}
