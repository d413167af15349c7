/*
 * Shows a member's detail page in a web view inside a swipe-to-refresh layout, and lets that page
 * open native screens. initView stores the parcelable passed under TRIPLE_DATA in the view model.
 * initAgentWeb then builds the page URL from its customerId, loads it and registers JSInterface
 * under the name native. The page reads session values through getAppConfigInfo and can start the
 * recharge navigation or the reset-password dialog. A pull-down or the fragment becoming visible
 * reloads the page, and the web view's pause, resume and destroy follow the fragment's lifecycle.
 */
package com.quanelin.android.qmshopassistant.member.fragment

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.WebViewClient
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.MemberDetailsWebFragmentBinding
import com.quanelin.android.qmshopassistant.member.vm.MemberInfoViewModel
import com.quanelin.android.qmshopassistant.newcashier.member.fragment.ChangeMemberPwdFragment
import com.quanelin.android.qmshopassistant.tools.getAccountName
import com.quanelin.android.qmshopassistant.tools.getMobile
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.android.qmshopassistant.utils.ExpandHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemberUserDetailWebFragment : BaseViewBindingFragment<MemberDetailsWebFragmentBinding>() {
    private var mAgentWeb: AgentWeb? = null
    internal val mVm: MemberInfoViewModel by lazy {
        createViewModel(MemberInfoViewModel::class.java)
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Stops the refresh spinner after any load finishes, whether a pull-down or
            // onSupportVisible started it.
            mBinding.srl.isRefreshing = false
        }

        //加载https出现证书错误时取消加载。
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // Cancelling refuses the page when its certificate fails, rather than going on with
            // the load.
            handler?.cancel()
        }
    }

    /**
     * The page calls these annotated methods through the object named native, on a WebView
     * background thread rather than the main thread.
     */
    inner class JSInterface {

        /**
         * 页面的参数注入
         */
        @JavascriptInterface
        fun getAppConfigInfo(): String {
            // The session values go back as one JSON string because the bridge passes only
            // primitives and strings to the page.
            return ExpandHelper.jsonMapOf(
                "token" to getToken(),
                "storeId" to getMultiStoreId(),
                "operationName" to getAccountName(),
                "operationMobile" to getMobile(),
            )
        }

        /**
         * 充值
         */
        @JavascriptInterface
        fun jsBridgeRefill() {
            // Navigation has to run on the main thread, so the work moves there. If detailInfo is
            // null the call does nothing.
            lifecycleScope.launch(Dispatchers.Main) {
                mVm.detailInfo?.also {
                    // 跳原生页面
                    findNavController().navigate(R.id.action_memberUserDetailFragment_to_memberRechargeFragment,
                        Bundle().apply {
                            putParcelable("detail_info", it)
                        })

                }
            }
        }

        /**
         * 重置密码
         */
        @JavascriptInterface
        fun jsBridgeResetPassword() {
            lifecycleScope.launch(Dispatchers.Main) {
                // The dialog opens only when customerId and phone are both non-null. filterNotNull
                // then gives a two-element list, so get(0) is the id and get(1) the phone.
                with(arrayOf(mVm.detailInfo?.customerId, mVm.detailInfo?.phone)) {
                    if (all { it != null }) {
                        filterNotNull().apply {
                            ChangeMemberPwdFragment.getInstance(get(0), get(1))
                                .show(childFragmentManager, "")
                        }
                    }
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化配置AgentWeb
        initAgentWeb()
    }

    private fun initAgentWeb() {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBinding.flContainer, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
            .setWebViewClient(mWebViewClient)
            .createAgentWeb().ready()
            .go(assembleUrl()
            )
        // After this the page can call native.getAppConfigInfo(), native.jsBridgeRefill() and
        // native.jsBridgeResetPassword().
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("native", JSInterface())

        // 下拉刷新的逻辑
        mAgentWeb?.webCreator?.webView?.apply {
            // This registration delivers only onScrollChange; onScrollChanged from the other
            // interface is never called through it.
            setOnScrollChangeListener(object :
                ViewTreeObserver.OnScrollChangedListener, View.OnScrollChangeListener {
                override fun onScrollChanged() {
                    mBinding.srl.isEnabled = scrollY == 0
                }

                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int,
                ) {
                    // Uses the web view's own scrollY, so pull-to-refresh works only at the top of
                    // the page. A scrollY of 0 enables it and 40 disables it, which leaves pulls
                    // lower down to scroll the page.
                    mBinding.srl.isEnabled = this@apply.scrollY == 0

                }
            })
        }
    }

    private fun assembleUrl(): String {
        // With customerId 123 the URL ends in ipad-page/dist/#/memberDetail/123. The path reads
        // mVm.detailInfo, so initView must have stored it before initAgentWeb runs.
        return "https://h5.example/" + getParcelablePath()
    }

    // 从parcelable中获取数据拼接成路径
    private fun getParcelablePath(): String {
        mVm.detailInfo.let {
            return WEB_ROOT_PATH + it?.customerId
        }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> MemberDetailsWebFragmentBinding =
        MemberDetailsWebFragmentBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // If the argument is missing, detailInfo stays null and both bridge actions do nothing.
        mVm.detailInfo = arguments?.getParcelable(TRIPLE_DATA)

        mBinding.srl.setOnRefreshListener { reload() }
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.lyTitleBack.setOnClickListener {
            findNavController().navigate(R.id.action_memberUserDetailFragment_to_memberSearchFragment2)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads each time the fragment becomes visible again, for example after navigating back
        // from the recharge page.
        reload()
    }

    private fun reload() {
        mAgentWeb?.urlLoader?.reload()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onPause() {
        // The web view is paused before the fragment's own onPause and resumed only after
        // super.onResume.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The web view sits in this binding's flContainer, so it is destroyed with the view rather
        // than with the fragment.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    companion object {
        const val TRIPLE_DATA = "triple_data"

        private const val WEB_ROOT_PATH = "ipad-page/dist/#/memberDetail/"
    }
}
