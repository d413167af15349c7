/*
 * Hosts a Flutter label-management screen and links it to native code over one method channel.
 * configureFlutterEngine creates the channel first, then starts the shared-flow collector and the
 * processLD observer. Both of these push data into Flutter through that channel and do nothing
 * while it is null. Dart calls getPlatformInfo to fetch host info, the initial page and
 * permissions as JSON, and printLabels to pass label data to the shared printing routine. The
 * companion builds the fragment either on a cached engine or on a fresh engine for the same Dart
 * entrypoint.
 */
package com.quanelin.android.qmshopassistant.fluttersome.pages

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.fluttersome.EngineManager
import com.quanelin.android.qmshopassistant.fluttersome.FlutterCommon
import com.quanelin.android.qmshopassistant.ordermeal.labelnotice.LabelNoticeObserver
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FlutterFragmentLabelManage : BaseFlutterFragment() {
    /**
     * Set only in initChannel, so it stays null until the engine is configured.
     */
    var methodChannel: MethodChannel? = null

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        initChannel(flutterEngine)
        initFlow()
        initLD()
    }

    companion object {
        /**
         * Shared by all instances. It has no replay, so values emitted while no fragment is
         * collecting are dropped. Each collected string is forwarded to Dart as onRefresh.
         */
        val sharedFlow = MutableSharedFlow<String>()

        // Uses a cached engine registered under the entrypoint name suffixed with '1'
        fun newInstance(): FlutterFragmentLabelManage {
            val engineId = "mainExpirationDateLabel" + '1'
            // Runs before the builder looks up engineId; its return value is not used.
            EngineManager.flutterEngine(engineId, "mainExpirationDateLabel")
            return FlutterFragment.CachedEngineFragmentBuilder(FlutterFragmentLabelManage::class.java, engineId)
                .renderMode(RenderMode.texture)
                .build()
        }

        /**
         * Unlike newInstance, each fragment built here starts its own engine, so Dart state is not
         * shared between instances.
         */
        fun newInstance1(): FlutterFragmentLabelManage {
            return FlutterFragment.NewEngineFragmentBuilder(FlutterFragmentLabelManage::class.java)
                .dartEntrypoint("mainExpirationDateLabel")
                .renderMode(RenderMode.texture)
                .build()
        }
    }


    private fun initLD() {
        LabelNoticeObserver.processLD.observe(this) {
            QLog.writeD("FlutterFragmentLabelManage:processLD:$it")
            // The observed value is passed through toIntOrZero and sent to Dart as a string.
            methodChannel?.invokeMethod("toTabPage", it.toIntOrZero().toString())
        }
    }

    private fun initChannel(flutterEngine: FlutterEngine) {
        methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.quanelin.flutter/labelManage")
        methodChannel?.setMethodCallHandler { methodCall, result ->
            try {
                // The try only guards the logging, so a serialisation error is logged and the call
                // is still dispatched below.
                QLog.writeD("FlutterFragmentLabelManage:methodChannel:${GsonUtils.toJson(methodCall)}")
            } catch (e: Exception) {
                QLog.writeE("FlutterFragmentLabelManage:methodChannel:${e.message}")
            }

            // Each call gets one reply, and unknown method names answer notImplemented.
            when (methodCall.method) {
                "getPlatformInfo" -> sendMsg(result)
                "printLabels" -> printLabels(methodCall.arguments, result)
                "writeLogs" -> writeLogs(result)
                else -> result.notImplemented()
            }
        }
    }

    private fun initFlow() {
        // Collection runs only while the lifecycle is at least CREATED and is cancelled together
        // with lifecycleScope.
        lifecycleScope.launchWhenCreated {
            sharedFlow.collectLatest {
                QLog.writeD("FlutterFragmentLabelManage:sharedFlow:$it")
                methodChannel?.invokeMethod("onRefresh",it)
            }

        }
    }

    private fun sendMsg(result: MethodChannel.Result) {
        lifecycleScope.launch {
            val map = FlutterCommon.generateHostInfo()
            // Uses the same conversion as initLD, so Dart opens on the tab that a toTabPage call
            // with the current value would select.
            map.put("initialPage", LabelNoticeObserver.processLD.value.toIntOrZero().toString())
            map.put("permissions", RolePowerPermissionsUtils.permissions)
            val msg = GsonUtils.toJson(map)
            QLog.writeD("FlutterFragmentLabelManage:sendMsg:${msg}")
            result.success(msg)
        }
    }

    /**
     * printInfo is passed as its toString() text, and the job name ends with the current time in
     * milliseconds. The reply "true" is sent as soon as printUnity returns.
     */
    private fun printLabels(printInfo: Any, result: MethodChannel.Result) {
        FlutterCommon.printUnity(
            1, printInfo.toString(), "效期签_${System.currentTimeMillis()}"
        )
        result.success("true")
    }


    /**
     * Replies with boolean true and does no other work.
     */
    private fun writeLogs(result: MethodChannel.Result) {
        result.success(true)
    }

}
