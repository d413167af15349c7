/*
 * Companion LiveData and flows are static, so pages watch the service's state without binding to
 * it. The service sets those flags in start and clears them in onDestroy. Its coroutines live in
 * one MainScope, which onDestroy cancels before it stops the engine.
 */
package com.quanelin.android.qmshopassistant.remotehelp.service

import android.content.Intent
import android.app.Service
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import com.quanelin.android.qmshopassistant.remotehelp.RemoteHelpVM
import com.quanelin.android.qmshopassistant.remotehelp.bean.ConnectionClient
import ffi.FFI
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The remote-help service: starts the remote-desktop engine on the relay that the system config
 * names, hands its id and password to the page's view model, then counts down the time it waits
 * for support to connect. "stopService" on [actionFlow] stops it.
 */
class MainService : Service() {
    companion object {
        /**
         * readyFlow counts 600 down to 0, which is 601 values about a second apart, so roughly ten
         * minutes.
         */
        private const val READY_SECONDS = 600
        val isReadyLD = MutableLiveData(false)
        val isStartLD = MutableLiveData(false)
        val clientsLD = MutableLiveData<List<ConnectionClient>>(arrayListOf())
        val actionFlow = MutableSharedFlow<String>()
        val readyFlow = MutableSharedFlow<Int>()
        val disconnectClientFlow = MutableSharedFlow<List<ConnectionClient>>(extraBufferCapacity = 1)

        fun isReady() = isReadyLD.value == true
    }

    private val scope = MainScope()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // While the engine runs, isStartLD blocks a second start, so repeated start commands only
        // return.
        if (isStartLD.value != true) start()
        return START_NOT_STICKY
    }

    private fun start() {
        val config = RemoteHelpVM.config
        val (id, pwd) = FFI.startServer("${config.relayServerIp}:${config.relayServerPort}", config.key)
        RemoteHelpVM.getInstance()?.apply {
            peerId = id
            myPwd = pwd
        }
        isStartLD.value = true
        isReadyLD.value = true
        // actionFlow has no replay, so a "stopService" sent before this collector exists is
        // dropped.
        scope.launch { actionFlow.collect { if (it == "stopService") stopSelf() } }
        scope.launch {
            for (seconds in READY_SECONDS downTo 0) {
                readyFlow.emit(seconds)
                delay(1000)
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        FFI.stopServer()
        // The clients are read before the list is cleared, so the disconnect event still carries
        // them.
        val gone = clientsLD.value.orEmpty()
        clientsLD.value = arrayListOf()
        isReadyLD.value = false
        isStartLD.value = false
        // Thanks to the one-slot extra buffer, tryEmit needs no suspension; with no collector the
        // value is dropped.
        if (gone.isNotEmpty()) disconnectClientFlow.tryEmit(gone)
        super.onDestroy()
    }
}
