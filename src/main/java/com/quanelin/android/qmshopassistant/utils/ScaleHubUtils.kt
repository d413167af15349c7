/*
 * Bridges the scale library to the UI. An init block starts two collectors that copy each
 * connection state and weight reading into LiveData, and the other methods pass straight through
 * to ScaleHub. The collectors start on first access to this object.
 */
package com.quanelin.android.qmshopassistant.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.quanelin.zqtoolkit.ConnectState
import com.quanelin.zqtoolkit.LivingWeight
import com.quanelin.zqtoolkit.ScaleHub
import com.quanelin.zqtoolkit.ScaleInfo
import com.quanelin.zqtoolkit.config.QmScaleBrandValue
import com.quanelin.zqtoolkit.config.QmScaleModelValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** 电子秤：把 ScaleHub 的连接状态与实时重量转成 LiveData 给界面 */
object ScaleHubUtils {
    val connectState = MutableLiveData<ConnectState>()
    val livingWeight = MutableLiveData<LivingWeight>()
    /**
     * This is ScaleHub's weight flow itself, for callers that want every reading rather than only
     * the latest LiveData value.
     */
    val connectStateFlow: SharedFlow<LivingWeight> get() = ScaleHub.livingWeight
    val lastScale: ScaleInfo? get() = ScaleHub.getLastScale()

    init {
        // SupervisorJob stops a failure in one collector from cancelling the other. UNDISPATCHED
        // with Unconfined starts collecting at once on the calling thread.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        // postValue accepts values from any thread, but fast updates may merge into the last one.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { ScaleHub.connectState.collect { connectState.postValue(it) } }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { ScaleHub.livingWeight.collect { livingWeight.postValue(it) } }
    }

    /**
     * Only the application context is passed on, so ScaleHub gets no reference to the activity.
     */
    fun connect2(activity: FragmentActivity, scale: ScaleInfo) = ScaleHub.connect2(activity.applicationContext, scale)

    fun connect(activity: FragmentActivity, model: QmScaleModelValue, brand: QmScaleBrandValue) =
        connect2(activity, ScaleInfo(brand = brand, model = model))

    fun readData() = ScaleHub.readData()
    fun stopReadData() = ScaleHub.stopReadData()
    fun setZero() = ScaleHub.setZero()
    fun setNetWeight() = ScaleHub.setNetWeight()
    fun isSupportGetPeerValue() = ScaleHub.isSupportGetPeerValue()
    fun isSupportRemovePeel() = ScaleHub.isSupportRemovePeel()
    fun isSupportTurnZero() = ScaleHub.isSupportTurnZero()
}
