/*
 * Polls a fallback message endpoint on the IO dispatcher and republishes each non-null result
 * through socketMessage. startCoverBottom starts one polling job in viewModelScope, and
 * cancelCoverBottom stops it. The scope also ends the job when the ViewModel is cleared. A failed
 * request is printed and reported through DDRobot.sendMsg, and polling carries on.
 */
package com.quanelin.android.qmshopassistant.newsocket.CoverBottom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralravex.android.fetch.Fetch
import com.quanelin.android.ddrobot.DDRobot
import com.quanelin.android.qmshopassistant.newsocket.api.SocketApi
import com.quanelin.android.qmshopassistant.newsocket.bean.Data
import com.quanelin.android.qmshopassistant.tools.getBaseUrl
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.utils.getBasicInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 兜底推送的viewModel 用于启动定时轮询 和存放当前的数据
 */
class SocketCoverBottomVm : ViewModel() {


    val api: SocketApi =
        Fetch(getBaseUrl()).createApi(SocketApi::class.java)

    // 当前获取到的推送数据
    var socketMessage: MutableSharedFlow<List<Data>> = MutableSharedFlow()

    /**
     * Handle of the polling job. It is null until the first start and stays set after cancel, so
     * the isActive check still allows a restart.
     */
    private var coverBottomJob: Job? = null

    /**
     * 启动兜底推送
     * 每5s 请求一次兜底推送数据
     */
    fun startCoverBottom() {
        // 如果当前任务还存活 就不执行
        if (coverBottomJob?.isActive == true) return

        // Each emit suspends until the collect block finishes, so requests never overlap. The gap
        // between requests is therefore the request time plus 5 s.
        coverBottomJob =
            viewModelScope.launch(Dispatchers.IO) {
                // 启动相隔5s的轮询
                flow {
                    // 延迟5s后启动轮询
                    delay(5000)
                    while (true) {
                        emit(1)
                        delay(5000)
                    }
                }
                    .catch {
                        // Only failures of the ticker flow land here, and polling then ends.
                        // Errors thrown inside collect are not caught by this operator.
                        DDRobot.sendMsg(false,
                            "YOUR_DDROBOT_ACCESS_TOKEN",
                            "兜底异常了",
                            getBasicInfo() + " \n " + it)
                            .catch { }
                            .collectLatest { }
                    }.collect {
                        // The try sits inside collect so that one failed request does not end the
                        // loop.
                        try {
                            val response = api.toConsumeMsg(getDeviceName())
                            // A null data field emits nothing. With no replay, emit waits until
                            // current subscribers have received the list.
                            if (response.data != null) {
                                val list = response.data as ArrayList<Data>?

                                socketMessage.emit(list ?:emptyList())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            DDRobot.sendMsg(false,
                                "YOUR_DDROBOT_ACCESS_TOKEN",
                                "兜底异常了",
                                getBasicInfo() + " \n " + e)
                                .catch { }
                                .collectLatest { }
                        }
                    }
            }
    }


    /**
     * 取消轮询  释放资源
     */
    fun cancelCoverBottom() {
        // Does nothing if polling was never started.
        coverBottomJob?.cancel()
    }
}
