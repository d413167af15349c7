/*
 * Parses incoming socket text and dispatches it by its JSON type field. Heartbeats are answered,
 * history counts go to pushDB, errors become toasts, and update and notice messages are forwarded.
 * Self-check messages trigger a log upload and an acknowledgement. Type-1 order data is split
 * across mNum queues by routingKey. The single eagerly built instance creates mNum
 * LinkedBlockingDeque queues and starts one thread per queue, each running ThreadHandleRunnable
 * with its index; getQueueFromIndex returns the queue for that index.
 */
package com.quanelin.android.qmshopassistant.newsocket.utils

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.tools.SharedPreferencesTools
import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.newsocket.PrintSocketHelper
import com.quanelin.android.qmshopassistant.newsocket.bean.Data
import com.quanelin.android.qmshopassistant.newsocket.bean.SocketRespBean
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.uploadLocalLogToDd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingDeque
import kotlin.math.abs
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

class EventSelector private constructor() {

    /**
     * Thread i and queue i are paired by index; both arrays are filled in init.
     */
    private val mThreadArray: Array<Thread?> = arrayOfNulls(mNum)
    private val mQueueArray: Array<LinkedBlockingDeque<Data?>?> = arrayOfNulls(mNum)

    fun getQueueFromIndex(index: Int): LinkedBlockingDeque<Data?>? {
        return mQueueArray[index]
    }

    /**
     * This runs when the companion's mEventSelector is initialized, so the first access to
     * instance starts all mNum worker threads.
     */
    init {
        for (i in 0 until mNum) {
            mQueueArray[i] = LinkedBlockingDeque<Data?>()
            mThreadArray[i] = Thread(ThreadHandleRunnable(i)).apply {
                start()
            }
        }
    }
    fun addQueue(message: String){
        Log.d(TAG, "addQueue: message= $message")
        // A pong is dropped, and a ping is answered with pong; neither is parsed as JSON.
        if (message== "pong"){
            return
        }
        if (message=="ping"){

            PrintSocketHelper.instance.sendSocketMessage1("pong")
            return
        }
        // Any other text must be a JSON object, or JSONObject throws; a missing type reads as 0
        // and takes the history branch.
        val json = JSONObject(message)
            when(json.optInt("type")){
                0 -> {
                    val list = DeviceManagerUtils.getInstance().lists
                    Log.d(TAG, "addQueue: SOCKET_HISTORY_MESSAGE list = ${list.isNullOrEmpty()}")
                    val data = json.optInt("data")
                    val waitConfirmTime = json.optLong("waitConfirmTime")
                    // optInt yields 0 for a missing or non-numeric data field, which skips pushDB.
                    if (data > 0) {
                        PrintSocketHelper.instance.pushDB(data,waitConfirmTime)
                    }
                }
                -1 -> QToastUtils.showShort(GsonUtils.fromJson(message, SocketRespBean::class.java).message)
                1 -> {
                    val respBean = GsonUtils.fromJson(message,
                        SocketRespBean::class.java).data
                    for (socketRespBean in respBean) {
                        // hashCode can be negative, so abs is applied before the modulus; a hash
                        // of -23 gives 23 % 10 = 3. A null routingKey always goes to queue 0.
                        val index: Int = (abs(socketRespBean.routingKey?.hashCode() ?: 0) % mNum)
                        Log.d(
                            TAG,
                            "addQueue: index= $index it.routingKey= ${socketRespBean.routingKey}  it.routingKey.hashCode()= ${socketRespBean.routingKey?.hashCode() ?: 0} num = $mNum}"
                        )
                        val size = mQueueArray[index]?.size ?: 0
                        // A queue already holding 1000 items drops the new item without notice.
                        if (size < 1000) {
                            // push inserts at the head of the deque, so the newest item sits in
                            // front of older ones.
                            mQueueArray[index]?.push(socketRespBean)
                        }
                    }
                }
                2 -> PrintSocketHelper.instance.upDataApk(
                    message)
                4 -> PrintSocketHelper.instance.noticeOnes(
                    message)
                3 ->{

                    // The log upload runs in a coroutine on the IO dispatcher and does not hold up
                    // the acknowledgement below; flow errors are shown as a toast, and the
                    // collected status is not used.
                    GlobalScope.launch(Dispatchers.IO) {
                        QLog.upload (
                            deviceCode = getDeviceName(),
                            envName = "release",
                            token = SharedPreferencesTools.getInstance().getString("TOKEN", "").let { it?:"" },
                            date = formatCurrentDate("yyyy-MM-dd 00:00:00")
                        ) { address ->
                            uploadLocalLogToDd(address)
                        }.catch {
                           QToastUtils.showShort(it.message)
                        }.collectLatest {
                            it.status
                        }
                    }
                    println("${PrintSocketHelper.TAG} --------- 服务器自查消息:$message")
                    var routingKey: String? = null
                    // getString throws when routingKey is absent, which leaves it null so the base
                    // acknowledgement is sent.
                    try {
                        routingKey = json.getString("routingKey")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A missing or empty routingKey is answered with ackDeviceBaseMessage;
                    // otherwise the reply comes from ackDeviceDetailsMessage for that key.
                    if (routingKey.isNullOrEmpty()){
                        PrintSocketHelper.instance.sendSocketMessage1(PrintSocketHelper.instance.ackDeviceBaseMessage())
                    }else{
                        PrintSocketHelper.instance.sendSocketMessage1(PrintSocketHelper.instance.ackDeviceDetailsMessage(routingKey))
                    }
                }
            }
    }

    companion object {
        private const val TAG = "EventSelector"
        /**
         * Sets the number of worker queues and threads, and is the modulus used for routingKey
         * sharding.
         */
        const val mNum = 10
        val  instance:EventSelector
            get() = mEventSelector
        private val mEventSelector = EventSelector()
    }
}
