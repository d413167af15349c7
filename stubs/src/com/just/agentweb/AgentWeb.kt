// Stands in for AgentWeb (com.just.agentweb, not served): a web page in a given parent, over the
// platform's android.webkit.WebView. Only the members the app calls: the builder chain, the
// JavaScript objects, reload and the page's life cycle.
package com.just.agentweb

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

class AgentWeb private constructor(val webCreator: WebCreator) {
    val jsInterfaceHolder = JsInterfaceHolder(webCreator.webView)
    val urlLoader = UrlLoader(webCreator.webView)
    val webLifeCycle = WebLifeCycle(webCreator.webView)

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentBuilder(activity)

        @JvmStatic
        fun with(fragment: Fragment) = AgentBuilder(fragment.requireActivity())
    }

    class AgentBuilder(private val activity: Activity) {
        /** The page fills [parent] with [layoutParams]. */
        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = CommonBuilder(activity, parent, layoutParams)
    }

    class CommonBuilder(private val activity: Activity, private val parent: ViewGroup, private val layoutParams: ViewGroup.LayoutParams) {
        private var indicator = true
        private var settings: AgentWebSettingsImpl? = null
        private var client: android.webkit.WebViewClient = android.webkit.WebViewClient()
        private var webView: WebView? = null

        /** No progress bar over the page. */
        fun closeIndicator() = apply { indicator = false }

        /** A progress bar over the page while it loads. */
        fun useDefaultIndicator() = apply { indicator = true }

        fun setAgentWebWebSettings(settings: AgentWebSettingsImpl) = apply { this.settings = settings }

        fun setWebViewClient(client: android.webkit.WebViewClient) = apply { this.client = client }

        fun setWebView(webView: WebView) = apply { this.webView = webView }

        fun createAgentWeb(): PreAgentWeb {
            val view = webView ?: WebView(activity)
            settings?.toSetting(view)
            view.webViewClient = client
            parent.addView(view, layoutParams)
            if (indicator) {
                val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
                parent.addView(bar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                view.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(v: WebView, newProgress: Int) {
                        bar.progress = newProgress
                        bar.visibility = if (newProgress < 100) ViewGroup.VISIBLE else ViewGroup.GONE
                    }
                }
            }
            return PreAgentWeb(AgentWeb(WebCreator(view)))
        }
    }

    class PreAgentWeb(private val agentWeb: AgentWeb) {
        fun ready() = this

        /** Loads [url] and gives the page. */
        fun go(url: String?): AgentWeb = agentWeb.also { if (!url.isNullOrEmpty()) it.urlLoader.loadUrl(url) }
    }
}

class WebCreator(val webView: WebView)

class JsInterfaceHolder(private val webView: WebView) {
    /** The page's scripts reach [obj] under the global name [name]. */
    fun addJavaObject(name: String, obj: Any) = apply { webView.addJavascriptInterface(obj, name) }
}

class UrlLoader(private val webView: WebView) {
    fun loadUrl(url: String) = webView.loadUrl(url)

    fun reload() = webView.reload()
}

class WebLifeCycle(private val webView: WebView) {
    fun onResume() = webView.onResume()

    fun onPause() = webView.onPause()

    /** Takes the page out of its parent and frees it. */
    fun onDestroy() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }
}
