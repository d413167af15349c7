/*
 * Starts PrintAboutInfoNewsAsync with async in the receiver scope and returns a Deferred that
 * completes when its run finishes.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PrintAboutInfoNewsScope(private val model: PrintHelperViewModel) {
    fun CoroutineScope.start(): Deferred<Unit> = async { PrintAboutInfoNewsAsync(model).run() }
}
