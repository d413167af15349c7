/*
 * Embeds an AgentWeb-driven WebView in Compose. The AndroidView factory returns an outer
 * FrameLayout that holds an inner one, and a posted runnable later builds the AgentWeb inside the
 * inner frame, loads assembleUrl and registers two JavaScript bridge objects. The bridges are
 * created lazily at registration, so they get the mAgentWeb reference the builder has already set.
 * The context must be an Activity for the builder and a FragmentActivity for the bridges, or the
 * casts throw.
 */
package com.quanelin.android.qmshopassistant.widget.components

import android.app.Activity
import android.content.Context
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.WebViewClient
import com.quanelin.android.qmshopassistant.scan.view.ScanLollipopFixedWebView
import com.quanelin.android.qmshopassistant.web.jscall.JSCallNativeInterface
import com.quanelin.android.qmshopassistant.web.jscall.JSInterface

@Composable
fun ComposeAgentWeb(modifier: Modifier = Modifier, assembleUrl: String) {
    val context = LocalContext.current

    // This is a plain local rather than remembered state. The factory and both lazy blocks capture
    // this variable, so they see the value assigned when the posted builder runs.
    var mAgentWeb: AgentWeb? = null
    // The lazy wrapper delays construction until value is read after mAgentWeb is assigned;
    // reading it earlier would pass null to the bridge.
    val jsObject1 = lazy {
        JSCallNativeInterface(context as FragmentActivity, mAgentWeb)
    }

    val jsObject2 = lazy {
        JSInterface(context as FragmentActivity, mAgentWeb)
    }
    AndroidView(
        modifier = modifier,
        factory = {
            val layout = FrameLayout(it)
            layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val fl = FrameLayout(context)
            layout.post {
                mAgentWeb = AgentWeb.with(context as Activity)
                    .setAgentWebParent(fl, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )) // 自定义布局
                    .closeIndicator() // 隐藏进度条
                    .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance()) // 自定义 webview 设置
                    .setWebViewClient(object : WebViewClient() {
                        // 重写 WebView 的错误回调
                        override fun onReceivedSslError(
                            view: WebView?,
                            handler: SslErrorHandler?,
                            error: SslError?,
                        ) {
                            handler?.cancel() // 证书错误时拒绝加载
                        }
                    })
                    .setWebView(ScanLollipopFixedWebView(fl.context)) // 自定义 webview
                    .createAgentWeb()
                    .ready()
                    .go(assembleUrl)

                // Registration happens after go() has started loading, under the JavaScript names
                // qmaiBridgeNative and native.
                mAgentWeb?.jsInterfaceHolder?.addJavaObject(
                    "qmaiBridgeNative",
                    jsObject1.value
                )
                mAgentWeb?.jsInterfaceHolder?.addJavaObject(
                    "native",
                    jsObject2.value
                )
            }
            layout.addView(fl, layout.layoutParams)
            layout
        }
    )
}
