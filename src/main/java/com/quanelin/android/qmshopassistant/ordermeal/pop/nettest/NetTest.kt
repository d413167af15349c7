/*
 * Collects network diagnostics as display values: connection type with operator name, Wi-Fi SSID,
 * MAC address, DNS servers, reachability, traffic rate and ping delay. Each function queries the
 * platform or the utilcode helpers on its own. Most catch failures, log them, and return an empty
 * string, an empty list or false instead of throwing. The suspend functions move their work onto
 * Dispatchers.IO. The only shared state is totalBytes, which getNetSpeed compares against and then
 * overwrites, so each result depends on the time since the previous call.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop.nettest

import android.content.Context
import android.net.TrafficStats
import android.net.wifi.WifiManager

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.tools.getPingHost
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 网络状态检测
object NetTest {
    // 获取网络类型
    fun getTypeName(): String {
        val s = when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> {
                "有线网络"
            }
            NetworkUtils.NetworkType.NETWORK_WIFI -> {
                "无线网络"
            }
            NetworkUtils.NetworkType.NETWORK_2G -> {
                "2G"
            }
            NetworkUtils.NetworkType.NETWORK_3G -> {
                "3G"
            }
            NetworkUtils.NetworkType.NETWORK_4G -> {
                "4G"
            }
            NetworkUtils.NetworkType.NETWORK_5G -> {
                "5G"
            }
            NetworkUtils.NetworkType.NETWORK_NO -> {
                "无"
            }
            else -> {
                "未知"
            }
        }
        // The operator name is joined to the type label with no separator, so a carrier name is
        // followed directly by a label such as "4G".
        return NetworkUtils.getNetworkOperatorName() + s
    }

    // 获取wifi名称
    fun getWifiName(): String {
        var result = ""
        try {
            val wifiManager =
                Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            var ssid = wifiManager.connectionInfo.ssid
            ssid = when {
                // Android reports a UTF-8 SSID wrapped in double quotes, so one quote is dropped
                // from each end; "\"Shop\"" becomes Shop.
                ssid.startsWith("\"") && ssid.endsWith("\"") -> {
                    ssid.drop(1).dropLast(1)
                }
                else -> {
                    ssid
                }
            }
            QLog.writeD("NetTest:getWifiName:takeIf:" + "$ssid")
            // "<unknown ssid>" is the platform placeholder when no SSID can be read, and it is
            // turned into an empty result.
            result = when (ssid) {
                "<unknown ssid>" -> {
                    ""
                }
                else -> {
                    ssid
                }
            }
        } catch (e: Exception) {
            QLog.writeD("NetTest:getWifiName:catch:" + "${e.message}")
        }
        QLog.writeD("NetTest:getWifiName:" + "$result")
        return result
    }

    /**
     * 本机已连接网络
     */
    fun isNetConnected(): Boolean {
        return try {
            NetworkUtils.isConnected()
        } catch (e: Exception) {
            QLog.writeD("NetTest:getWifiName:catch:" + "${e.message}")
            false
        }
    }

    /**
     * 本机是否可联网
     */
    suspend fun isNetAvailable(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                (NetworkUtils.isAvailableByDns() || NetworkUtils.isAvailableByPing(getPingHost()))
                    .also { QLog.writeD("NetTestPop:isNetAvailable:" + "$it") }
            } catch (e: Exception) {
                QLog.writeD("NetTestPop:isNetAvailable:catch:" + "${e.message}")
                false
            }
        }
    }

    /**
     * 服务器是否可以ping到
     */
    private const val qmaiAddress = "probe.example"
    fun isQmaiAvailable(): Boolean {
        return try {
            NetworkUtils.isAvailableByPing(qmaiAddress)
        } catch (e: Exception) {
            QLog.writeD("NetTestPop:isQmaiAvailable:catch:" + "${e.message}")
            false
        }
    }

    // mac地址
    fun getMacAddress(): String {
        val result = try {
            DeviceUtils.getMacAddress()
        } catch (e: Exception) {
            ""
        }
        QLog.writeD("NetTest:getMacAddress:" + "$result")
        return result
    }

    // DNS
    fun getDNS():List<String> {
        return try {
            val wifiManager =
                Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val dhcpInfo = wifiManager.dhcpInfo
            mutableListOf(intToIp(dhcpInfo.dns1), intToIp(dhcpInfo.dns2))
        } catch (e: Exception) {
            QLog.writeD("NetTestPop:getDNS:catch:" + "${e.message}")
            mutableListOf()
        }
    }
    private fun intToIp(ipInt: Int): String {
        return """
            ${ipInt and 0xFF}.${(ipInt shr 8) and 0xFF}.${(ipInt shr 16) and 0xFF}.${(ipInt shr 24) and 0xFF}
        """.trimIndent()
    }


    /**
     * 读取网络使用流量 计算网速
     */
    var totalBytes: Long = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
    /**
     * totalBytes starts at the counter value when the object loads. Each call takes the received
     * plus sent bytes since that stored value, then saves the new total. The value is a per-second
     * rate only if the function is called once per second.
     */
    suspend fun getNetSpeed(): String {
        return withContext(Dispatchers.IO) {
            val tempTotalBytes =
                TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
            val resultTotalBytes = BigDecimalUtils.sub(tempTotalBytes.toString(), totalBytes.toString())
            totalBytes = tempTotalBytes
            // For example, a difference of 5120 bytes gives 5, shown as "5KB/S".
            val speedKb = BigDecimalUtils.div(resultTotalBytes.toString(), "1024")
            LogUtils.d("getNetSpeed:speedKb:$speedKb")
            speedKb.toString() + "KB/S"
        }
    }
    suspend fun getNetDelay():String{
        return withContext(Dispatchers.IO) {
            var speedLogs = ""
            /** 返回平均网络延时*/
            var lostRate = "" //丢包率
            var avgTime = ""
            var networkSpeedTestChectCount = 5//每次测试检测次数
            // Runs the system ping with 5 echo requests, and reading its output blocks until the
            // process ends.
            val process = Runtime.getRuntime().exec("ping -c $networkSpeedTestChectCount ${getPingHost()}")
            process?.run {
                BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { bufferedReader ->
                    var line: String? = null
                    var length = 0
                    while (bufferedReader.readLine().also { line = it } != null) {
                        speedLogs += line!! + "\n"
                        if (line!!.contains("time=")) {
                            line = line!!.trim { it <= ' ' }
                            length = line!!.lastIndexOf("=")
                        }
                        if (line!!.contains("packet loss")) {
                            // For "5 packets transmitted, 5 received, 0% packet loss", the start
                            // skips "received, " (8+2 characters) and the end includes the '%',
                            // giving "0%".
                            val startPosition = line!!.indexOf("received") + 10
                            val endPosition = line!!.indexOf("%") + 1
                            lostRate = line!!.substring(startPosition, endPosition)
                        }
                        if (line!!.contains("avg")) {
                            // "rtt min/avg/max/mdev" is 20 characters long, so searching from
                            // index 20 skips the label's slashes. For "rtt min/avg/max/mdev =
                            // 10.123/12.456/…", this finds the slash after the min value, and the
                            // substring up to the next '.' is "12".
                            val startPosition = line!!.indexOf("/", "20".toInt())
                            val endPosition = line!!.indexOf(".", startPosition)
                            avgTime = line!!.substring(startPosition + 1, endPosition)
                        }
                    }
                }
            }
            process?.destroy()
            QLog.writeD(" NetTest:netSpeedTest:\n${speedLogs}")
            // Only the whole-millisecond part of the average is returned, and it stays empty when
            // no "avg" line appears.
            avgTime
        }
    }

}
