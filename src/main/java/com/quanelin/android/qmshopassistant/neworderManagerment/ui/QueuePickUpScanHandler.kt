/*
 * Dispatches each scanned string to one of the fragment's scan methods; branches are tested top to
 * bottom, so the first matching prefix wins.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

// Routes a scanned code to the matching fragment handler by its prefix.
internal class QueuePickUpScanHandler(
    private val fragment: QueuePickUpListFragment,
) : (String) -> Unit {
    override fun invoke(code: String) {
        when {
            code.startsWith("111") -> {
                fragment.dealTakeOutScan(code)
            }

            code.startsWith("200") -> {
                fragment.queueItemScan(code)
            }

            // Matched without case; for example z1ABC passes ABC on, while a bare Z1 leaves an
            // empty code and is dropped.
            code.startsWith("Z1", ignoreCase = true) -> {
                val cupCode = code.substring(2)
                if (cupCode.isNotEmpty()) {
                    fragment.selfContainedCupScan(cupCode)
                }
            }

            else -> {
                // Every other code is first reduced by splitScanCode before it reaches scanNotice.
                val noticeCode = fragment.splitScanCode(code)
                fragment.scanNotice(noticeCode)
            }
        }
    }
}
