// Stands in for the scale makers' SDKs behind the brand kits (serial-port scales, not rebuilt here):
// each kit drives one StandInScale, a scale whose gross weight a tester sets.
package com.quanelin.zqtoolkit.base

import android.content.Context
import com.quanelin.zqtoolkit.ConnectState
import com.quanelin.zqtoolkit.LivingWeight
import com.quanelin.zqtoolkit.ScaleInfo
import com.quanelin.zqtoolkit.base.scale.ScaleBaseKit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The scale on the counter: gross weight in kg, and whether it has settled. */
object StandInScale {
    val weight = MutableStateFlow(0.0)
    @Volatile var stable = true
}

open class StandInScaleKit : ScaleBaseKit() {
    private val state = MutableStateFlow(ConnectState(false, "未连接"))
    private val log = MutableSharedFlow<String>(extraBufferCapacity = 16)
    private val weight = MutableSharedFlow<LivingWeight>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private var scale: ScaleInfo? = null
    @Volatile private var zero = 0.0
    @Volatile private var tare = 0.0
    private var reading: Job? = null

    override fun getConnectState() = state
    override fun getScaleLog() = log
    override fun getLivingWeight() = weight

    override fun connect(cxt: Context?, scale: ScaleInfo) {
        this.scale = scale
        log.tryEmit("connect ${scale.port} ${scale.buad}")
        state.value = ConnectState(true, "已连接")
    }

    override fun disconnect() {
        stopReadData()
        state.value = ConnectState(false, "未连接")
    }

    override fun setZero() { zero = StandInScale.weight.value; refresh() }
    override fun setNetWeight() { tare = StandInScale.weight.value - zero; refresh() }
    override fun setNetWeightByElec(tare: Double) { this.tare = tare; refresh() }
    override fun clearTare() { tare = 0.0; refresh() }
    override fun getParameter() = arrayOf(scale?.port.orEmpty(), scale?.buad.orEmpty())
    override fun isScaleSuccess() = state.value.isConnect

    override fun readData() {
        reading?.cancel()
        // the scale on the port sends its reading over and over, a new one each 100 ms
        reading = CoroutineScope(Dispatchers.IO).launch {
            while (true) { weight.emit(reading(StandInScale.weight.value)); delay(100) }
        }
    }

    private fun refresh() { weight.tryEmit(reading(StandInScale.weight.value)) }

    private fun reading(gross: Double) = LivingWeight(
        "%.3f".format(gross - zero - tare), "%.3f".format(tare), "kg", StandInScale.stable, !state.value.isConnect
    )

    override fun getLastScale() = scale
    override fun isSupportGetPeerValue() = true
    override fun isSupportRemovePeel() = true
    override fun isSupportTurnZero() = true
    override fun stopReadData() { reading?.cancel() }
}

class ZqScaleKit : StandInScaleKit()
class SunmiScaleKit : StandInScaleKit()
class AclasScaleKit : StandInScaleKit()
class DaHuaDefaultScaleKit1 : StandInScaleKit()
class HistoneDefaultScaleKit : StandInScaleKit()
class MaiKunScaleKit : StandInScaleKit()
class YiminDefaultScaleKit : StandInScaleKit()
