/*
 * Turns a type-1 socket Data event into printed receipts and database records, and sends the ack
 * only after printing finishes. handle runs handleOrderPlay and then handlePrintOperation on the
 * same message. The first builds a text summary of the connected printers and stores a check
 * record for a messageId not seen before. The second blocks repeat delivery by inserting the
 * messageId into the message table. It then parses msg as JSON by subType, prints, acks, marks the
 * check record as printed and uploads the print times. The printer list, the check-record store
 * and the print helper are singletons that both steps read or write.
 */
package com.quanelin.android.qmshopassistant.newsocket.utils

import android.util.Log
import com.google.gson.Gson
import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.newsocket.PrintSocketHelper
import com.quanelin.android.qmshopassistant.newsocket.bean.Data
import com.quanelin.android.qmshopassistant.newsocket.bean.MessageDbBean
import com.quanelin.android.qmshopassistant.newsocket.bean.SocketPrintDataBean
import com.quanelin.android.qmshopassistant.newsocket.bean.SocketPrintRefundDataBean
import com.quanelin.android.qmshopassistant.newsocket.db.SocketCheckDBManager
import com.quanelin.android.qmshopassistant.setting.data.getAppVersionName
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.tools.storeName
import com.quanelin.android.qmshopassistant.utils.printer.updatePrintCenterLog
import com.zhimai.websocket.bean.SocketCheckMessage
import com.zhimai.websocket.bean.SocketMessage
import com.zhimai.websocket.db.MessageDBManager
import org.litepal.LitePal
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/**
 * Handles socket Data events of type 1. Each message is logged, then recorded as a check record,
 * then printed.
 */
class SocketDetailProcessor : EventProcessor<Data> {
    /**
     * TAG is used only by the Log.d calls; the QLog and System.out lines use their own text or
     * PrintSocketHelper.TAG.
     */
    companion object {
        private const val TAG = "OrderDetailProcessor"
    }

    /**
     * routingKey must be non-null, or this throws before anything is printed or acknowledged.
     * The check record for this messageId is added by handleOrderPlay before printing, so the
     * print status can be set on it.
     */
    override fun handle(message: Data) {
        updatePrintCenterLog(message.routingKey!!, "${message.messageId} socket下发消息")
        handleOrderPlay(message)
        handlePrintOperation(message)
    }

    /**
     * A null or empty messageId records nothing and writes no QLog line, even though the printer
     * summary is still built.
     */
    private fun handleOrderPlay(message: Data) {
        val result: StringBuilder = java.lang.StringBuilder()
        val deviceStatus: StringBuilder = java.lang.StringBuilder()
        result.append("---------------------")
        result.append("\n")
        // Only TSC (label) and ESC (receipt) printers add text, so a device in any other mode is
        // left out of the summary. mType maps BT, USB and WIFI to a name, and any other value to
        // "未知".
        for (deviceManager in DeviceManagerUtils.getInstance().getLists()) {
            if (deviceManager.mPrintMode == DeviceManager.TSC) {
                deviceStatus.append(
                    "标签打印机（${deviceManager.name};${deviceManager.deviceId}；打印机类型：（" +
                            (if (deviceManager.mType == DeviceManager.BT) "蓝牙" else if (deviceManager.mType == DeviceManager.USB) "USB" else if (deviceManager.mType == DeviceManager.WIFI) "WIFI" else "未知") + "））"
                )
            }
            if (deviceManager.mPrintMode == DeviceManager.ESC) {
                deviceStatus.append(
                    "小票打印机在线（${deviceManager.name};${deviceManager.deviceId}；打印机类型：（" +
                            (if (deviceManager.mType == DeviceManager.BT) "蓝牙" else if (deviceManager.mType == DeviceManager.USB) "USB" else if (deviceManager.mType == DeviceManager.WIFI) "WIFI" else "未知") + "））"
                )
            }
        }
        // The same deviceStatus text is reused in printerState below, so the log line and the
        // stored record describe the printers the same way.
        result.append("打印机状态: $deviceStatus")
        result.append("\n")
        val messageId = message.messageId
        if (!messageId.isNullOrEmpty()) {
            //判断数据库中数据是否存在
            if (SocketCheckDBManager.instances.isReceiverMessage(messageId)) {
                result.append("${messageId}已存在")
                result.append("\n")
                QLog.writeD(result.toString())
            } else {
                QLog.writeD(result.toString())
                val checkMessage = SocketCheckMessage()
                checkMessage.messageId = messageId
                checkMessage.orderNo = ""
                checkMessage.deviceId = deviceName
                checkMessage.tag = PrintSocketHelper.instance.getDeviceTags().toString()
                checkMessage.mutableId = multiStoreId
                checkMessage.mutableName = multiStoreName
                checkMessage.shopName = storeName
                checkMessage.shopId = storeId
                checkMessage.version = getAppVersionName()
                checkMessage.orderDetails = ""

                checkMessage.orderInTime = formatCurrentDate("yyyy-MM-dd HH:mm:ss")
                // With no printer, printerState is "打印机未连接;". With two printers it reads
                // "打印机已经链接数量：2）;" followed by the device summary built above.
                if (DeviceManagerUtils.getInstance()?.lists == null || DeviceManagerUtils.getInstance().lists.isEmpty()) {
                    checkMessage.printerState = (("打印机未连接;"))
                } else {
                    checkMessage.printerState =
                        ("打印机已经链接数量：" + DeviceManagerUtils.getInstance().lists.size)
                            .toString() + "）;" + deviceStatus
                }
                checkMessage.print = ""
                // The play field starts as "未播报", and nothing in this class changes it.
                checkMessage.play = "未播报"
                QLog.writeD(checkMessage.toString())
                //插入数据库
                SocketCheckDBManager.instances.addMessage(checkMessage)
                PrintSocketHelper.instance.refreshQ()
            }

        }
    }

    /**
     * Runs after handleOrderPlay, so the check record whose print field it sets already exists; a
     * null or empty messageId gets no further than logging.
     */
    internal fun handlePrintOperation(data: Data) {

        //获取打印机列表
        val devicList = DeviceManagerUtils.getInstance().lists
        QLog.write("现存打印机数量为: ${devicList.size}")

        QLog.writeD("socketMessage-> print device list size is ${devicList.isNullOrEmpty()}")
        // Work continues only if at least one printer is listed or storeId equals this one
        // literal. Otherwise the message is neither stored, printed nor acked.
        if (storeId == "207975" || !devicList.isNullOrEmpty()) {
            System.out.println(PrintSocketHelper.TAG + " ------- socket 检查入库 -----")
            val messageId = data.messageId
            if (!messageId.isNullOrEmpty()) {
                // The receive time stamped here, before any parse or print, is the one later
                // passed to upLoadPrintData.
                var dbBean = MessageDbBean()
                dbBean.message = Gson().toJson(data)
                dbBean.tagId = messageId
                dbBean.socketReceiveTime = formatCurrentDate("yyyy-MM-dd HH:mm:ss")
                //先插入数据库，插入成功再执行回ack下一步
                val isInsertSuccess = MessageDBManager.addSocketMessage(messageId)
                Log.d(TAG, "handlePrintOperation: isInsertSuccess= $isInsertSuccess tag= $messageId")
                // A false insert means this messageId was stored before, so the message is acked
                // again without a second print.
                if (!isInsertSuccess) {
                    updatePrintCenterLog(data.routingKey!!, "$messageId 已插入过数据库")
                    QLog.writeD("socketMessage-> $messageId 已插入过数据库")
                    //回执ack给下发消息端
                    PrintSocketHelper.instance.sendAck2(data)
                    return
                }
                QLog.writeD("socketMessage-> $messageId 没有插入过数据库 data.subType= ${data.subType}")
                System.out.println(PrintSocketHelper.TAG + "----出库打印:订单类型" + (if (data.subType == null || data.subType != 0) "(退款单)" else "（订单）") + "------------------")
                System.out.println(PrintSocketHelper.TAG + "----出库打印:messageId:${data.messageId}" + "------------------")

                // A null or non-zero subType enters this branch. Only 1 is printed as a refund;
                // any other value, null included, returns after the messageId was stored, with
                // nothing printed or acked.
                if (data.subType == null || data.subType != 0) {
                    if (data.subType != null && data.subType == 1) {
                        //退款单
                        try {
                            //解析退款单数据
                            val printRefundData =
                                Gson().fromJson(data.msg, SocketPrintRefundDataBean::class.java)


                            // A null order or item list skips this marking but not the print loop.
                            printRefundData?.order?.refundItemList?.let {
                                for (i in it.indices) {
                                    it[i].isSelected = true
                                }
                            }

                            //小票
                            var ticketNum = printRefundData.printConfig?.ticketRefundNumber ?: 1
                            // A missing ticketRefundNumber gives one copy, and 3 prints the refund
                            // order three times. With 0 or less the range is empty, so nothing
                            // prints, yet the message is still acked and marked with 张数 0.
                            for (k in 1..ticketNum) {
                                //订单信息打印
                                printRefundData.order?.let {
                                    PrintSocketHelper.instance.socketPrintRefundOrder2(it)
                                }
                            }
                            // A parse or print exception skips the ack and the upload, and the
                            // messageId is no longer stored, so a redelivery is printed.
                            PrintSocketHelper.instance.sendAck2(data) // 打印完单子再发起ack确认


                            //修改是否打印状态

                            try {
                                // Every check record found for this messageId gets print text with
                                // the copy count, e.g. "（小票：已打印，张数 2）" for two copies. A failure
                                // here is only logged, and the ack has already gone out.
                                var updatePrintStutes =
                                    SocketCheckDBManager.instances
                                        .findMessageByMessageId(data.messageId)
                                if (updatePrintStutes != null && !updatePrintStutes.isEmpty()) {

                                    for (checkMessage in updatePrintStutes) {
                                        checkMessage?.print =
                                            "（小票：已打印" + "，张数 ${ticketNum}）"
                                        SocketCheckDBManager.instances
                                            .upDataMessage(checkMessage)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            //上传完成数据
                            printRefundData?.let { refundData ->
                                refundData.order?.orderNo?.let { id ->
                                    messageId?.let { socketId ->
                                        PrintSocketHelper.instance.upLoadPrintData(
                                            id,
                                            socketId,
                                            refundData.order?.orderAt,
                                            dbBean.socketReceiveTime,
                                            "",
                                            formatCurrentDate("yyyy-MM-dd HH:mm:ss")
                                        )
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            // An exception from upLoadPrintData, thrown after the ack, also lands
                            // in this catch and removes the stored messageId.
                            e.printStackTrace()
                            LitePal.deleteAll(SocketMessage::class.java, "tag=?", messageId)
                        }
                    }
                    // This return keeps refunds and unknown subTypes out of the order path below.
                    return
                }


                // Reached only with subType 0. msg is parsed as a normal order.
                try {
                    //解析订单数据
                    val socketData = Gson().fromJson(data.msg, SocketPrintDataBean::class.java)

                    //全部商品设为选中
                    socketData?.order?.orderDetail?.itemList?.let {
                        for (i in it.indices) {
                            it[i].isSelected = true
                        }
                    }


                    //小票数量
                    val ticketNum = socketData?.printConfig?.ticketNumber ?: 1
                    Log.d(TAG, "handlePrintOperation: ticketNum = $ticketNum")

                    // The pay info sits on order, outside orderDetail. It is copied in so that
                    // socketPrintOrder2 receives it with the detail.
                    socketData?.order?.orderDetail?.payInfo = socketData?.order?.payInfo
                    for (k in 1..ticketNum) {
                        //订单信息打印
                        socketData?.order?.orderDetail?.let {
                            PrintSocketHelper.instance.socketPrintOrder2(it)
                        }
                    }

                    socketData?.order?.orderDetail?.let {
                        // socketPrintMark runs once per message, not once per receipt copy, and
                        // before the ack.
                        PrintSocketHelper.instance.socketPrintMark(it)
                    }

                    // The ack comes after all prints. A parse or print exception above jumps to
                    // the catch, so no ack is sent.
                    PrintSocketHelper.instance.sendAck2(data)

                    try {
                        // Same status update as the refund path, using this order's ticketNum; its
                        // failure is only logged.
                        var updatePrintStutes =
                            SocketCheckDBManager.instances
                                .findMessageByMessageId(data.messageId)
                        if (updatePrintStutes != null && !updatePrintStutes.isEmpty()) {

                            for (checkMessage in updatePrintStutes) {
                                checkMessage?.print =
                                    "（小票：已打印" + "，张数 ${ticketNum}）"
                                SocketCheckDBManager.instances.upDataMessage(checkMessage)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    //上传完成数据
                    socketData?.order?.orderDetail?.orderNo?.let { id ->
                        messageId?.let { socketId ->
                            PrintSocketHelper.instance.upLoadPrintData(
                                id,
                                socketId,
                                socketData?.order?.orderDetail?.orderAt,
                                dbBean.socketReceiveTime,
                                "",
                                formatCurrentDate("yyyy-MM-dd HH:mm:ss")
                            )
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Not printed: the messageId is no longer stored, so a redelivery is printed.
                    LitePal.deleteAll(SocketMessage::class.java, "tag=?", messageId)
                }
            }
        }

    }


    /**
     * Accepts only event type 1.
     */
    override fun match(type: Int): Boolean {
        return type == 1
    }
}
