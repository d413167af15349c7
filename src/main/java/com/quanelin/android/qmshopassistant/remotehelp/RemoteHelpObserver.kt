/*
 * Shows a draggable floating card for each connected remote-help client and keeps a live
 * connection timer on each card. The observer attaches to a lifecycle owner, and on creation it
 * subscribes to MainService's readiness LiveData, its client-list LiveData and its disconnect
 * flow. When the client list arrives non-empty, the floating-window permission is obtained first
 * and then a card is shown per client. A one-second ticking job refreshes each client's elapsed
 * time and the matching card's status text. Cards are tagged by peerId, so showing, updating and
 * dismissing all look them up by that id.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.remotehelp.bean.ConnectionClient
import com.quanelin.android.qmshopassistant.remotehelp.service.MainService
import com.quanelin.android.qmshopassistant.tools.ext.click
import ffi.FFI
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collectLatest

class RemoteHelpObserver : DefaultLifecycleObserver {

    companion object{
        private const val LOG_TAG = "RemoteHelpObserver"
    }

    /**
     * Set only when the owner is a MainActivity; the timer and popup coroutines launch from its
     * lifecycleScope, so with any other owner those launches do not happen.
     */
    private var mainActivity:MainActivity? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mainActivity = owner as? MainActivity
        initClientsWatcher(owner)
    }

    /**是否正在申请权限 需要节流处理*/
    private var isRequesting = false

    private fun initClientsWatcher(owner: LifecycleOwner) {
        // When the service reports it is not ready, the pending applyId held by RemoteHelpVM is
        // cleared.
        MainService.isReadyLD.observe(owner){
            if(!it){
                //清空apply
                RemoteHelpVM.getInstance()?.applyId = null
            }
        }
        // An empty or null list stops the timer; any other list shows cards for clients lacking
        // one and makes sure the timer is running.
        MainService.clientsLD.observe(owner) {
            LogUtils.d("$LOG_TAG:clients:${GsonUtils.toJson(it)}")
            if (it.isNullOrEmpty()) {
                timingClientCancel()
                return@observe
            }
            //被控，每个人连接时，都要显示悬浮窗
            initFloatingPop(it)
            timingClientTime()
        }
        owner.lifecycleScope.launch {
            // Each emission is a batch of disconnected clients whose cards are dismissed by their
            // peerId tag.
            MainService.disconnectClientFlow.collectLatest {
                for (client in it) {
                    EasyFloat.dismiss(client.peerId, true)
                }
            }
        }
    }


    /**
     * Holds the single ticking coroutine, so only one timer updates the cards at a time.
     */
    private var timingJob: Job? = null
    private fun timingClientTime() {
        // Repeated list updates reuse the running job instead of restarting the clock.
        if (timingJob?.isActive == true) return
        LogUtils.d("$LOG_TAG:timingClientTime")
        timingClientCancel()
        timingJob = mainActivity?.lifecycleScope?.launch {
            // Runs until cancelled by timingClientCancel or by the activity's scope ending, one
            // tick per second.
            repeat(Int.MAX_VALUE) {
                delay(1000)
                try {
                    MainService.clientsLD.value?.also { list ->
                        if (list.isNotEmpty()) {
                            val currentTime = TimeUtils.getNowMills()
                            for (client in list) {
                                // Clamped to zero so a start time later than now shows no elapsed
                                // time instead of a negative one.
                                val mills = (currentTime - TimeUtils.string2Millis(client.startTime)).coerceAtLeast(0L)
                                //减去8小时时区偏移，按时长格式化
                                client.connectedTime =
                                    TimeUtils.millis2String(mills - 8*60*60*1000, "HH:mm:ss")
                                //悬浮窗时间也更新
                                EasyFloat.getFloatView(client.peerId)?.findViewById<TextView>(R.id.tv_status)
                                    ?.also {
                                        it.text = "已连接 ${client.connectedTime ?: ""}"
                                    }
                            }
                        }
                    }
                } catch (e: Exception) {
                    QLog.writeE("$LOG_TAG:timingClientTime:catch:${e.message}")
                }
            }
        }
    }

    private fun timingClientCancel() {
        LogUtils.d("$LOG_TAG:timingClientCancel")
        timingJob?.cancel()
        timingJob = null
    }


    /**
     * While a permission request is in flight, further list updates are dropped, so their new
     * clients get cards only on a later update.
     */
    private fun initFloatingPop(it: List<ConnectionClient>) {
        LogUtils.d("$LOG_TAG:showFloatingPop:isRequesting:$isRequesting")
        if (isRequesting) {
            return
        }
        mainActivity?.lifecycleScope?.launch {
            try {
                // The flag is cleared in finally, so a denied or failed request does not block
                // later updates.
                isRequesting = true
                val hasPermission = requestPermissionFloating()
                LogUtils.d("$LOG_TAG:hasPermission:$hasPermission")
                if (hasPermission) {
                    for (client in it) {
                        showPop(client)
                    }
                }
            }catch (e:Exception){
                QLog.writeD("$LOG_TAG:initFloatingPop:catch:${e.message}")
            }finally {
                isRequesting = false
            }


        }

    }



    private fun showPop(client: ConnectionClient) {
        LogUtils.d("$LOG_TAG:showPop:${GsonUtils.toJson(client)}")
        // A card already tagged with this peerId is kept as is, which keeps repeated list updates
        // from stacking duplicates.
        if (EasyFloat.getFloatView(client.peerId) != null) {
            //说明弹窗已经在展示
            return
        }
        // The peerId tag ties this card to the timer lookups and to both dismiss paths.
        EasyFloat.with(mainActivity!!)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_RIGHT)
            .setGravity(Gravity.END)
            .setTag(client.peerId)
            .setLayoutChangedGravity(Gravity.END)
            .setLayout(R.layout.item_floating_remote_client) {
                initPopContentView(it, client)
            }
            .show()
    }

    private fun initPopContentView(v: View, client: ConnectionClient) {
        LogUtils.d("$LOG_TAG:initPopContentView:client:name:${client.name}:peerId:${client.peerId}")
        val btnDiscount = v.findViewById<TextView>(R.id.btn_discount)!!
        val clContent = v.findViewById<ConstraintLayout>(R.id.cl_content)!!
        val ivFold = v.findViewById<ImageView>(R.id.iv_fold)!!
        val tvClientName = v.findViewById<TextView>(R.id.tv_client_name)!!
        val tvStatus = v.findViewById<TextView>(R.id.tv_status)!!
        val group = v.findViewById<Group>(R.id.group1)!!
        val ivFoldIcon = v.findViewById<ImageView>(R.id.iv_fold_icon)!!
        // Shows the peerId trimmed and cut at the first @, so "  abc@host " displays as "abc".
        tvClientName.text = client.peerId.trim().substringBefore("@")
        tvStatus.text = "已连接 ${client.connectedTime ?: ""}"
        // Initial visibility comes from client.isFold, so a rebuilt card reopens in the state the
        // user left it.
        group.visibility = if (client.isFold) View.GONE else View.VISIBLE
        ivFoldIcon.visibility = if (client.isFold) View.VISIBLE else View.GONE
        // Asks the native layer to drop this client, then closes its card straight away.
        btnDiscount.click {
            FFI.removeClient(client.peerId)
            EasyFloat.dismiss(client.peerId)
        }
        ivFold.click {
            // The fold state is stored on the client object, so it outlives this view.
            client.isFold = !client.isFold
            foldView(client.isFold, group, ivFoldIcon, ivFold)

        }
        //消费点击事件
        clContent.click {  }
    }

    private fun foldView(isFold: Boolean, group: Group, ivFoldIcon: ImageView, btnFold: ImageView) {
        group.visibility = if (isFold) View.GONE else View.VISIBLE
        ivFoldIcon.visibility = if (isFold) View.VISIBLE else View.GONE
        // Mirrors the fold button horizontally to show which way it will toggle.
        btnFold.rotationY = if (isFold) 180f else 0f
    }



    /**
     * Suspends until the overlay permission outcome is known: true if already granted or granted
     * now, false if denied or if checking throws.
     */
    private suspend fun requestPermissionFloating() = suspendCancellableCoroutine<Boolean> {
        try {
            val hasFloatingPermission = XXPermissions.isGranted(mainActivity!!, Permission.SYSTEM_ALERT_WINDOW)
            QLog.writeD("$LOG_TAG:requestPermissionFloating:hasFloatingPermission:$hasFloatingPermission")
            if (hasFloatingPermission) {
                // Each resume is guarded by isActive, so a cancelled caller is not resumed.
                if (it.isActive) it.resume(true, null)
            } else {
                XXPermissions.with(mainActivity!!)
                    .permission(Permission.SYSTEM_ALERT_WINDOW)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            QLog.writeD("$LOG_TAG:requestPermissionFloating:onGranted:$allGranted")
                            if (it.isActive) it.resume(true, null)
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            QLog.writeD("$LOG_TAG:requestPermissionFloating:doNotAskAgain:$doNotAskAgain")
                            if (it.isActive) it.resume(false, null)
                        }
                    })
            }
        }catch (e:Exception){
            QLog.writeD("$LOG_TAG:requestPermissionFloating:${e.message}")
            // Any exception resolves the suspension as false, so the caller always continues.
            if (it.isActive) it.resume(false, null)
        }
    }

}
