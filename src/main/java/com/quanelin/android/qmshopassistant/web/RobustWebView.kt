package com.quanelin.android.qmshopassistant.web

import android.content.Context
import android.webkit.WebView

/** The app's web view: the platform's WebView, which the pages and their bridge use. */
open class RobustWebView(context: Context) : WebView(context)
