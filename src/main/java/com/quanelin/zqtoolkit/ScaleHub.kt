/*
 * ScaleHub is a single shared front for one scale driver kit at a time. It chooses the kit,
 * forwards each scale operation to it, and passes the kit's connect-state, log and weight flows on
 * through its own flows, while also showing weights on the LED display through LEDHub. A connect
 * first calls disconnect, then picks a kit from the brand or from device checks and sets the port
 * and baud. It then starts three IO coroutines in connectJob: one forwards the log, one forwards
 * the connect state, and one runs the kit's connect. readData starts the weight forwarder in a
 * separate scope, weightJob, and disconnect cancels both scopes.
 */
package com.quanelin.zqtoolkit

import android.content.Context
import android.os.Build
import android.os.RemoteException
import android.util.Log
import com.quanelin.zqtoolkit.base.AclasScaleKit
import com.quanelin.zqtoolkit.base.DaHuaDefaultScaleKit1
import com.quanelin.zqtoolkit.base.HistoneDefaultScaleKit
import com.quanelin.zqtoolkit.base.MaiKunScaleKit
import com.quanelin.zqtoolkit.base.SunmiScaleKit
import com.quanelin.zqtoolkit.base.YiminDefaultScaleKit
import com.quanelin.zqtoolkit.base.ZqScaleKit
import com.quanelin.zqtoolkit.base.scale.ScaleBaseAction
import com.quanelin.zqtoolkit.base.scale.ScaleBaseKit
import com.quanelin.zqtoolkit.config.QmScaleBrand
import com.quanelin.zqtoolkit.config.QmScaleModel
import com.quanelin.zqtoolkit.config.SunmiPort
import com.quanelin.zqtoolkit.utils.ScaleChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.EmptyCoroutineContext

object ScaleHub : ScaleBaseAction {
    private const val TAG = "ScaleHub"

    /**
     * These flows have no replay or buffer, so a value emitted while nobody collects is dropped,
     * and emit waits for any active collectors to take each value.
     */
    private val _connectState = MutableSharedFlow<ConnectState>()
    val connectState: SharedFlow<ConnectState> = _connectState

    private val _livingWeight = MutableSharedFlow<LivingWeight>()
    val livingWeight: SharedFlow<LivingWeight> = _livingWeight

    private val _scaleLog = MutableSharedFlow<String>()
    val scaleLog: SharedFlow<String> = _scaleLog

    /**
     * These hold whole CoroutineScopes, not single jobs. Cancelling one stops every coroutine
     * launched in it.
     */
    private var connectJob: CoroutineScope? = null
    private var weightJob: CoroutineScope? = null

    /**
     * This is set by manualInitSDK, tryInitSDK2C, tryInitSDK2B and connect2. disconnect never sets
     * it back to null, so the last chosen kit stays reachable afterwards.
     */
    internal var scaleKit: ScaleBaseKit? = null

    /**
     * This only picks a kit by brand and does not connect, collect or set the port. A null or
     * unknown brand leaves scaleKit null.
     */
    fun manualInitSDK(scale: ScaleInfo) {
        disconnect()
        scaleKit = when (scale.brand?.brand) {
                QmScaleBrand.ZQEB.brand ->
                //中祺
                    ZqScaleKit()
                QmScaleBrand.SUNMI.brand ->
                //商米2C
                    SunmiScaleKit()
                QmScaleBrand.ACLAS.brand ->
                //爱索尔
                    AclasScaleKit()
                QmScaleBrand.DAHUA.brand ->
                // 中潭 电子 秤
                    DaHuaDefaultScaleKit1()
                QmScaleBrand.HISTONE.brand ->
                //珍肆
                    HistoneDefaultScaleKit()
                QmScaleBrand.MAIKUN.brand ->
                //麦昆
                    MaiKunScaleKit()
                QmScaleBrand.YIMIN.brand ->
                //益民
                    YiminDefaultScaleKit()
                else -> null
            }
    }

    /**
     * The device checks run in order ZQ, Sunmi S2CC, then Aclas, and anything else gets
     * ZqScaleKit, so this never leaves scaleKit null.
     */
    private fun tryInitSDK2C() {
        scaleKit = if (ScaleChecker.isZQ()) { //中祺
            ZqScaleKit()
        } else if (ScaleChecker.isSUNMI_S2CC()) { //商米2C
            SunmiScaleKit()
        } else if (ScaleChecker.isAclas()) { // //爱索尔
            AclasScaleKit()
        } else {//默认 中祺
            ZqScaleKit()
        }
    }


    /**
     * 根据 ScaleInfo 里的品牌初始化 SDK，品牌未匹配时按设备类型判断；
     * 品牌或型号为空时根据初始化的 SDK 回填
     */
    private fun tryInitSDK2B(scale: ScaleInfo) {
        scaleKit = when (scale.brand?.brand) {
            QmScaleBrand.ZQEB.brand ->
                // 中祺
                ZqScaleKit()
            QmScaleBrand.SUNMI.brand ->
                // 商米2C
                SunmiScaleKit()
            QmScaleBrand.ACLAS.brand ->
                // 爱索尔
                AclasScaleKit()
            QmScaleBrand.DAHUA.brand ->
                // 中潭 电子
                DaHuaDefaultScaleKit1()
            QmScaleBrand.MAIKUN.brand ->
                //麦昆
                MaiKunScaleKit()
            QmScaleBrand.YIMIN.brand ->
                //益民
                YiminDefaultScaleKit()
            QmScaleBrand.HISTONE.brand ->
                //珍肆
                HistoneDefaultScaleKit()
            else -> {
                if (ScaleChecker.isSUNMI_S2CC()) {
                    SunmiScaleKit()
                } else if (ScaleChecker.isAclas()) {// //爱索尔
                    AclasScaleKit()
                } else {
                    null
                }
            }
        }
        // The backfill runs only when a kit was chosen. For example, a ScaleInfo with a brand but
        // a null model gets both brand and model overwritten from the kit.
        if (scaleKit != null) {
            if (scale.brand == null || scale.model == null) {
                scale.brand = QmScaleBrand.find(scaleKit)
                scale.model = QmScaleModel.find(scaleKit)
            }
        }
    }

    /**
     * SDK初始化
     * 参考其他 @connect
     */
    fun connect2(cxt: Context, scale: ScaleInfo) {
        disconnect()
        scaleKit = when (scale.brand?.brand) {
            QmScaleBrand.ZQEB.brand ->
                // 中祺
                ZqScaleKit()
            QmScaleBrand.SUNMI.brand ->
                // 商米2C
                SunmiScaleKit()
            QmScaleBrand.ACLAS.brand ->
                // 爱索尔
                AclasScaleKit()
            QmScaleBrand.DAHUA.brand ->
                // 中潭 电子
                DaHuaDefaultScaleKit1()
            QmScaleBrand.MAIKUN.brand ->
                //麦昆
                MaiKunScaleKit()
            QmScaleBrand.YIMIN.brand ->
                //益民
                YiminDefaultScaleKit()
            QmScaleBrand.HISTONE.brand ->
                //珍肆
                HistoneDefaultScaleKit()
            else -> {
                if (ScaleChecker.isSUNMI_S2CC()) {
                    SunmiScaleKit()
                } else if (ScaleChecker.isAclas()) {// //爱索尔
                    AclasScaleKit()
                } else {
                    null
                }
            }
        }
        if (scaleKit == null) return
        if (scale.brand == null || scale.model == null) {
            scale.brand = QmScaleBrand.find(scaleKit)
            scale.model = QmScaleModel.find(scaleKit)
        }

        scaleKit?.let {
            if (connectJob == null) {
                connectJob = CoroutineScope(EmptyCoroutineContext)
            }
            // The port rule is as follows: appType 2 on a Sunmi device uses SunmiPort.find(), a
            // device whose model is "rk3288" uses ttyS1, and every other device uses ttyS4.
            scale.port = if (scale.appType == 2 && ScaleChecker.isSUNMI()) SunmiPort.find()
            else if (Build.MODEL == "rk3288") "ttyS1"
            else "ttyS4"
            scale.buad = "9600"
        }

        // All three tasks share connectJob, so one disconnect cancels the log forwarder, the state
        // forwarder and the connect call together.
        connectJob?.launch(Dispatchers.IO) {
            collectScaleInfo()
        }
        connectJob?.launch(Dispatchers.IO) {
            collectConnectData()
        }
        connectJob?.launch(Dispatchers.IO) {
            scaleKit?.connect(cxt, scale)
        }
    }

    override fun connect(cxt: Context?, scale: ScaleInfo) {
        disconnect()
        // appType 1 picks the kit from device checks and appType 2 from the brand. Any other value
        // keeps whatever scaleKit was before, because disconnect does not clear it.
        when (scale.appType) {
            1 ->  tryInitSDK2C()
            2 ->  tryInitSDK2B(scale)
        }
        // When scaleKit is null, connectJob stays null after disconnect, so none of the launches
        // below run.
        scaleKit?.let {
            if (connectJob == null) {
                connectJob = CoroutineScope(EmptyCoroutineContext)
            }
            scale.port = if (scale.appType == 2 && ScaleChecker.isSUNMI()) SunmiPort.find()
            else if (Build.MODEL == "rk3288") "ttyS1"
            else "ttyS4"
            scale.buad = "9600"
        }

        connectJob?.launch(Dispatchers.IO) {
            collectScaleInfo()
        }
        connectJob?.launch(Dispatchers.IO) {
            collectConnectData()
        }
        connectJob?.launch(Dispatchers.IO) {
            scaleKit?.connect(cxt, scale)
        }
    }

    /**
     * The kit is read once at start, and the method returns at once if the kit has no connectState
     * flow.
     */
    private suspend fun collectConnectData() {
        val flow = scaleKit ?: return
        flow.connectState?.collect {
            _connectState.emit(it)
            // This checks the current scaleKit, not the captured one. A ZqScaleKit that reports
            // connected also brings up the LED link.
            if (scaleKit is ZqScaleKit && it.isConnect)
                LEDHub.connect()
        }
    }

    private suspend fun collectScaleInfo() {
        val flow = scaleKit ?: return
        flow.scaleLog?.collect {
            _scaleLog.emit(it)
        }
    }

    /**
     * The kit is disconnected and the LED cleared before the scopes are cancelled. Cancelling also
     * stops any weight collector started by readData.
     */
    override fun disconnect() {
        scaleKit?.disconnect()
        LEDHub.clearLED()
        weightJob?.cancel()
        weightJob = null
        connectJob?.cancel()
        connectJob = null
    }

    override fun setZero() {
        scaleKit?.setZero()
    }

    override fun setNetWeight() {
        scaleKit?.setNetWeight()
    }

    override fun setNetWeightByElec(tare: Double) {
        scaleKit?.setNetWeightByElec(tare)
    }

    override fun clearTare() {
        scaleKit?.clearTare()
    }

    @Throws(RemoteException::class)
    override fun getParameter(): Array<String> {
        // With no kit, this returns an empty array instead of throwing.
        return scaleKit?.getParameter() ?: arrayOf()
    }

    override fun isScaleSuccess(): Boolean {
        // The capability and status queries in this object answer false when no kit is set.
        return scaleKit?.isScaleSuccess() ?: false
    }

    override fun readData() {
        // Any earlier scope is cancelled and a new one is made, so only one weight collector runs.
        weightJob?.cancel()
        weightJob = CoroutineScope(EmptyCoroutineContext)

        weightJob?.launch(Dispatchers.IO) {
            Log.d(TAG, "readData: ")
            collectWeightData()
        }
        // The kit is told to read only after the collector is launched in weightJob.
        scaleKit?.readData()
    }

    /**
     * Each reading is passed on first. After that, a good reading shows its weight on the LED, and
     * a reading marked isReadErr blanks the LED.
     */
    private suspend fun collectWeightData() {
        val flow = scaleKit ?: return
        flow.livingWeight?.collect {
            Log.d(TAG, "collectWeightData: ")
            _livingWeight.emit(it)
            if (!it.isReadErr) {
                LEDHub.sendLEDWeight(it.weight)
            } else {
                LEDHub.clearLED()
            }
        }
    }

    override fun getLastScale(): ScaleInfo? {
        // This still returns the previous kit's lastScale after disconnect, since scaleKit is
        // kept.
        return scaleKit?.lastScale
    }

    override fun isSupportGetPeerValue(): Boolean {
        return scaleKit?.isSupportGetPeerValue() ?: false
    }

    override fun isSupportRemovePeel(): Boolean {
        return scaleKit?.isSupportRemovePeel() ?: false
    }

    override fun isSupportTurnZero(): Boolean {
        return scaleKit?.isSupportTurnZero() ?: false
    }

    /**
     * weightJob is not cancelled here, so the weight collector stays subscribed until the next
     * readData or disconnect.
     */
    override fun stopReadData() {
        scaleKit?.stopReadData()
        LEDHub.clearLED()
    }
}
