/*
 * Takes one collected value and returns without acting on it.
 */
package com.quanelin.android.qmshopassistant.newsocket

suspend fun socketPrintMarkCollector(data: Any) {}
