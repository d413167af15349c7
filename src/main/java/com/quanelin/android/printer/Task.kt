/*
 * Bundles an executor, an integer type, an optional callback, a new-print flag and a tag.
 */
package com.quanelin.android.printer

class Task(
    var exector: QmPrintExecutor?,
    var type: Int,
    var operation: (() -> Unit)? = null,
    var isNewPrint: Boolean = false,
    var tag: String? = null
)
