/*
 * Hosts a web page in a WebView borrowed from WebViewCacheHolder and lets EventBus events switch
 * the page it shows. When the view is created, the fragment takes a WebView, puts it in the layout
 * container, and attaches two JavaScript bridge objects. It then loads the page built from
 * urlPath, or reloads the page if it is already showing. In onDestroyView it unregisters from
 * EventBus, detaches the WebView and hands it back to the holder.
 */
package com.quanelin.android.qmshopassistant.web

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentWebBinding
import com.quanelin.android.qmshopassistant.web.x5.event.X5UrlEvent
import com.quanelin.android.qmshopassistant.web.x5.jscall.X5JSCallNativeInterface
import com.quanelin.android.qmshopassistant.web.x5.jscall.X5JSInterface
import com.quanelin.android.qmshopassistant.web.x5.utils.WebViewCacheHolder
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class X5WebFragment : BaseViewBindingFragment<FragmentWebBinding>() {

    /**
     * Borrowed from WebViewCacheHolder in onViewCreated and given back in onDestroyView, so it may
     * hold a page from earlier use.
     */
    private var mWebView: RobustWebView? = null

    private var jsObject1: X5JSCallNativeInterface? = null
    private var jsObject2: X5JSInterface? = null
    /**
     * Holds the path from the arguments at first; goToUrlPage replaces it with a full URL.
     */
    private lateinit var urlPath: String

    companion object {
        private const val TAG = "X5WebFragment"
        const val KEY_URL_PATH = "key_url_path"

        @JvmStatic
        fun newInstance(urlPath: String): X5WebFragment {
            val fragment = X5WebFragment()
            val bundle = Bundle()
            bundle.putString(KEY_URL_PATH, urlPath)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so URL events arrive only while the view
        // exists.
        EventBus.getDefault().register(this)
        mWebView = activity?.let {
            WebViewCacheHolder.acquireWebViewInternal(it)
        }
        // If no WebView was obtained, the fragment logs and stops, leaving the container empty and
        // adding no bridges.
        mWebView ?: run {
            QLog.writeD("X5WebView -> mWebView 初始化获取失败")
            return
        }
        jsObject1 = mWebView?.let { X5JSCallNativeInterface(requireActivity(), it) }
        jsObject2 = mWebView?.let { X5JSInterface(requireActivity(), it) }

        mBinding.flContainer.removeAllViews()
        // The -1 values are MATCH_PARENT, so the WebView fills the container.
        mBinding.flContainer.addView(mWebView, FrameLayout.LayoutParams(-1, -1))

        jsObject1?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
        // Page scripts reach these objects as window.qmaiBridgeNative and window.native.
        mWebView?.addJavascriptInterface(jsObject1!!, "qmaiBridgeNative")
        mWebView?.addJavascriptInterface(jsObject2!!, "native")
        // A reused WebView may already show this URL; then it is reloaded after 100 ms instead of
        // loaded again.
        val exitsUrl = mWebView?.url
        if (!exitsUrl.isNullOrEmpty() && exitsUrl == assembleUrl()) {
            mWebView?.postDelayed({
                mWebView?.reload()
            }, 100)
        } else {
            if (urlPath.isNotEmpty()) {
                val url = assembleUrl()
                mWebView?.let {
                    it.loadUrl(url)
                    // Every page load is followed by JSHookAop.loadUrl with the same URL, as in
                    // goToUrlPage.
                    JSHookAop.loadUrl(it, url)
                }
            }
        }

        LogUtils.d(TAG, "webUrl = " + assembleUrl())
    }

    override val mLayoutInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> FragmentWebBinding
        get() = { inflater, container, attachToParent ->
            FragmentWebBinding.inflate(
                inflater, container, attachToParent
            )
        }

    override fun initView(savedInstanceState: Bundle?) {
        urlPath = arguments?.getString(KEY_URL_PATH, "") ?: ""
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        Log.d(TAG, "onDestroyView: ")
        // Detaching first leaves the WebView without a parent, so it can be added to another
        // container later.
        mBinding.flContainer.removeAllViews()
        mWebView?.let { WebViewCacheHolder.recycleWebView(it) }
        super.onDestroyView()
    }

    private fun assembleUrl(): String {
        return if (urlPath.isEmpty()) {
            ""
        } else if (urlPath.startsWith("http")) {
            urlPath
        } else "https://h5.shop.example/${urlPath}"
    }

    /**
     * Handled on the main thread, where WebView calls must run. The full URL is stored so that a
     * later assembleUrl returns it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goToUrlPage(event: X5UrlEvent) {
        val url = if (!event.isContainServerAddress) {
            "https://h5.shop.example/${event.url}"
        } else {
            event.url
        }
        urlPath = url
        mWebView?.apply {
            loadUrl(url)
            JSHookAop.loadUrl(this, url)
        }
    }
}
