/*
 * Runs the app's print socket as one shared object: it sets up BaseMsgWebSocket with listeners,
 * sends raw incoming text to EventSelector's queue, and turns queued messages into printed order
 * or refund receipts. checkMessage records a message in MessageDBManager to catch repeats, wraps
 * it with its receive time and pushes it into the socket's message queue. The queue listener then
 * runs decodeMessageAndPrint on an IO coroutine, which prints, acks, notes the count in the check
 * database and uploads print times. Acks go over the socket while it is connected and over HTTP
 * when isSocketDisConnect is true, a flag the connect callbacks flip. connectWebSocket must run
 * before any helper that reads mOwner or mContext with !!.
 */
package com.quanelin.android.qmshopassistant.newsocket

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.ralravex.android.tools.formatCurrentDate
import com.ralravex.android.widgetlib.toast.HolderContext
import com.quanelin.android.printer.PrintTaskUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintExecutor
import com.quanelin.android.qmshopassistant.newsocket.api.SocketModel
import com.quanelin.android.qmshopassistant.newsocket.bean.AckMessageReq
import com.quanelin.android.qmshopassistant.newsocket.bean.CheckAckMessage
import com.quanelin.android.qmshopassistant.newsocket.bean.Data
import com.quanelin.android.qmshopassistant.newsocket.bean.MessageDbBean
import com.quanelin.android.qmshopassistant.newsocket.bean.OrderPlayBean
import com.quanelin.android.qmshopassistant.newsocket.bean.SocketPrintDataBean
import com.quanelin.android.qmshopassistant.newsocket.bean.SocketPrintRefundDataBean
import com.quanelin.android.qmshopassistant.newsocket.bean.SocketReq
import com.quanelin.android.qmshopassistant.newsocket.bean.SocketRespBean
import com.quanelin.android.qmshopassistant.newsocket.db.SocketCheckDBManager
import com.quanelin.android.qmshopassistant.newsocket.utils.EventSelector
import com.quanelin.android.qmshopassistant.newsocket.utils.PrintVoiceUtils
import com.quanelin.android.qmshopassistant.setting.data.getAppVersionName
import com.quanelin.android.qmshopassistant.setting.ui.SettingVm
import com.quanelin.android.qmshopassistant.tools.MusicPlayUtil
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getMultiStoreName
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreName
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.android.qmshopassistant.utils.uploadSocketConnectState
import com.quanelin.android.qmshopassistant.utils.log.uploadViewClickEvent
import com.quanelin.android.qmshopassistant.widget.AlertPopWindow
import com.ralravex.android.widgetlib.popup.AbsQMBasePopup
import com.zhimai.websocket.db.MessageDBManager
import com.zhimai.websocket.listener.QueueMessageBackListener
import com.zhimai.websocket.listener.SocketConnectListener2
import com.zhimai.websocket.listener.SocketTimerMessageListener
import com.zhimai.websocket.listener.WebSocketSubscriberListener
import com.zhimai.websocket.queue.QueueMessageService
import com.zhimai.websocket.util.BaseMsgWebSocket
import com.zhimai.websocket.util.RxTimerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.WebSocket
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/**
 * The private constructor and the companion instance give one helper per process, so the listener
 * fields, callback hooks and connection flag below are shared by every caller.
 */
class PrintSocketHelper private constructor(){

    //region 参数
    companion object {
        var TAG = "SocketHelper---->"
        val instance = PrintSocketHelper()
        const val SOCKET_ERROR_MESSAGE =  -1//WEBSOCKET错误
        const val SOCKET_HISTORY_MESSAGE = 0//WEBSOCKET 历史消息
        const val SOCKET_SUCCESS_MESSAGE = 1//WEBSOCKET成功消息
        const val SOCKET_UPDATE_MESSAGE =  2//WEBSOCKET APK更新
        const val SOCKET_CHECK_MESSAGE =  3//WEBSOCKET 校验消息 是否打印
        const val SOCKET_NOTICE =  4//推送通知
    }

    /**
     * Built lazily, so SocketModel is only created once a poll, ack or upload request is first
     * made.
     */
    private val mSocketModel: SocketModel by lazy { SocketModel() }
    /**
     * Read only by upDataApk, which posts the update flag on it.
     */
    private val mSettingVm: SettingVm by lazy { SettingVm() }

    /**
     * mOwner and mContext are set by connectWebSocket and read with !! by sendAck2,
     * sendSocketMessage1, socketPrintOrder2, socketPrintRefundOrder2 and playOrderVoice2, so those
     * throw NullPointerException if called before connecting.
     */
    private var mOwner: LifecycleOwner? = null
    /**
     * Starts true, so any ack sent before the first connected() callback uses HTTP. connected()
     * and cancelSocketTimer set it false, disconnect() and closed() set it true, and sendAck reads
     * it to pick the transport.
     */
    private var isSocketDisConnect = true
    private var mContext: Context? = null

    /**
     * initWebSocketListener rebuilds these on each connect and hands them to BaseMsgWebSocket;
     * they are kept here so destroyWebSocket can drop the references.
     */
    private var mWebSocketSubscriberListener: WebSocketSubscriberListener? = null
    private var mSocketTimerMessageListener: SocketTimerMessageListener? = null
    private var mSocketConnectListener2: SocketConnectListener2? = null
    private var mQueueMessageBackListener: QueueMessageBackListener? = null

    /**
     * Nulls the listeners and the four callback hooks first, so the listener code that calls hooks
     * through ?. does nothing afterwards. It then tells the shared socket to drop its listeners
     * and destroy the connection.
     */
    fun destroyWebSocket(context: Context){
        mWebSocketSubscriberListener = null
        mSocketTimerMessageListener = null
        mSocketConnectListener2 = null
        mQueueMessageBackListener = null
        timeGetDataMethod = null
        askPrintOldDataMethod = null
        refreshQueueMethod = null
        receiveMsg = null

        BaseMsgWebSocket.getInstance(context).apply {
            cancelListener()
            destroySocket()
        }
    }

    /**
     * Stores owner and context, rebuilds the listeners with the given scope, then configures and
     * starts the shared BaseMsgWebSocket. The socket pings at rate 1000, consumes its queue every
     * 500 and has queued execution turned off. The device name is its tag.
     */
    fun connectWebSocket(owner: LifecycleOwner, context: Context, showLog:Boolean, webUrl: String,scope: CoroutineScope) {
        mContext = context
        mOwner = owner
        // Must run before the builder chain, because the chain reads the listener fields at this
        // point; run later, the socket would keep the previous or null listeners.
        initWebSocketListener(context,owner,scope)
        val tag = getDeviceName()
        // The printed tag is built the same way as getDeviceTags, so store 10 with multi-store 3
        // prints pos-10_3.
        println("$TAG socket ---- 开始连接 ----- (设备的TAG:pos-${getStoreId()}_${getMultiStoreId()})")
        this.mOwner = owner
        BaseMsgWebSocket.getInstance(context)
            .showLog(showLog)//是否显示调试日志
            .setPingData("ping")//设置ping的数据内容
            .setUrl(webUrl)//设置socket连接地址
            .setDeviceName(tag)//设备标记
            .useQueue(false)//是否需要队列执行
            .setPingRate(1000)//ping轮训的时间
            .setQueueInterval(500)//队列消费的时间
            .setGetMessageInterval(true)
            .setSocketTimerMessageListener(mSocketTimerMessageListener)
            .setSocketConnectListener(mSocketConnectListener2)//设置连接状态的回调
            .setQueueMessageListener(mQueueMessageBackListener)//设置队列消费的回调
            .setSocketMessageListener { message ->
                Log.d(TAG, "connectWebSocket: message= $message")
                // Nothing is parsed here; the raw text is only queued for EventSelector.
                EventSelector.instance.addQueue(message)
            }
            .setWebSocketSubscriberListener(mWebSocketSubscriberListener)
            .initSocket()
    }

    /**
     * Creates all four listener objects fresh, capturing context, owner and coroutineScope, so the
     * coroutines they launch belong to the scope the caller passed to connectWebSocket.
     */
    private fun initWebSocketListener(context: Context,owner: LifecycleOwner,coroutineScope: CoroutineScope){
        mWebSocketSubscriberListener = object : WebSocketSubscriberListener {
            override fun onOpen(webSocket: WebSocket) {

            }

            // Passes the text to the receiveMsg hook on the calling thread, then queues it for
            // EventSelector on an IO coroutine so the socket callback returns at once.
            override fun onMessage(text: String) {
                receiveMsg?.invoke(text)
                coroutineScope.launch(Dispatchers.IO){
                    socketMessageCheck(text)
                }
            }

            override fun onMessage(byteString: ByteString) {
            }

            override fun onReconnect() {

            }

            override fun onClose() {

            }

            // Only reports the failure upstream; the connection flag is left for disconnect() and
            // closed() to change. Throwable() here captures the current call stack, not the stack
            // of the socket error.
            override fun onError(e: Throwable?) {
                uploadSocketConnectState("socket错误, 详细信息：${e?.message} | ${Log.getStackTraceString(Throwable())}")
            }
        }
        //监听定时器
        mSocketTimerMessageListener = SocketTimerMessageListener {
            // Each timer tick calls timeGetDataMethod with an empty string; with no hook set, the
            // tick does nothing.
            timeGetDataMethod?.invoke("")
        }
        mSocketConnectListener2 = object : SocketConnectListener2 {
            // The login request is sent before the flag flips to connected, then timer 3 (the
            // polling timer of getSocketDataTimer) is stopped because the socket now delivers
            // messages itself.
            override fun connected() {
                QLog.writeD("socket ---- 连接成功 -----")
                println("$TAG socket ---- 连接成功 -----")
                sendSocketMessage(context, getLoginSocketReq())//登录

                isSocketDisConnect = false
                cancelSocketTimer()//取消定时器

                uploadSocketConnectState("socket链接成功, 回调：connected() | ${Log.getStackTraceString(Throwable())}")
            }

            // Both disconnect() and closed() set the flag, so acks sent from now on go through
            // ackMessageToService over HTTP.
            override fun disconnect() {
                QLog.writeD("socket ---- 连接断开连接了 -----")
                println("$TAG socket ---- 连接断开连接了 -----")
                isSocketDisConnect = true

                uploadSocketConnectState("socket连接断开连接了, 回调： disconnect() | ${Log.getStackTraceString(Throwable())}")
            }

            override fun closed() {
                QLog.writeD("socket ---- 连接关闭 -----")
                println("$TAG socket ---- 连接关闭 -----")
                isSocketDisConnect = true

                uploadSocketConnectState("socket连接关闭, 回调： closed() | ${Log.getStackTraceString(Throwable())}")
            }

            override fun ping(status: Boolean) {
            }
        }
        // Each message the socket's queue releases is decoded and printed on an IO coroutine of
        // the caller's scope. The string is the MessageDbBean JSON that checkMessage2 enqueued.
        mQueueMessageBackListener = QueueMessageBackListener {
            coroutineScope.launch(Dispatchers.IO){
                decodeMessageAndPrint(it, context, owner)//解析消息
            }
        }
    }
    //endregion 参数

    internal fun decodeMessageAndPrint(it:String,context: Context, owner: LifecycleOwner) {
        val socketBean = Gson().fromJson(it, MessageDbBean::class.java)
        val data = Gson().fromJson(socketBean.message, Data::class.java)
        println("$TAG----出库打印:订单类型" + (if (data != null && data.subType == 0) "（订单）" else "(退款单)") + "------------------")
        println("$TAG----出库打印:messageId:" + data?.messageId + "------------------")
        // Order branch: prints orderDetail the configured number of times, sends the platform
        // mark, acks, consumes, notes the count in the check database and uploads the timing.
        if (data != null && data.subType == 0) {
            try {
                val bean = Gson().fromJson(data.msg, SocketPrintDataBean::class.java)
                //订单
                bean.order?.orderDetail?.itemList?.forEach {
                    // Every item is flagged selected before printing, whatever the payload said.
                    it.isSelected = true
                }
                // Defaults to 1 when printConfig or ticketNumber is missing. A count of 2 queues
                // two identical print jobs; 0 or below prints nothing, but the mark, ack,
                // consumption and upload still run.
                val printer = bean.printConfig?.ticketNumber ?: 1
                // payInfo sits on the outer order in the payload; it is copied onto orderDetail
                // because only orderDetail is handed to socketPrintOrder and socketPrintMark.
                bean.order?.orderDetail?.payInfo = bean.order?.payInfo
                for (i in 0 until printer) {
                    bean.order?.orderDetail?.let { socketPrintOrder(context, it) }
                }
                //打印给外卖平台返回标记接口

                bean.order?.orderDetail?.let { socketPrintMark(it) }

                // Acks once printing has been queued, not after the printer finishes, so a later
                // printer failure still leaves the message acknowledged.
                sendAck(owner, data, context)

                // Lets the socket queue release its next message. An exception earlier in this try
                // skips this call along with the ack.
                QueueMessageService.getInstance().consumMessage()//消费消息
                try {
                    // Updates every check-database row stored under this messageId with the count,
                    // e.g. printer 2 writes the text ending in 张数 2. The inner catch keeps a
                    // lookup or update failure from reaching the upload below.
                    SocketCheckDBManager.instances.findMessageByMessageId(data.messageId).apply {
                        if (!isNullOrEmpty()) {
                            for (data in this!!) {
                                data.print = "（小票：已打印，张数 $printer）"
                                SocketCheckDBManager.instances.upDataMessage(data)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The upload needs both an order number and a messageId. The order time comes from
                // orderDetail, the receive time is the one checkMessage2 stamped, the message-list
                // time is sent empty and the print time is now.
                bean.order?.orderDetail?.orderNo?.let {
                    data.messageId?.let { it1 ->
                        upLoadPrintData(it, it1,bean.order?.orderDetail?.orderAt,socketBean.socketReceiveTime,"", formatCurrentDate("yyyy-MM-dd HH:mm:ss"))
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (data != null && data.subType == 1) {
            // Refund payloads carry the order directly as RefundOrderDetailsResp, so items and
            // order number are read from bean.order. The count comes from ticketRefundNumber,
            // default 1. This branch prints no platform mark and consumes the message before
            // acking.
            try {
                val bean = Gson().fromJson(data.msg, SocketPrintRefundDataBean::class.java)
                bean.order?.refundItemList?.forEach {
                    it.isSelected = true
                }
                var printerNum = bean.printConfig?.ticketRefundNumber ?: 1
                for (i in 0 until printerNum) {
                    bean.order?.let { socketPrintRefundOrder(context, it) }
                }
                QueueMessageService.getInstance().consumMessage()//消费完成
                sendAck(owner, data, context)
                try {
                    SocketCheckDBManager.instances.findMessageByMessageId(data.messageId).apply {

                        if (!isNullOrEmpty()) {
                            for (it in this!!) {
                                it.print = "（小票：已打印，张数 $printerNum）"
                                SocketCheckDBManager.instances.upDataMessage(it)
                            }
                        }

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                bean.order?.orderNo?.let { data.messageId?.let { it1 ->
                    upLoadPrintData(it, it1,bean.order?.orderAt,socketBean.socketReceiveTime,"",formatCurrentDate("yyyy-MM-dd HH:mm:ss"))
                } }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as sendAck but uses the stored owner and context.
     */
    fun sendAck2(data: Data){
        sendAck(mOwner!!, data, mContext!!)
    }

    //发送ack
    fun sendAck(owner: LifecycleOwner,data: Data?,context: Context) {
        // A null Data still sends an ack, with empty routing key and seqId.
        val mRoutingKey = data?.routingKey ?: ""
        val mCommitSeqId = data?.seqId ?: ""
        // While disconnected the ack goes over HTTP through ackMessageToService; otherwise it is a
        // type 1001 socket message from getAckSocketReq. Both carry the same routing key, seqId,
        // device name and tags.
        if (isSocketDisConnect) {
            //断开socket
            println("$TAG--->ACK类型网络：$isSocketDisConnect")
            //用网络的形式
            ackMessageToService(owner,mRoutingKey, mCommitSeqId )

        } else {
            println("$TAG--->ACK类型socket：$isSocketDisConnect")
            sendSocketMessage(context,getAckSocketReq(mRoutingKey, mCommitSeqId))
        }
    }

    /**
     * Null messages are dropped; others are queued just as the raw socket listener does.
     */
    internal fun socketMessageCheck(message: String?) {
        if (message != null) {
            EventSelector.instance.addQueue(message)
        }
    }

    /**
     * The messageId serves as the tag that catches repeated messages.
     */
    fun checkMessage(data: Data, context: Context) {
        println("$TAG ------- socket 检查入库 -----")
        checkMessage2(data.messageId, data, context)
    }

    /**
     * A tag already received is acked again, only if an owner is stored, and is not queued, so a
     * resent message gets an ack but never a second print. If addSocketMessage returns false the
     * message is dropped without an ack. A null or empty tag skips both checks, so such messages
     * are queued every time they arrive.
     */
    private fun checkMessage2(tag: String?, data: Data, context: Context) {
        if (!tag.isNullOrEmpty()) {
            if (MessageDBManager.isRecieverMessage(tag)) {
                println("$TAG ------ socket 检查入库   重复入库了  $tag-----")
                mOwner?.apply {

                    sendAck(this, data, context)
                }
                return
            }
            if (!MessageDBManager.addSocketMessage(tag)) return
        }
        // The Data is serialized into MessageDbBean.message and the bean is serialized again,
        // which is why decodeMessageAndPrint parses twice.
        val dbBean = MessageDbBean()
        dbBean.message = Gson().toJson(data)
        dbBean.tagId=tag
        // This receive time travels inside the queued JSON and is later uploaded as getSocketTime.
        dbBean.socketReceiveTime=formatCurrentDate("yyyy-MM-dd HH:mm:ss")
        BaseMsgWebSocket.getInstance(context).joinMessageQueue(Gson().toJson(dbBean))
    }


    //region  需要用的方法

    fun sendSocketMessage(context: Context, message: String) {
        // Every message is sent; only the log line is skipped for the literal pong.
        if (message != "pong") {
            println("$TAG socket 给服务器发送消息:" + message)
        }

        BaseMsgWebSocket.getInstance(context).sendMessage(message)
    }
    fun sendSocketMessage1(message: String) {
        sendSocketMessage( mContext!!, message)
    }
    /**
     * Builds the type 1001 ack. Next to the version, deviceId, tags and toSystem that every
     * request carries, it adds routingKey and commitSeqId, e.g. routing key r1 and seqId 42.
     */
    private fun getAckSocketReq(mRoutingKey: String, mCommitSeqId: String): String {
        val mDeviceId:String = getDeviceName()
        val gson = Gson()
        val socketReq = SocketReq()
        socketReq.version = "1.0"
        socketReq.deviceId = mDeviceId
        socketReq.tags = getDeviceTags()
        socketReq.toSystem = "socket-center-message"
        socketReq.type = "1001"
        socketReq.routingKey = mRoutingKey
        socketReq.commitSeqId = mCommitSeqId
        return gson.toJson(socketReq)

    }



    /**
     * Type 1000 login request carrying only the shared fields; connected() sends it as soon as the
     * link opens.
     */
    fun getLoginSocketReq(): String {
        val mDeviceId:String = getDeviceName()
        val gson = Gson()
        val socketReq = SocketReq()
        socketReq.version = "1.0"
        socketReq.deviceId = mDeviceId
        socketReq.tags = getDeviceTags()
        socketReq.toSystem = "socket-center-message"
        socketReq.type = "1000"
        return gson.toJson(socketReq)

    }

    /**
     * Hook run on every socket timer tick; the caller sets it and destroyWebSocket clears it.
     */
    var timeGetDataMethod:((String)->Unit)? = null

    /**
     * Type 1002 reply to the history prompt: opType 0 confirms printing the backlog and any other
     * value cancels it. agreePrintHistoryOrder sends 0 or 1, and pushDB sends 1 when no prompt
     * hook is set.
     */
    fun getOldPrintDataReq(mOpType: Int): String {
        val mDeviceId:String = getDeviceName()
        if (mOpType == 0) {
            println("发送确认打印历史")
        } else {
            println("发送取消打印历史")
        }
        val gson = Gson()
        val socketReq = SocketReq()
        socketReq.version = "1.0"
        socketReq.deviceId = mDeviceId
        socketReq.tags = getDeviceTags()
        socketReq.toSystem = "socket-center-message"
        socketReq.type = "1002"
        socketReq.opType = mOpType
        return gson.toJson(socketReq)
    }

    /**
     * Builds a type 1003 status report. There is one text segment per printer whose mode is TSC
     * (label) or ESC (receipt), naming Bluetooth, USB, WIFI or unknown. Store and multi-store
     * identity and the app version follow. Printers with another or null mode count in the total
     * but get no segment.
     */
    fun ackDeviceBaseMessage(): String {
        val deviceStatus = StringBuilder()
        deviceStatus.clear()
        for (manager in DeviceManagerUtils.getInstance().lists) {
            if (manager.mPrintMode != null && manager.mPrintMode == DeviceManager.getTSC()) {
                deviceStatus.append("标签打印机（" + manager.name + ';' + manager.deviceId + "；打印机类型：（" + (if (manager.mType == DeviceManager.getBT()) "蓝牙" else if (manager.mType == DeviceManager.getUSB()) "USB" else if (manager.mType == DeviceManager.WIFI) "WIFI" else "未知") + "）" + "）")
            }
            if (manager.mPrintMode != null && manager.mPrintMode == DeviceManager.getESC()) {
                deviceStatus.append("小票打印机在线（" + manager.name + ';' + manager.deviceId + "；打印机类型：（" + (if (manager.mType == DeviceManager.getBT()) "蓝牙" else if (manager.mType == DeviceManager.getUSB()) "USB" else if (manager.mType == DeviceManager.WIFI) "WIFI" else "未知") + "）" + "）")
            }
        }
        val mDeviceId:String = getDeviceName()
        //软件版本号
        val softVersionName:String = getAppVersionName()
        val gson = Gson()
        val ackMessage = CheckAckMessage()
        ackMessage.deviceId = mDeviceId
        ackMessage.deviceVersion = softVersionName
        // For two printers, one label and one receipt, the text is the connected count 2 followed
        // by both segments; an empty list gives the not-connected text.
        ackMessage.printerState = if (DeviceManagerUtils.getInstance().lists != null && !DeviceManagerUtils.getInstance().lists.isEmpty()) "打印机已经链接数量：${DeviceManagerUtils.getInstance().lists.size}）$deviceStatus" else "打印机未连接"
        ackMessage.shopId = getStoreId()
        ackMessage.shopName = getStoreName()
        ackMessage.storeId = getMultiStoreId()
        ackMessage.storeName = getMultiStoreName()
        ackMessage.tags = getDeviceTags()
        ackMessage.type = "1003"
        ackMessage.version = "1.0"
        ackMessage.toSystem = "socket-center-message"
        return gson.toJson(ackMessage)
    }

    /**
     * Same report as ackDeviceBaseMessage, plus data holding the check-database rows stored for
     * orderNo.
     */
    fun ackDeviceDetailsMessage(orderNo: String): String {
        val deviceStatus = StringBuilder()
        deviceStatus.clear()
        for (manager in DeviceManagerUtils.getInstance().lists) {
            if (manager.mPrintMode != null && manager.mPrintMode == DeviceManager.getTSC()) {
                deviceStatus.append("标签打印机（" + manager.name + ';' + manager.deviceId + "；打印机类型：（" + (if (manager.mType == DeviceManager.getBT()) "蓝牙" else if (manager.mType == DeviceManager.getUSB()) "USB" else if (manager.mType == DeviceManager.WIFI) "WIFI" else "未知") + "）" + "）")
            }
            if (manager.mPrintMode != null && manager.mPrintMode == DeviceManager.getESC()) {
                deviceStatus.append("小票打印机在线（" + manager.name + ';' + manager.deviceId + "；打印机类型：（" + (if (manager.mType == DeviceManager.getBT()) "蓝牙" else if (manager.mType == DeviceManager.getUSB()) "USB" else if (manager.mType == DeviceManager.WIFI) "WIFI" else "未知") + "）" + "）")
            }
        }
        val mDeviceId:String = getDeviceName()
        //软件版本号
        val softVersionName:String = getAppVersionName()
        val gson = Gson()
        val ackMessage = CheckAckMessage()
        ackMessage.data = SocketCheckDBManager.instances.findMessageByOrderNo(orderNo)
        ackMessage.deviceId = mDeviceId
        ackMessage.deviceVersion = softVersionName
        ackMessage.printerState = if (DeviceManagerUtils.getInstance().lists != null && !DeviceManagerUtils.getInstance().lists.isEmpty()) "打印机已经链接数量：${DeviceManagerUtils.getInstance().lists.size}）$deviceStatus" else "打印机未连接"
        ackMessage.shopId = getStoreId()
        ackMessage.shopName = getStoreName()
        ackMessage.storeId = getMultiStoreId()
        ackMessage.storeName = getMultiStoreName()
        ackMessage.tags = getDeviceTags()
        ackMessage.type = "1003"
        ackMessage.version = "1.0"
        ackMessage.toSystem = "socket-center-message"
        return gson.toJson(ackMessage)
    }

    //endregion 需要用的方法

    //channelId
    fun getDeviceTags():List<String>{
        // A single tag, pos-<storeId>_<multiStoreId>, e.g. pos-10_3. The login, ack, history and
        // status requests and the HTTP ack all send this list.
        return mutableListOf("pos-${getStoreId()}_${getMultiStoreId()}")
    }



    //自动打印
     fun socketPrintOrder(
        context: Context,
        detail: OrderDetail
    ) {
       // With the print center off, a ticket executor of type order is built and queued on the ESC
       // printer at once; a null executor prints nothing. With it on, a task keyed by the order
       // number (empty if null) is queued and runs socketPrintOrderTask when taken.
       if (!isOpenPrintCenterStatus()){
           // Only the store id compared here gets the hsay key; every other store gets Q_MAI.
           val isBinStoreId  = if(getStoreId() == "201424") "hsay" else "Q_MAI"
           val exe = PrintExecutor.getInstances().getPrintTicketExecutor(context, "order", isBinStoreId, false, detail)
           if (exe!=null){
               PrintTaskUtils.getInstance().queue(exe, DeviceManager.getESC())

           }
       }else{
           Log.d("JsBridge","退款单信息为: ${detail.orderPrinterString}")
           PrintTaskUtils.getInstance().queueNewTask(DeviceManager.getESC(),detail.orderNo ?:""){
               socketPrintOrderTask(detail)
           }
       }

    }

    fun socketPrintOrder2( detail: OrderDetail){
        socketPrintOrder(mContext!!,detail)
    }
    /**
     * Same two paths as socketPrintOrder, with executor type refund_order and
     * socketPrintRefundOrderTask for the print-center task.
     */
    fun socketPrintRefundOrder(context: Context, detail: RefundOrderDetailsResp) {
       if (!isOpenPrintCenterStatus()){
           val isBinStoreId  = if(getStoreId() == "201424") "hsay" else "Q_MAI"
           val exe = PrintExecutor.getInstances().getPrintTicketExecutor(context, "refund_order", isBinStoreId, false, detail)
           if (exe!=null){
               PrintTaskUtils.getInstance().queue(exe, DeviceManager.getESC())

           }

       }else{
           PrintTaskUtils.getInstance().queueNewTask(DeviceManager.getESC(),detail.orderNo ?:""){
               socketPrintRefundOrderTask(detail)
           }
       }

    }

    fun socketPrintRefundOrder2( detail: RefundOrderDetailsResp){
        socketPrintRefundOrder(mContext!!,detail)
    }



    /**
     * Runs on GlobalScope, so no lifecycle ends the mark task and destroyWebSocket does not cancel
     * it.
     */
    fun socketPrintMark(detail: OrderDetail) {
        GlobalScope.launch (Dispatchers.IO){
           socketPrintMarkTask(detail)

        }
    }

    /**
     * Hook that shows the history prompt. pushDB calls it with the backlog size and close time;
     * when it is null, pushDB declines the backlog at once.
     */
    var askPrintOldDataMethod: ((Int,Long) ->Unit)? = null
    //补打单弹框
    fun agreePrintHistoryOrder(
        view: View,
        count: Int,
        closeTime: Long,
        lifecycle: LifecycleOwner
    ) {

        // Either button dismisses the popup, logs a click event and replies with
        // getOldPrintDataReq: 0 on confirm, 1 on cancel.
        val popupView = AlertPopWindow.Builder()
            .withAnchor(view)
            .withText(com.lihang.R.id.title, "提醒")
            .withText(R.id.content, "您有${count}条订单未打印，是否打印？")
            .withOnClick(R.id.ok) {
                uploadViewClickEvent("点击挡板确认")
                //确认
                it.dismiss()
                sendSocketMessage(it.context,getOldPrintDataReq(0))
            }
            .withOnClick(R.id.cancel) {
                uploadViewClickEvent("点击挡板取消")
                //取消
                it.dismiss()
                sendSocketMessage(it.context,getOldPrintDataReq(1))
            }
            .build()

        popupView.show()

        // The timed close runs in the given lifecycle's scope, so it is cancelled if that
        // lifecycle is destroyed before closeTime.
        lifecycle.lifecycleScope.launch(Dispatchers.IO){
          agreePrintHistoryOrderTask(closeTime,popupView)
        }
    }
    //endregion

    //region  socket 响应
    var refreshQueueMethod: (() -> Unit)? = null
    /**
     * Polls over HTTP every 3000 on RxTimer id 3, cancelling any earlier timer with that id first,
     * and queues the results for EventSelector. On the 60th tick it destroys and re-inits the
     * socket and resets the count, so a reconnect is tried every 60 ticks while polling goes on.
     * connected() stops this timer.
     */
    private fun getSocketDataTimer(owner: LifecycleOwner,context: Context,refreshQueueMethod: (() -> Unit)){
        var timerTime = 0
        cancelSocketTimer()
        RxTimerUtil.interval(3, 3000) { number: Long ->
            println("$TAG --------socket  定时请求--------")
            timerGetSocketData(owner,context, refreshQueueMethod)
            timerTime++
            if(timerTime>=60){
                timerTime=0
                println("$TAG --------定时请求一分钟 请求重连socket--------")
                BaseMsgWebSocket.getInstance(context).apply {
                    destroySocket()
                    initSocket()
                }
            }

        }
    }
    /**
     * Uses the same timer id and tick rate as getSocketDataTimer, but each tick only logs and
     * counts, with no polling or reconnect.
     */
    private fun getSocketDataTimerForLeft(){
        var timerTime = 0
        cancelSocketTimer()
        RxTimerUtil.interval(3, 3000) { number: Long ->
            println("$TAG --------socket  定时请求--------")
            timerTime++
            if(timerTime>=60){
                timerTime=0
            }
        }
    }
    /**
     * Also marks the socket as connected, so calling it while the link is down sends acks by
     * socket until disconnect() or closed() runs.
     */
    fun cancelSocketTimer(){
        isSocketDisConnect =false
        RxTimerUtil.cancel(3)
        println("$TAG --------socket  定时请求 关闭--------")
    }
    /**
     * The LiveData is observed with owner, so results arrive on the main thread and only while
     * owner is active. On success the list is wrapped in SocketRespBean(list, 1, "") and queued as
     * JSON like a socket message. Other statuses are ignored.
     */
    private fun timerGetSocketData(owner: LifecycleOwner,context: Context, refreshQueueMethod: (() -> Unit)) {
        val mDeviceId:String = getDeviceName()

        mSocketModel.getSocketData(
           mDeviceId
        ).observe(owner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.data as BaseData<ArrayList<Data>>?
                    val list = data?.data
                    //把数据传入一个消息队列，根据重复消息id去判断是否需要打印
                    println("兜底："+ TAG+ list)
                    if (list != null) {
                        EventSelector.instance.addQueue(
                           Gson().toJson(
                               SocketRespBean(list,1,"")
                           )
                        )
                    }
                }
                else -> {

                }
            }
        })
    }
    /**
     * HTTP form of the ack, with the same type 1001, routing key, seqId and tags as
     * getAckSocketReq, but tags as an array. It observes on a Main coroutine because
     * LiveData.observe must be called on the main thread. A failed ack is ignored and not retried.
     */
    private fun ackMessageToService(owner: LifecycleOwner,mRoutingKey:String,mCommitSeqId:String){
        val mDeviceId:String = getDeviceName()
        val tags = getDeviceTags().toTypedArray()
        val ackMessage = AckMessageReq()
        ackMessage.commitSeqId = mCommitSeqId
        ackMessage.deviceId = mDeviceId
        ackMessage.routingKey = mRoutingKey
        ackMessage.tags = tags
        ackMessage.type = "1001"
        ackMessage.version = "1.0"
        owner.lifecycleScope.launch(Dispatchers.Main) {

            mSocketModel.ackMessage(
               ackMessage
            ).observe(owner, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        Log.e(
                           TAG,
                            "-------------------网络消费socket成功-------------"
                        )
                    }
                    else -> {

                    }
                }
            })
        }


    }
    /**
     * Collects the upload flow on GlobalScope IO. Success and error only log, so a failed upload
     * does not affect printing or acks.
     */
    fun upLoadPrintData(orderNo: String,tagId: String,orderCreateTime:String?, getSocketTime:String?,getMessageListTime:String?,printTime:String?){
        GlobalScope.launch (Dispatchers.IO){
            mSocketModel.uploadPrintInfo(
                orderNo,
                tagId,
                orderCreateTime,
                getSocketTime,
                getMessageListTime,
                printTime
            ).collect(object :FlowCollector<Resource<BaseData<Any>>>{
                override suspend fun emit(value: Resource<BaseData<Any>>) {

                    when(value.status){
                        Status.SUCCESS->{
                            LogUtils.d("上报成功")
                        }
                        Status.ERROR->{
                            LogUtils.d("上报失败, ${value.message}")
                        }
                        else->{

                        }
                    }
                }
            })
        }
    }


    fun playOrderVoice2(type: Int, order: Any){
        playOrderVoice(mContext!!,type,order)

    }
    /**
     * Type 0 casts order to OrderDetailsBean. Source 1 or 3 plays sound 4, 4 or 5 plays 2, and
     * anything else, null included, plays 5. Type 1 casts to RefundOrderDetailsResp and plays 3
     * for refundWay 2, else 5. Any other type plays 1. An order of the wrong class throws
     * ClassCastException.
     */
    private fun playOrderVoice(context: Context, type: Int, order: Any) {
        when (type) {
            0 -> {
                // 1 扫码单 2 pos单 3小程序外卖单 4美团外卖 5小程序单
                val orderReur = order as OrderDetailsBean
                val source=orderReur.orderDetail?.source
                val msgType =if (source == 1||source ==3){
                    4
                }else if (source == 4||source ==5){
                    2
                }else{
                    5
                }
                MusicPlayUtil.getInstance(context).play(msgType)
            }
            1 -> {
                //refundWay 退款方式 1原路退回 2现金退款 3
                var msgType = 5
                val orderRefundReur = order as RefundOrderDetailsResp
                val refundWay=orderRefundReur.refundWay
                if (refundWay == 2){
                    msgType=3
                }
                MusicPlayUtil.getInstance(context).play(msgType)
            }

            else -> {
                MusicPlayUtil.getInstance(context).play(1)
            }
        }
    }
    /**
     * With a prompt hook set, the hook decides; with none, the backlog is declined by sending
     * opType 1 over the socket, which needs mContext. Size 0 takes the same path.
     */
    fun pushDB(size: Int, closeTime: Long) {
        LogUtils.d("--- pushDb size= $size")
        if (askPrintOldDataMethod != null) {
            askPrintOldDataMethod?.invoke(size, closeTime)
        } else {
            sendSocketMessage1(getOldPrintDataReq(1))
        }
    }
    /**
     * The JSONObject is built outside the try, so non-JSON text throws JSONException to the
     * caller; inside it, a missing or non-integer subType is caught. subType 2 refreshes the queue
     * through the hook. subType 3 queues a voice task only when msg is non-empty and its
     * OrderPlayBean has isOrderPlay set. Other subtypes do nothing.
     */
    @Throws(JSONException::class)
    fun noticeOnes(text:String){
        Log.d(TAG, "noticeOnes: text = $text")

        val jsonObj = JSONObject(text)
        try {
            when (jsonObj.getInt("subType")){
                2->{
                    refreshQueueMethod?.invoke()
                }
                3->{
                    val msg = jsonObj.optString("msg")
                    if (msg.isNotEmpty()){
                        val orderPlayBean = GsonUtils.fromJson(msg, OrderPlayBean::class.java)
                        if (orderPlayBean.isOrderPlay){
                            val context = HolderContext.getContext()
                            PrintVoiceUtils.with(context).addPrintViceTask(PrintVoiceUtils.Task().apply { order =orderPlayBean })
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * For each entry of a non-empty data list, posts true to socketUpDataMessage and acks that
     * entry, so three entries give three posts and three acks. Acks are skipped when no owner or
     * context is stored.
     */
    fun upDataApk(text: String){
        val dataBack=Gson().fromJson(text,SocketRespBean::class.java)
        val data = dataBack.data
        if (data!=null&&data.isNotEmpty()){
            for (mData in data) {

                //升级APK
                mSettingVm.socketUpDataMessage.postValue(true)
                mOwner?.let { owner ->
                    mContext?.let { context ->
                        sendAck(owner, mData, context)
                    }
                }

            }
        }
    }
    fun refreshQ() {
        refreshQueueMethod?.invoke()
    }
    //endregion
    var receiveMsg:((String) ->Unit)?=null

}

// The print-center tasks queued above, and the timed close of the history prompt.
fun PrintSocketHelper.socketPrintOrderTask(detail: OrderDetail) = PrintSocketOrderAction(detail).invoke()

/**
 * Body of the print-center refund task queued by socketPrintRefundOrder.
 */
fun PrintSocketHelper.socketPrintRefundOrderTask(detail: RefundOrderDetailsResp) =
    PrintSocketRefundOrderAction(detail).invoke()

/**
 * Suspending body that socketPrintMark launches on GlobalScope.
 */
suspend fun PrintSocketHelper.socketPrintMarkTask(detail: OrderDetail) = printSocketMark(detail)

/**
 * Called from agreePrintHistoryOrder's lifecycle coroutine with the prompt and its close time.
 */
suspend fun PrintSocketHelper.agreePrintHistoryOrderTask(closeTime: Long, popup: AbsQMBasePopup) =
    dismissAfterDelay(closeTime, popup)

/**
 * Returns a lambda instead of running it, so printTscOrderAction on the shared instance runs only
 * when the caller invokes the result.
 */
fun printSocketMarkTask(detail: OrderDetail): () -> Unit = { PrintSocketHelper.instance.printTscOrderAction(detail) }

/**
 * Suspending wrapper that sends the mark through socketPrintMarkSend on detail.
 */
suspend fun printSocketMarkLaunch(detail: OrderDetail) = detail.socketPrintMarkSend()
