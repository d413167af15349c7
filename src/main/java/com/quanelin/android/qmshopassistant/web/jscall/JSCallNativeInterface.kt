package com.quanelin.android.qmshopassistant.web.jscall

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.just.agentweb.AgentWeb
import com.quanelin.android.qmshopassistant.web.RobustWebView
import com.quanelin.android.qmshopassistant.web.x5.jscall.X5JSCallNativeInterface

/**
 * The bridge "qmaiBridgeNative" of a page shown by AgentWeb: the same calls as
 * X5JSCallNativeInterface, over that page's web view.
 */
class JSCallNativeInterface(activity: FragmentActivity, agentWeb: AgentWeb?) {
    private val bridge = (agentWeb?.webCreator?.webView as? RobustWebView)?.let { X5JSCallNativeInterface(activity, it) }

    @JavascriptInterface
    fun callNative(data: String) {
        bridge?.callNative(data)
    }
}
