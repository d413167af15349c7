package com.quanelin.android.qmshopassistant.web.jscall

import androidx.fragment.app.FragmentActivity
import com.just.agentweb.AgentWeb
import com.quanelin.android.qmshopassistant.web.RobustWebView
import com.quanelin.android.qmshopassistant.web.x5.jscall.X5JSInterface

/** The object "native" of a page shown by AgentWeb: the same as X5JSInterface. */
class JSInterface(activity: FragmentActivity, agentWeb: AgentWeb?) :
    X5JSInterface(activity, agentWeb?.webCreator?.webView as? RobustWebView)
