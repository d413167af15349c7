/*
 * Connects JavaScript in a RobustWebView to native actions. A page calls callNative with a JSON
 * envelope: its "method" field picks scanning, closing the page, printing a label or ticket, or
 * redirecting, and its "data" field is turned back into JSON for each handler to parse. Replies go
 * out through callJS, which wraps them in a fixed success envelope and evaluates it in the web
 * view. The activity and web view are held weakly, so a handler does nothing once its target is
 * gone. The EventBus subscription follows the observed lifecycle, which is what lets onRefresh
 * receive refresh events.
 */
package com.quanelin.android.qmshopassistant.web.x5.jscall

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.extension.printLabel
import com.quanelin.android.qmshopassistant.extension.printTicket
import com.quanelin.android.qmshopassistant.extension.sendEvent
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanCodePop
import com.quanelin.android.qmshopassistant.web.RobustWebView
import com.quanelin.android.qmshopassistant.web.jscall.CloseWebview
import com.quanelin.android.qmshopassistant.web.jscall.EventWebRefresh
import com.quanelin.android.qmshopassistant.web.jscall.RedirectToBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class X5JSCallNativeInterface(
    activity: FragmentActivity,
    webView: RobustWebView,
) : LifecycleEventObserver {

    /**
     * Weak references keep this bridge from holding the web view and activity alive after the
     * screen is destroyed.
     */
    private var mWeakReferenceWebView: WeakReference<RobustWebView> = WeakReference(webView)

    private var weakActivity = WeakReference(activity)

    @JavascriptInterface
    fun callNative(data: String) {
        LogUtils.d("---callNativeString--->$data")
        val any = GsonUtils.fromJson(data, MutableMap::class.java)
        LogUtils.d("---callNativeMap--->$any")
        // Kotlin's toString on a null value yields the text "null", so an envelope without
        // "eventId" gives the string "null" rather than an empty id.
        val method = any["method"].toString()
        val eventId = any["eventId"].toString()
        // The nested "data" value is serialized back to a JSON string so each handler can parse it
        // into its own bean type.
        val dataJson = GsonUtils.toJson(any["data"])
        // Any method name not listed here is ignored without a reply.
        when (method) {
            "scanCode" -> {
                showCodeScan(eventId,method)
            }
            "closeWebview" -> {
                closeWebview()
            }
            "printLabel" -> {
                printLabel(dataJson)
            }
            "redirectTo" -> {
                redirectTo(dataJson)
            }
            "printInfo" -> {
                printInfo(dataJson)
            }
            else -> {
            }
        }
    }

    private fun closeWebview() {
        EventBus.getDefault().post(CloseWebview())
    }

    // 路由码100001时切换到点餐页面
    private fun redirectTo(dataJson: String) {
        val dataEntity = GsonUtils.fromJson(dataJson, RedirectToBean::class.java)
        val routerCode = dataEntity.routerCode
        if (routerCode == 100001L) {
            sendEvent(293, "showOrderMealFragment")
        }
    }

    private fun printInfo(dataJson: String,) {
        val activity = weakActivity.get() ?: return
        // Printing happens only if havePosPermission grants the key. A parse failure is logged and
        // becomes null, so malformed data skips printing and sends nothing back.
        activity.havePosPermission("bdxp") {
            LogUtils.d(
                "JSCallNativeInterface", "dataEntity=" + GsonUtils.toJson(dataJson)
            )
            val orderDetail :OrderDetail? = try {
                GsonUtils.fromJson(dataJson,OrderDetail::class.java)
            } catch (e: Exception) {
                LogUtils.d("zjp", "【String转泛型T】解析异常，原因：${e.message}")
                null
            }
            if (orderDetail == null) {
                return@havePosPermission
            }
            LogUtils.d(
                "JSCallNativeInterface", "orderDetail=" + GsonUtils.toJson(orderDetail)
            )
            // Mode 0 selects ticket printing in dispatchPrintInfo.
            dispatchPrintInfo(activity, 0, orderDetail)
        }
    }

    private fun printLabel(dataJson: String,) {
        val activity = weakActivity.get() ?: return
        activity.havePosPermission("dybt") {
            val orderDetail :OrderDetail? = try {
                GsonUtils.fromJson(dataJson,OrderDetail::class.java)
            } catch (e: Exception) {
                LogUtils.d("zjp", "【String转泛型T】解析异常，原因：${e.message}")
                null
            }

            if (orderDetail == null) {
                return@havePosPermission
            }
            // Any non-zero mode selects label printing in dispatchPrintInfo.
            dispatchPrintInfo(activity, 1, orderDetail )

        }
    }

    internal fun dispatchPrintInfo(
        activity: FragmentActivity, printModelLabel: Int, orderDetail: OrderDetail
    ) {
        // 0 打印小票，其它打印标签
       if (printModelLabel == 0) {
            activity.printTicket(orderDetail, false, null)
        } else {
            activity.printLabel(orderDetail)
        }
    }

    private fun showCodeScan(eventId: String?, method: String) {
        val activity = weakActivity.get() ?: return
        // The popup is built on the main dispatcher because it is UI work, and a
        // JavaScript-interface call may arrive off the main thread.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ScanCodePop(activity).setCallback { code ->
                LogUtils.d("---showCodeScan--->$code")
                val data = mapOf("result" to code)
                // The reply reuses the request's eventId and method, so the page can match it.
                // Scanning "123" sends a data map of {"result":"123"}.
                callJS(eventId ?: "", method, data)
            }.showPop()
        }
    }

    internal fun callJS(eventId: String, method : String, extra : Map<String, Any>) {
        // Every reply reports code 200, isOk true and an empty errorMsg. The caller's extra map is
        // nested two levels down, under data.data.
        val params = mapOf("eventId" to eventId,
            "method" to method,
            "code" to 200,
            "message" to setString(R.string.communicate_success),
            "data" to mapOf(
                "isOk" to true,
                "errorMsg" to "",
                "data" to extra
            )
        )
        val paramsStr = GsonUtils.toJson(params)
        LogUtils.d("---paramsStr--->$paramsStr")
        // If the web view has already been collected, nothing is sent. The evaluation result is
        // only logged.
        mWeakReferenceWebView.get()?.evaluateJavascript(paramsStr) {
            QLog.writeD("X5JsBridge-> params = $paramsStr result = $it")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: EventWebRefresh) {
        // A refresh is pushed by native code rather than answering a page request, so it carries
        // an empty eventId.
        callJS("", "onRefreshPage", mapOf("pageCode" to event.pageCode))
    }

    /**
     * Only ON_CREATE and ON_DESTROY are handled. If this object is never added as a lifecycle
     * observer, it never registers with EventBus and onRefresh is never called.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            EventBus.getDefault().register(this)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            EventBus.getDefault().unregister(this)
        }
    }

}
