/*
 * Provides a factory lambda that builds a new SocketModel on each call.
 */
package com.quanelin.android.qmshopassistant.newsocket

import com.quanelin.android.qmshopassistant.newsocket.api.SocketModel

val socketModelFactory: () -> SocketModel = { SocketModel() }
