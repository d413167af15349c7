package com.quanelin.android.qmshopassistant

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose keeps one main-thread dispatcher for the whole JVM. It posts itself once to the main looper and waits for that
 * post to run; when a test ends with such a post pending, the test host drops it with the looper's queue, and every
 * later test's Compose work (effects, recompositions) waits forever. Call before a test's Compose content starts.
 */
fun freeComposeDispatcher() {
    val d = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = d.javaClass.getDeclaredField(name).apply { isAccessible = true }
    // the previous test's work is dropped with its screens
    (field("toRunTrampolined").get(d) as MutableCollection<*>).clear()
    (field("toRunOnFrame").get(d) as MutableCollection<*>).clear()
    field("scheduledTrampolineDispatch").setBoolean(d, false)
    field("scheduledFrameDispatch").setBoolean(d, false)
}
