// Stands in for AgentWeb's WebViewClient (com.just.agentweb, not served): the page callbacks the app
// overrides, those of the platform's android.webkit.WebViewClient.
package com.just.agentweb

open class WebViewClient : android.webkit.WebViewClient()
