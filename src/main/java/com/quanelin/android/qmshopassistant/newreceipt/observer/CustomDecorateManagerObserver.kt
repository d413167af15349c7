/*
 * Shows queued custom decoration pop-ups on the host activity, but only while that activity's
 * current page is one of the pages each message lists. Messages arrive through EventBus, which is
 * registered on ON_CREATE and unregistered on ON_DESTROY. The first "popMsg" starts a background
 * coroutine. That coroutine polls the queue and shows at most one DecorateCustomPop at a time on
 * the main thread. Messages that cannot be shown yet go back into the queue. Destroy cancels the
 * coroutine scope, drops the activity reference and dismisses any open pop.
 */
package com.quanelin.android.qmshopassistant.newreceipt.observer

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.newreceipt.pop.DecorateCustomPop
import com.quanelin.android.qmshopassistant.newsocket.bean.CustomDecorateMsgBean
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CustomDecorateManagerObserver constructor(
    private var mActivity: AppCompatActivity?,
    private var mPageMutableLiveData: MutableLiveData<String>,
) : LifecycleEventObserver {

    val TAG = "CustomDecorateManagerOb"

    private val mCoroutine: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    private var mCustomDecorateCustomPop: DecorateCustomPop? = null

    private val mWaitHandleMsg: LinkedBlockingDeque<CustomDecorateMsgBean> by lazy {
        LinkedBlockingDeque<CustomDecorateMsgBean>()
    }

    /**
     * Built lazily and not started on creation. After a one-second wait, each loop pass handles at
     * most one message: it polls for up to one second, then waits another second. A queued message
     * is therefore rechecked roughly every two seconds.
     */
    private val mHandle: Job by lazy {

        mCoroutine.launch(
            CoroutineName("CustomDecorateManagerObserver"),
            start = CoroutineStart.LAZY
        ) {
            if (!isActive) {
                return@launch
            }
            delay(1000)
            while (true) {
                val pollItem = mWaitHandleMsg.poll(1, TimeUnit.SECONDS)

                if (pollItem != null) {
                    //如果配置的展示页面和当前页面不匹配，则重新放回队列
                    if (isSupportCurrentPageShow(pollItem)) {
                        if (mCustomDecorateCustomPop?.isShow() == true) {
                            // add puts the message at the tail, so other queued messages get their
                            // turn while a pop is still showing.
                            mWaitHandleMsg.add(pollItem)
                        } else {
                            // The pop touches the activity, so it is built on the main thread. If
                            // mActivity was already cleared on destroy, no pop is created and the
                            // field becomes null.
                            withContext(Dispatchers.Main) {
                                mCustomDecorateCustomPop =
                                    mActivity?.let { DecorateCustomPop(it, pollItem) }
                                LogUtils.d(TAG, "showPop")
                                mCustomDecorateCustomPop?.showPop()
                            }
                        }
                    } else {
                        mWaitHandleMsg.add(pollItem)
                    }
                }

                if (!isActive) {
                    return@launch
                }
                delay(1000)
            }
        }

    }

    /**
     * The page value is read from the LiveData when the check runs. For example, "home" against
     * locations ["home", "cart"] returns true, and a null or empty locations returns false.
     */
    private fun isSupportCurrentPageShow(customDecorateMsgBean: CustomDecorateMsgBean): Boolean {
        val value = mPageMutableLiveData.value

        LogUtils.d(
            TAG,
            "isSupportCurrentPageShow = $value" +
                    " total= ${customDecorateMsgBean.locations.contentToString()}"
        )

        return if (customDecorateMsgBean.locations.isNullOrEmpty()) {
            false
        } else {
            customDecorateMsgBean.locations.contains(value)
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            EventBus.getDefault().unregister(this)
            // Cancelling the scope ends the loop at its next delay or isActive check.
            mCoroutine.cancel()
            mActivity = null
            mCustomDecorateCustomPop?.dismiss()
        } else if (event == Lifecycle.Event.ON_CREATE) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    fun receiveCustomDecorateMsg(decorateMsgBean: CustomDecorateMsgBean) {
        Log.d(TAG, "receiveCustomDecorateMsg: ")
        // Only "popMsg" messages are queued; any other type is ignored.
        when (decorateMsgBean.msgType) {
            "popMsg" -> {
                mWaitHandleMsg.add(decorateMsgBean)
                // isActive is false for a job that has not been started yet, so the first message
                // starts the loop.
                if (!mHandle.isActive) {
                    mHandle.start()
                }
            }

            else -> {

            }
        }
    }


}
