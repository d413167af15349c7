/*
 * Keeps the server's record of each printer's connection state in step with the printer SDK while
 * an owning lifecycle is alive. Its inner listener is registered with DeviceManagerUtils at
 * construction. On connect or disconnect it maps the SDK device id to a server device id through
 * the local print-config repository, then posts status 1 or 0 on a background coroutine. When the
 * owner is destroyed it cancels those coroutines, unregisters the listener and closes all devices.
 */
package com.quanelin.android.qmshopassistant.print

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ralravex.android.fetch.Fetch
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingApi
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.PrintConfigSettingUtils
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.callback.PrintConnOrDisCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/**
 * 这里加了生命周期监听，监听打印机连接状态并同步到服务端
 */
class PrintStatusListenerLifeCycleObserver : LifecycleObserver, PrintConnOrDisCallBack{
    /**
     * 协程作用域，在onDestroy时取消
     */
    private val job = Job()
    /**
     * Coroutines launched here can all be stopped together by cancelling this scope in onCancel,
     * which also cancels the parent job.
     */
    private val cs = CoroutineScope(job + Dispatchers.Main)

    companion object {
        private const val TAG = "PrintStatusListenerLife"
    }
    private val api = Fetch(baseUrl).createApi(NewSettingApi::class.java)

    /**
     * 回调接口
     */
    private val mConnectStateListener = object : PrintConnOrDisCallBack {
        /**
         * 打印机连接上
         */
        override fun onConectPrint(device: DeviceManager) {
            // The stack trace of a new Throwable records which caller fired the connect callback.
            Log.d(TAG, "onConectPrint: ${Log.getStackTraceString(Throwable())}\n ${device.isManualCancel}")
            if (!device.isManualCancel) {
                // Status 1 marks the printer as connected on the server. It is sent only when the
                // connection was not manually cancelled.
                changePrintStatus(device.deviceId,1)
            }
        }

        /**
         * 打印机断开
         */
        override fun onDisPrint(device: DeviceManager) {
            Log.d(TAG,"onDisPrint: ${Log.getStackTraceString(Throwable())} \n ${device.isManualCancel}")
            if (!device.isManualCancel){
                changePrintStatus(device.deviceId,0)
            } else {
                // A manually cancelled disconnect is never reported to the server. Only this toast
                // is shown for it.
                QToastUtils.showLong("${device.name}打印机断开了，请检查连接！")
            }
        }
    }
    init {
        // Only this inner object is registered, so the class's own empty overrides below never run
        // from this registration.
        DeviceManagerUtils.getInstance().addConnectStatusCallBack(mConnectStateListener)
    }

    override fun onConectPrint(device: DeviceManager) {}

    override fun onDisPrint(device: DeviceManager) {}

    /**
     * The request runs on Dispatchers.IO inside cs, so cancelling cs in onCancel also stops any
     * request still in flight.
     */
    private fun changePrintStatus(deviceId:String?, status:Int){
        cs.launch (Dispatchers.IO) {
            // A null or empty SDK id stops the request. The same happens when no server id is
            // found on the next line.
            if (deviceId.isNullOrEmpty()) {
                Log.d(TAG, "changePrintStatus: 没找到deviceId")
                return@launch
            }
            (getServerDeviceId(deviceId) ?: return@launch).let {
                try {
                    api.changePrintStatus(it, status).let { b ->
                        Log.d(TAG, "changePrintStatus: ${b.status}")
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here. Other exceptions thrown by the call are not
                    // handled in this block.
                    Log.d(TAG, "changePrintStatus: 请求失败 e = $e")
                }
            }
        }
    }

    /**
     * 根据sdk返回的第三方deviceId去本地数据库找对应的服务端deviceId
     * @param deviceId 原SDK deviceId
     */
    fun getServerDeviceId(deviceId:String):String? {
        // The lookup key joins the SDK id and the local device name with an underscore. For
        // example, id "A1" with device name "POS" gives "A1_POS".
        val result = PrintConfigSettingUtils.getInstance().printConfigRepository.
        getPrintDeviceBySn("${deviceId}_$deviceName")
        // A null or empty result gives null, and changePrintStatus then sends nothing. When
        // several rows match, the first row's deviceId is used.
        return if (result.isNullOrEmpty()) {
            null
        }else{
            result[0].deviceId
        }
    }

    /**
     * 当监听onDestroy的时候进行相关关闭操作
     * 会在加载此类的页面onDestroy的时候执行
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private fun onCancel(){
        Log.d(TAG,"onCancel: ")
        cs.cancel()
        // The listener is removed before closeAllDevice runs. Any disconnect callbacks raised by
        // closing the devices therefore no longer reach changePrintStatus.
        DeviceManagerUtils.getInstance().removeConnectStatusCallBack(mConnectStateListener)
        DeviceManagerUtils.getInstance().closeAllDevice()
    }

}
