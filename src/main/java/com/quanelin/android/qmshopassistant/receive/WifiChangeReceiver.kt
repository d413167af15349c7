/*
 * Writes log entries for Wi-Fi broadcasts about signal strength, connection state (including the
 * current SSID once connected) and the radio being switched on or off. It does nothing else.
 */
package com.quanelin.android.qmshopassistant.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.util.Log

class WifiChangeReceiver : BroadcastReceiver() {

    private  val TAG = "WifiChangeReceiver"

    /**
     * Each of the three action checks is a separate if, and only the matching branch logs. A null
     * intent throws at the first check because of the !! operator.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // wifi信号强度变化
        if (intent!!.action == WifiManager.RSSI_CHANGED_ACTION) {
            Log.i(TAG, "wifi信号强度变化")
        }
        // wifi连接状态变化
        if (intent.action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
            // The network-info extra is force-unwrapped, so a state-change broadcast without it
            // throws.
            val info = intent
                .getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)!!
            // Wifi断开
            if (info.state == NetworkInfo.State.DISCONNECTED) {
                Log.i(TAG, "wifi断开")
            }
            // Wifi连接上
            else if (info.state == NetworkInfo.State.CONNECTED) {
                // The SSID is read from the Wi-Fi system service. It is not read from the
                // broadcast itself.
                val wifiManager = context!!
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
                // 获取当前wifi名称
                Log.i(TAG, "连接到网络 " + wifiManager.connectionInfo.ssid)
            }
        }
        // Wifi开启状态变化
        if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
            // A missing extra defaults to WIFI_STATE_DISABLED, so it is logged as Wi-Fi being
            // switched off.
            val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)
            // Enabling, disabling and unknown states fall through this when without logging.
            when (wifiState) {
                WifiManager.WIFI_STATE_DISABLED -> Log.i(TAG, "系统关闭wifi")
                WifiManager.WIFI_STATE_ENABLED -> Log.i(TAG, "系统开启wifi")
            }
        }
    }
}
