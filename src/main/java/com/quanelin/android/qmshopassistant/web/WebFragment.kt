/*
 * Builds the web view in code inside flContainer when the view is created, attaches the bridge,
 * and destroys the web view with the fragment's view. The CloseWebview event removes the fragment
 * from its parent manager.
 */
package com.quanelin.android.qmshopassistant.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.databinding.FragmentWebBinding
import com.quanelin.android.qmshopassistant.web.jscall.CloseWebview
import com.quanelin.android.qmshopassistant.web.x5.jscall.X5JSCallNativeInterface
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A web page in a fragment, over the platform's WebView. A path without a scheme is taken from the
 * h5 server. The page reaches the app through the bridge "qmaiBridgeNative"; its closeWebview
 * closes the shown page.
 */
class WebFragment : BaseViewBindingFragment<FragmentWebBinding>(), IEventBus {

    private var mWebView: RobustWebView? = null

    companion object {
        /**
         * Argument key of the page path; newInstance stores it, and initView reads it, with an
         * absent value becoming empty.
         */
        const val KEY_URL_PATH = "key_url_path"

        @JvmStatic
        fun newInstance(urlPath: String): WebFragment {
            return WebFragment().apply {
                arguments = Bundle().apply { putString(KEY_URL_PATH, urlPath) }
            }
        }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebBinding
        get() = FragmentWebBinding::inflate

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        val urlPath = arguments?.getString(KEY_URL_PATH).orEmpty()
        mWebView = RobustWebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            val bridge = X5JSCallNativeInterface(requireActivity(), this)
            // The bridge observes the view's lifecycle, the same span as the web view destroyed in
            // onDestroyView.
            viewLifecycleOwner.lifecycle.addObserver(bridge)
            addJavascriptInterface(bridge, "qmaiBridgeNative")
        }
        // -1 is MATCH_PARENT, so the page fills the container.
        mBinding.flContainer.addView(mWebView, FrameLayout.LayoutParams(-1, -1))
        // An empty path loads nothing. A path starting with http is used as it is, and any other
        // path is put after the h5 host.
        if (urlPath.isNotEmpty()) {
            mWebView?.loadUrl(if (urlPath.startsWith("http")) urlPath else "https://h5.shop.example/$urlPath")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeWebview(event: CloseWebview) {
        // Only a visible fragment removes itself; commitAllowingStateLoss lets the removal go
        // through even after the state was saved.
        if (isVisible) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        // The web view is detached before destroy, and the null drops the last reference to it.
        mBinding.flContainer.removeAllViews()
        mWebView?.destroy()
        mWebView = null
        super.onDestroyView()
    }
}
