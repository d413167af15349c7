package com.quanelin.android.qmshopassistant.web.x5.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.quanelin.android.qmshopassistant.web.RobustWebView

/**
 * Keeps the web views of the X5 pages for reuse: a page that closes hands its view back, and the
 * next page takes it, with the URL it had loaded, instead of building a new one. A kept view hangs
 * on the application context, not on the activity that closed.
 */
object WebViewCacheHolder {
    private val cache = ArrayDeque<RobustWebView>()

    @SuppressLint("SetJavaScriptEnabled")
    fun acquireWebViewInternal(activity: Activity): RobustWebView {
        val webView = cache.removeFirstOrNull() ?: RobustWebView(MutableContextWrapper(activity)).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
        }
        (webView.context as MutableContextWrapper).baseContext = activity
        return webView
    }

    fun recycleWebView(webView: RobustWebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        (webView.context as MutableContextWrapper).baseContext = webView.context.applicationContext
        cache.addLast(webView)
    }
}
