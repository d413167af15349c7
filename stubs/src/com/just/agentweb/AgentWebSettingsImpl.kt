// Stands in for AgentWeb's AgentWebSettingsImpl (com.just.agentweb, not served): the settings a page
// shown by AgentWeb gets, on the platform's WebView.
package com.just.agentweb

import android.annotation.SuppressLint
import android.webkit.WebView

class AgentWebSettingsImpl private constructor() {
    /** Scripts and their local storage on. */
    @SuppressLint("SetJavaScriptEnabled")
    fun toSetting(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    companion object {
        @JvmStatic
        fun getInstance() = AgentWebSettingsImpl()
    }
}
