/*
 * Groups the spec, attach and practice values of one mutex item under its type string.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep

@Keep
class MutexItem {
    var type: String? = null
    var spec: List<MutexValue>? = null
    var attach: List<MutexValue>? = null
    var practice: List<MutexValue>? = null
}
