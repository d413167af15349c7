package com.quanelin.android.qmshopassistant.web.x5.jscall

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.quanelin.android.qmshopassistant.tools.getAccountName
import com.quanelin.android.qmshopassistant.tools.getMobile
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.android.qmshopassistant.utils.ExpandHelper
import com.quanelin.android.qmshopassistant.web.RobustWebView

/**
 * The object "native" of the app's web pages: the page reads the session it runs in (token,
 * store, operator), as the member detail page does.
 */
@Suppress("UNUSED_PARAMETER")
open class X5JSInterface(activity: FragmentActivity, webView: RobustWebView?) {

    @JavascriptInterface
    fun getAppConfigInfo(): String = ExpandHelper.jsonMapOf(
        "token" to getToken(),
        "storeId" to getMultiStoreId(),
        "operationName" to getAccountName(),
        "operationMobile" to getMobile(),
    )
}
