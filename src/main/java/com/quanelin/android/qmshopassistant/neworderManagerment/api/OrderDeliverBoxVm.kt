/*
 * ViewModel behind an order's delivery dialog. It fetches delivery quotes from several platforms
 * for a given weight, groups them by channel for display, tracks which platforms the user has
 * picked, and submits the delivery request. getSendBaseInfo loads the first quote and the buyer
 * address and drives uiLoadingState; sureWeightClick fetches again with the typed weight;
 * itemSelectClick edits selectPlatform. startDeliveryClick then reads selectPlatform, deliverType
 * and weightText to build the order request. Results land in _uiState through copy(), so each
 * update gives a new state object and collectors see it.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.api

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.extension.sendEvent
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderDeliverBoxVm : ViewModel() {
    val api = FetchUtils.fetch.createApi(NewOrderManagerApi::class.java)

    private val _uiState = MutableStateFlow(OrderDeliverState())
    val uiState = _uiState.asStateFlow()

    // ui状态 ，如loading ，error 之类
    private val _uiLoadingState = MutableStateFlow<LoadingUiState>(LoadingUiState.Loading)
    val uiLoadingState = _uiLoadingState.asStateFlow()

    /**
     * Holds the weight exactly as typed, starting at one; sureWeightClick and startDeliveryClick
     * send this raw text without parsing it.
     */
    var weightText by mutableStateOf("1")
    var deliverType by mutableIntStateOf(0)/* 发货方式,0:第三方平台自动任务, 1:自送*/
    var sendType by mutableIntStateOf(0)

    fun getSendBaseInfo(orderNo: String, weightKg: String) {
        viewModelScope.launch {
            _uiLoadingState.update { LoadingUiState.Loading }
            try {
                val params = mapOf(
                    "orderNo" to orderNo,
                    "weightKg" to weightKg as Any?,
                    "mutualExclusionFlag" to 1
                )
                val data = api.searchMultiPlatformPrice(params.getRequestBody())
                // Only "true" moves the loading state to Success. "false" and a failed fetch move
                // it to Error and show a toast; any other status changes nothing.
                if (data.status == "true") {
                    _uiLoadingState.update { LoadingUiState.Success }
                    _uiState.update {
                        // A null payload leaves both the address and the platform list null, which
                        // ends up as an empty display list.
                        val deliveryCostBean = data.data as DeliveryCostBean?
                        val buyerAddress = deliveryCostBean?.userAddress
                        val platForms = deliveryCostBean?.platforms
                        var showPlatList = emptyList<List<DeliveryCostBean.PlatForm>>()
                        if (!platForms.isNullOrEmpty()) {
                            // Example: platforms A(channel 1, type "2"), B(channel 1, type "3")
                            // and C(channel 2, type "0") become [[A, B]], because C is dropped for
                            // its type "0". The copy keeps the list held by the bean unchanged.
                            showPlatList = platForms.toMutableList().groupToShowData()

                        }
                        // buyerAddress is passed by position, so it fills the first property of
                        // OrderDeliverState. The selection is cleared because earlier choices may
                        // be missing from the new quote.
                        it.copy(
                            buyerAddress,
                            platforms = showPlatList,
                            selectPlatform = emptyList(),
                        )
                    }
                } else if (data.status == "false") {
                    _uiLoadingState.update { LoadingUiState.Error(data.message) }
                    QToastUtils.showShort(data.message ?: StringUtils.getString(R.string.failed_get_delivery_method_fail))
                }
            } catch (e: Exception) {
                _uiLoadingState.update { LoadingUiState.Error(e.message) }
                QToastUtils.showShort(e.message ?: StringUtils.getString(R.string.failed_get_delivery_method_fail))
                e.printStackTrace()
            }
        }
    }

    /**
     * 查询多平台运费
     */
    private fun searchMultiPlatformPrice(orderNo: String, weightKg: String) = viewModelScope.launch {
        // Unlike getSendBaseInfo, this leaves the loading state and buyer address alone. It also
        // ignores data.status and always replaces the platform list and clears the selection.
        try {
            val params = mapOf(
                "orderNo" to orderNo,
                "weightKg" to weightKg,
                "mutualExclusionFlag" to 1
            )
            val data = api.searchMultiPlatformPrice(params.getRequestBody())
            _uiState.update {
                val deliveryCostBean = data.data as DeliveryCostBean?
                val platForms = deliveryCostBean?.platforms
                var showPlatList = emptyList<List<DeliveryCostBean.PlatForm>>()
                if (!platForms.isNullOrEmpty()) {
                    showPlatList = platForms.toMutableList().groupToShowData()

                }
                it.copy(
                    platforms = showPlatList,
                    selectPlatform = emptyList(),
                )
            }
        } catch (e: Exception) {
            QToastUtils.showShort(e.message ?: StringUtils.getString(R.string.failed_get_delivery_method_fail))
            e.printStackTrace()
        }
    }

    /**
     * 重量输入框
     */
    fun onValueChange(s: String) {
        weightText = s
    }

    /**
     * 确定重量按钮
     */
    fun sureWeightClick(orderNo: String?) {
        // A null order number goes out as an empty string. The weight is the current weightText,
        // whatever it holds.
        searchMultiPlatformPrice(orderNo ?: "", weightText)
    }

    /**
     * 平台选择，同一渠道只保留一个平台
     */
    fun itemSelectClick(platForm: DeliveryCostBean.PlatForm) {

        // Rules: tapping a platformType that is already selected removes it, which works as a
        // toggle. Tapping a new platform replaces any selected platform from the same channel;
        // otherwise it is added. Example: with X(channel 1, type "2") selected, tapping Y(channel
        // 1, type "3") leaves [Y]. Tapping Y again leaves []. Tapping Z(channel 2) then gives [Z].
        val updateSelectPlatList = _uiState.value.selectPlatform.toMutableList()
        if (updateSelectPlatList.isNotEmpty()) {
            val checkSameBatch = updateSelectPlatList.find {
                it.channelType == platForm.channelType
            }
            val checkSamePlat = updateSelectPlatList.find {
                it.platformType == platForm.platformType
            }
            if (checkSamePlat != null) {
                updateSelectPlatList.removeAll { it.platformType == platForm.platformType }
            } else {
                if (checkSameBatch != null) {
                    updateSelectPlatList.removeAll { it.channelType == platForm.channelType }
                    updateSelectPlatList.add(platForm)
                } else {
                    updateSelectPlatList.add(platForm)
                }
            }
        } else {
            updateSelectPlatList.add(platForm)
        }

        // The edited copy replaces the selection in one update, so the old list object is never
        // changed in place.
        _uiState.update { it.copy(selectPlatform = updateSelectPlatList) }
    }

    /**
     * This changes the receiver: it drops every platformType "0" entry, the same value sent for
     * self delivery below. groupBy keeps channels in the order they first appear, and each inner
     * list keeps its original order.
     */
    private fun MutableList<DeliveryCostBean.PlatForm>?.groupToShowData(): List<List<DeliveryCostBean.PlatForm>> {
        this?.removeAll {
            it.platformType == "0"
        }
        val groupByData = this?.groupBy {
            it.channelType
        }
        return groupByData?.values?.toList() ?: emptyList()
    }

    /**
     * 开始配送按钮
     */
    fun startDeliveryClick(
        action: String? = "",
        userId: String? = "",
        orderNo: String? = "",
        dismissPopClick: () -> Unit
    ) {
        // A platform is required only for third-party delivery (deliverType 0); self delivery
        // skips this check.
        if (_uiState.value.selectPlatform.isEmpty() && deliverType == 0) {
            ToastUtils.showShort("请选择配送平台")
            return
        }
        // Only empty text is rejected; text such as "abc" or "0" passes through unchanged.
        if (weightText.isEmpty()) {
            ToastUtils.showShort("请输入配送重量")
            return
        }
        // Third-party delivery sends every selected platformType. Self delivery sends the single
        // type "0" instead.
        val multiPlatformType = if (deliverType == 0) {
            _uiState.value.selectPlatform.map { it.platformType }
        } else {
            listOf("0")
        }

        viewModelScope.launch {
            try {
                val deliveryPlatformInfo = mapOf(
                    "multiPlatformType" to multiPlatformType,
                    "weight" to weightText
                )
                val params = mapOf(
                    "deliveryPlatformInfo" to deliveryPlatformInfo,
                    "action" to action,
                    "userId" to userId,
                    "orderNo" to orderNo,
                    "cancelReason" to ""
                ).toJsonStr()
                QLog.writeD("OrderDeliverBoxVm:orderOperation:params:"+params)
                val data = api.orderOperation(params.toReqBody())
                QLog.writeD("OrderDeliverBoxVm:orderOperation:base:"+GsonUtils.toJson(data))
                if (data.status == "true") {
                    QToastUtils.showShort(StringUtils.getString(R.string.call_delivery_success))
                    // On success, event 291 is sent and only then is the dialog closed. Failures
                    // keep the dialog open, so the user can retry.
                    sendEvent(291, null)
                    dismissPopClick.invoke()
                } else if (data.status == "false") {
                    // As in getSendBaseInfo, a status other than "true" or "false" produces no
                    // feedback at all.
                    QToastUtils.showShort(data.message ?: StringUtils.getString(R.string.call_delivery_fail))
                }
            } catch (e: Exception) {
                QToastUtils.showShort(e.message ?: StringUtils.getString(R.string.call_delivery_fail))
                e.printStackTrace()
            }
        }
    }
}
