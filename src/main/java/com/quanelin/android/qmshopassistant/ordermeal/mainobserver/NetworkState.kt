/*
 * Checks connectivity by pinging hosts once a second on a background coroutine that starts when
 * the object is first accessed. Each pass compares pingSingle's answer with lastAvailable and
 * counts identical answers in a row. Once that run is long enough, it posts a Triple of current
 * availability, previously published availability and a network type code to netStatusLD. An
 * exception inside the loop restarts it after one second.
 */
package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.tools.getPingHost
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

object NetworkState {

    /**
     * Holds the last raw ping result, not the last published one, and keeps its value across
     * retries.
     */
    private var lastAvailable = true

    /**
     * Starts as (true, true, 0), so observers see an available Wi-Fi network until the first
     * publish.
     */
    val netStatusLD = MutableLiveData<Triple<Boolean, Boolean, Int>>(Triple(lastAvailable, lastAvailable, 0))

    init {
        netAvailableByPing()
    }

    private fun netAvailableByPing() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                flow<Triple<Boolean, Boolean, Int>> {
                    var lastAvailableCount = 1

                    while (true) {
                        // 依次 ping 多个地址，检查网络是否可用
                        val (address, available) = pingSingle()

                        // 如果状态发生变化，重置计数器
                        if (lastAvailable != available) {
                            lastAvailable = available
                            // A change counts as the first of a run, so a new state is published
                            // after nine identical results.
                            lastAvailableCount = 1
                        } else {
                            // 否则增加计数器
                            lastAvailableCount++
                        }

                        // 状态连续保持不变若干次后发布当前状态
                        if (lastAvailableCount == 9) {
                            QLog.writeD("NetWorkState:available:$available:address:$address")
                            // 实时网络状态，先前网络状态，网络类型
                            val previous = netStatusLD.value?.first ?: true
                            emit(Triple(available, previous, getNetworkType()))
                            // Resetting here republishes a steady state after every eight further
                            // checks.
                            lastAvailableCount = 1
                        }

                        delay(1000)
                    }
                }.retry {
                    // 出现异常时延迟一秒后重新执行 flow
                    QLog.writeE("NetWorkState:retry:${it.message}")
                    delay(1000)
                    // Returning true retries on any upstream exception, and the flow restarts with
                    // the counter at 1.
                    true
                }.catch {
                    QLog.writeE("NetWorkState:flow:catch:${it.message}")
                }.collectLatest {
                    netStatusLD.postValue(it)
                }
            } catch (e: Exception) {
                QLog.writeE("NetWorkState:scope:catch:${e.message}")
            }
        }
    }

    private fun getNetworkType(): Int {
        // Wi-Fi maps to 0, Ethernet to 1 and every other type to 2.
        return when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_WIFI -> 0
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> 1
            else -> 2
        }
    }


    /**
     * Tries the ping host setting first, then baidu.com, then the host from getAddress. The returned
     * address is the last one tried.
     */
    private fun pingSingle(): Pair<String, Boolean> {
        var available = NetworkUtils.isAvailableByPing(getPingHost())
        var address: String
        if (!available) {
            available = NetworkUtils.isAvailableByPing("baidu.com")
            address = "baidu.com"
        } else {
            address = getPingHost()
        }
        if (!available) {
            address = getAddress()
            available = NetworkUtils.isAvailableByPing(address)
        }
        return Pair(address, available)
    }

    private fun getAddress(): String {
        // The lazy group captures the text between "//" and the next "/", so the URL below yields
        // "inapi.shop.example".
        val matcher = Pattern.compile("//(.*?)/")
            .matcher("https://inapi.shop.example/")
        var address = ""
        if (matcher.find()) {
            address = matcher.group(1) ?: ""
        }
        return address
    }

}
