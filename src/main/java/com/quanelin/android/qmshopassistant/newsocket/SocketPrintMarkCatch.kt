/*
 * Takes a flow error and returns without emitting or rethrowing it.
 */
package com.quanelin.android.qmshopassistant.newsocket

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.socketPrintMarkCatch(e: Throwable) {}
