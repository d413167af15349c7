/*
 * Backs the order-management and queue screens with network calls and device-status polling. Most
 * public methods put a single call on an interface made from the fetch layer (api or mApi) inside
 * safeCall and return what safeCall returns, so each call sends its own request. A separate loop
 * on Dispatchers.IO reads the attached USB devices and Wi-Fi every three seconds and posts the
 * results to the status LiveData fields that observers read. Queue calls read the global
 * queueBindInfo. getQueueList loads the queue size and the filtered queue list from that binding,
 * and it posts nothing while no binding is stored.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.wifi.WifiManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.ShopAssistantApplication
import com.quanelin.android.qmshopassistant.billmanagerment.data.Api
import com.quanelin.android.qmshopassistant.cashier.data.model.QueueListBean
import com.quanelin.android.qmshopassistant.data.UsbDeviceStatus
import com.quanelin.android.qmshopassistant.data.WifiStateBean
import com.quanelin.android.qmshopassistant.login.data.model.Queue
import com.quanelin.android.qmshopassistant.orderManagerment.data.api.OrderMangerApi
import com.quanelin.android.qmshopassistant.tools.queueBindInfo
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import java.io.BufferedReader
import java.io.InputStreamReader

class OrderManagerVm : ViewModel() {
    /** The fetch layer at the saved base URL; it sends form and JSON bodies alike. */
    private val net get() = FetchUtils.fetch
    private val netForms get() = FetchUtils.fetch
    /**
     * Both getters read FetchUtils.fetch again on every access. api and mApi are lazy, though, so
     * each interface is created once from whatever instance fetch returns at first use and is then
     * kept for the ViewModel's life.
     */
    private val api by lazy { net.create(OrderMangerApi::class.java) }
    private val mApi by lazy { netForms.create(Api::class.java) }

    val mScanCodeFlow:MutableLiveData<String> = MutableLiveData()

    val mewOrderNotify: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Holds the queueNoCount from the latest accepted getQueueSize response; failed responses, or
     * responses whose status is not "true", leave the previous value in place.
     */
    val mQueueSizeLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 扫描枪连接状态
     */
    val mScanDeviceStatus: MutableLiveData<UsbDeviceStatus> by lazy {
        // Refreshed by the polling loop only after searchExternalDeviceStatus has been started; it
        // posts true when any attached USB device reports class 3 on interface 0.
        MutableLiveData<UsbDeviceStatus>()
    }

    /**
     * 打印机连接状态
     */
    val mPrintDeviceStatus: MutableLiveData<UsbDeviceStatus> by lazy {
        // Posted by the same polling round as the scanner status, but it matches interface class 7
        // instead of class 3.
        MutableLiveData<UsbDeviceStatus>()
    }

    /**
     * wifi 状态
     */
    val mWifiStatus: MutableLiveData<WifiStateBean> by lazy {
        // Filled by searchWifiStatus; the RSSI bands there decide which WifiStateBean is posted.
        MutableLiveData<WifiStateBean>()
    }


    /**
     * Pending-order query: the time range and keywords go out empty, source is fixed to "0" and
     * status_direct to "1", so only orderType, page and the optional mutil_user vary between
     * calls.
     */
    fun peddingOrderList(orderType: Int, page: Int,mutil_user:Int?=null) = safeCall {
        api.orderList(
            orderType = orderType,
            beginTime = "",
            endTime = "",
            page = page,
            source = "0",
            keywords_type = "",
            keyWord = "",
            status_direct = "1",
            mutil_user=mutil_user
        )
    }

    /**
     * Sends no status_direct or mutil_user, so those take the api method's defaults; keywords_type
     * defaults to an empty string when the caller omits it.
     */
    fun orderList(
        orderType: Int,
        startTime: String,
        endTime: String,
        page: Int,
        keyWord: String,
        source: String,
        keywords_type:String="") = safeCall {
        api.orderList(
            orderType = orderType,
            page = page,
            source = source,
            beginTime = startTime,
            endTime = endTime,
            keywords_type = keywords_type,
            keyWord = keyWord
        )
    }

    //退款不同意
    fun disagreeTuiKuan(refundID: String, info: String) = safeCall {
        api.disagreeTuiKuan(
            refundId = refundID,
            info = info
        )
    }

    fun agreeTuiKuan(refundId: String) = safeCall {
        api.agreeTuikuan(
            refundId
        )
    }

    fun beican(orderId: String, typeCate:String) = safeCall {
        api.beican(orderId, typeCate = typeCate)
    }

    fun hexiao(orderId: String) = safeCall {
        api.hexiao(orderId)
    }

    fun tuiKUan(orderId: String, amount: String) = safeCall {
        api.partTuiKuan(orderId = orderId, amount = amount)
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String, typeCate: String, price: String) = safeCall {
        // Cancel and settle (jiesuan) both use api.orderReceive with a fixed type string and an
        // empty remark; orderReceive further down is the general form where the caller picks the
        // type and the remark.
        api.orderReceive(
            orderId = orderId,
            type = "CANCEL",
            remark = "",
            price = price,
            typeCate = typeCate
        )
    }

    fun jiesuan(orderId: String, price: String, type_cate: String) = safeCall {
        api.orderReceive(
            orderId = orderId,
            type = "SETTLEMENT",
            remark = "",
            price = price,
            typeCate = type_cate
        )
    }

    /**
     * 商家配送
     */
    fun sendShop(
        isSendAgain: Boolean,
        reason: String,
        remark: String,
        orderid: String,
        ordeNo: String,
        typecate:String,
    ) = safeCall {
        // The Boolean goes out as an int flag: true becomes is_re_send=1 and false becomes 0.
        // threePartSend maps it the same way.
        api.send(
            is_re_send = if (isSendAgain) 1 else 0,
            re_send_reason = reason,
            re_send_mark = remark,
            orderId = orderid,
            orderNo = ordeNo,
            typeCate = typecate
        )
    }

    /**
     * 第三方配送
     */
    fun threePartSend(
        isSendAgain: Boolean,
        reason: String,
        remark: String,
        orderid: String,
        ordeNo: String,
        typeSend:Int
    ) = safeCall {
        // Differs from sendShop in its request fields: the order number goes out as order_no, and
        // a numeric type_send takes the place of typeCate.
        api.threePartSend(
            is_re_send = if (isSendAgain) 1 else 0,
            re_send_reason = reason,
            re_send_mark = remark,
            orderId = orderid,
            order_no = ordeNo,
            type_send = typeSend
        )
    }


    fun orderReceive(
        orderId: String,
        price: String,
        type: String,
        type_cate: String,
        remark: String,
    ) =
        safeCall {
            api.orderReceive(
                orderId = orderId,
                type = type,
                remark = remark,
                price = price,
                typeCate = type_cate
            )
        }

    fun sendPrice(ordeId: String, ordeNo: String,type:String) = safeCall {
        api.sendPrice(orderId = ordeId, orderNo = ordeNo, type = type)
    }

    fun refundDetail(orderNo: String) = safeCall {
        api.refundDetail(orderNo)
    }

    fun refund(body: RequestBody) = safeCall {
        api.refund(body)
    }

    //开启线程查询 USB状态
    fun searchExternalDeviceStatus() {
        // Runs until viewModelScope is cancelled when the ViewModel is cleared. Each call starts
        // another independent loop, and every round posts fresh USB and Wi-Fi state, then waits
        // 3000 ms.
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                searchUsbDeviceStatus()
                searchWifiStatus()
                delay(3 * 1000)
            }
        }
    }

    //查询 WiFi 状态
    private fun searchWifiStatus() {
        val wifiManager =
            ShopAssistantApplication.app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Maps RSSI to a level. Readings from 0 down to -70 post WifiStateBean(true, 3), and
        // readings below -70 down to -100 post WifiStateBean(true, 2). Any other value, including
        // positive readings or anything under -100, posts WifiStateBean(false, 0). For example,
        // -65 falls in the second branch and posts level 3, while -85 posts level 2.
        if (wifiManager.isWifiEnabled) {
            val rssi: Int = wifiManager.connectionInfo.rssi
            if (rssi <= 0 && rssi >= -50) { //最强
                mWifiStatus.postValue(WifiStateBean(true, 3))
            } else if (rssi < -50 && rssi >= -70) {
                mWifiStatus.postValue(WifiStateBean(true, 3))
            } else if (rssi < -70 && rssi >= -80) {
                mWifiStatus.postValue(WifiStateBean(true, 2))
            } else if (rssi < -80 && rssi >= -100) {
                mWifiStatus.postValue(WifiStateBean(true, 2))
            } else {//very weak signal
                mWifiStatus.postValue(WifiStateBean(false, 0))
            }
        } else {
            // Wi-Fi switched off is posted exactly like an out-of-range reading.
            mWifiStatus.postValue(WifiStateBean(false, 0))
        }
    }

    //查询打印机和扫描枪的状态
    fun searchUsbDeviceStatus() {
        // The device map is taken once per call, so a device plugged in mid-round only shows up on
        // the next round three seconds later.
        val usbManager =
            ShopAssistantApplication.app.getSystemService(Context.USB_SERVICE) as UsbManager
        val deviceList: HashMap<String, UsbDevice> = usbManager.deviceList
        try {
            val process = Runtime.getRuntime().exec("cat /proc/bus/input/devices")
            try {
                BufferedReader(InputStreamReader(process.inputStream)).use { bufferedReader ->
                    var line = bufferedReader.readLine()
                    while (!line.isNullOrEmpty()) {
                        line = bufferedReader.readLine()
                    }
                }
            } finally {
                process.destroy()
            }
        } catch (exception: Exception) {
        }
        val devices: MutableCollection<UsbDevice> = deviceList.values
        for (device in devices) {
        }
        // With no USB devices attached both device LiveData are posted as disconnected.
        // Only interface 0 of each device is checked: class 7 means printer and class 3
        // (HID) means scanner. The first match is enough to report it as connected.
        if (deviceList.isNotEmpty()) {
            // 接口类 7 为打印机
            val printDevice = deviceList.values.firstOrNull { its ->
                its.interfaceCount > 0 && its.getInterface(0).interfaceClass == 7
            }
            if (printDevice != null) {
                mPrintDeviceStatus.postValue(UsbDeviceStatus(true))
            } else {
                mPrintDeviceStatus.postValue(UsbDeviceStatus(false))
            }

            // 接口类 3 (HID) 为扫描枪
            val scanDevice = deviceList.values.firstOrNull { its ->
                its.interfaceCount > 0 && its.getInterface(0).interfaceClass == 3
            }
            if (scanDevice != null) {
                mScanDeviceStatus.postValue(UsbDeviceStatus(true))
            } else {
                mScanDeviceStatus.postValue(UsbDeviceStatus(false))
            }
        } else {
            mPrintDeviceStatus.postValue(UsbDeviceStatus(false))
            mScanDeviceStatus.postValue(UsbDeviceStatus(false))
        }
    }


    fun getQueueList(
        tabType: String,
        page: Int,
        page_size: Int=100
    ): MutableLiveData<Resource<QueueListBean>> {
        // The LiveData is returned at once and filled later from an IO coroutine. Nothing is
        // posted when queueBindInfo is null or the response carries null data. An exception from
        // the list request posts Resource.error with its message and null data.
        val dataProvider = MutableLiveData<Resource<QueueListBean>>()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val queueInfo = queueBindInfo
                if (queueInfo != null) {
                    // getQueueSize launches its own coroutine and returns at once, so the size
                    // request runs alongside the list request, and its outcome never reaches
                    // dataProvider.
                    getQueueSize(queueInfo.queue_sn)
                    val data = getActualQueueList(tabType, queueInfo, page, page_size)
                    data.data?.let { dataProvider.postValue(Resource.success(it)) }
                }
            } catch (e: Exception) {
                dataProvider.postValue(Resource.error(e.message, null))
            }
        }
        return dataProvider
    }

    /**
     * Though marked suspend, it never suspends; it only launches a child coroutine of
     * viewModelScope. Exceptions are swallowed, and mQueueSizeLiveData is updated only when status
     * equals the string "true".
     */
    internal suspend fun getQueueSize(queue_sn: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = api.getQueueSize(queue_sn)
                if (data.status == "true") {
                    mQueueSizeLiveData.postValue(data.data?.queueNoCount)
                }
            } catch (e: Exception) {
            }
        }
    }

    internal suspend fun getActualQueueList(
        tabType: String,
        queueInfo: Queue,
        page: Int,
        page_size: Int
    ): BaseData<QueueListBean> {
        // Store, floor, stall and queue codes all come from the bound queue, so every list request
        // is scoped to that binding.
        val multi_store_code = queueInfo.multi_store_code
        val floor_code = queueInfo.floor_code
        val stall_code = queueInfo.stall_code
        val queue_sn = queueInfo.queue_sn
        // tabType chooses the filters. Only "2" sends is_end=1, and every other tab sends null.
        // "1" and unknown tabs ask for all three statuses, "2" and "3" drop "appint", and "4" asks
        // for "appint" only. For example, tabType "3" sends is_end=null with normal and
        // appint_to_normal.
        val is_end: Int? = when (tabType) {
            "1" -> null
            "2" -> 1
            "3" -> null
            "4" -> null
            else -> null
        }

        val queueStatus: Array<String> = when (tabType) {
            "1" -> arrayOf(
                "normal",
                "appint_to_normal",
                "appint"
            )
            "2" -> arrayOf(
                "normal",
                "appint_to_normal"
            )
            "3" -> arrayOf(
                "normal",
                "appint_to_normal"
            )
            "4" -> arrayOf(
                "appint"
            )
            else -> arrayOf(
                "normal",
                "appint_to_normal",
                "appint"
            )
        }
        val data = api.getQueueList(
            multi_store_code = multi_store_code,
            floor_code = floor_code,
            stall_code = stall_code,
            queue_sn = queue_sn,
            page = page,
            page_size = page_size,
            is_end = is_end,
            queue_no_type_array = queueStatus,
        )
        return data
    }

    fun getBindInfo() = safeCall {
        mApi.getBindDetail()
    }

    fun changeQueueStatus(id: String, queue_no_status: String): LiveData<Resource<Unit>> = safeCall {
        // When no queue binding is stored, the let yields null and no request is sent. Otherwise
        // the queue_no_status argument is sent as is_end together with the bound queue_sn.
        queueBindInfo?.let {
            mApi.changeQueueStatus(
                is_end = queue_no_status,
                id = id,
                queue_sn = it.queue_sn
            )
        }
    }

    fun changeQueue(id: String) = safeCall {
        mApi.changeQueue(id)
    }

    /**
     * 查询二维码商品详情
     */
    fun accordQrCodeGetGoods(barcode:String) = safeCall {
        api.accordQrCodeGetGoods(barcode)
    }

    /**
     * 退款前验证是否可以同意退款
     */
    fun verifyAgreeTk(order_id: String) = safeCall {
        // The verify endpoint takes a list of order ids, so the single id is wrapped in a
        // one-element list.
        val orderIdList = ArrayList<String>()
        orderIdList.add(order_id)
        api.verifyAgreeTk(orderIdList)
    }
}
