/*
 * Holds one quick discount percentage and whether it is selected.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data

import androidx.annotation.Keep

/// 快捷折扣
@Keep
class QuickDiscount {
    var discountScale: String? = null
    /** 与当前输入的折扣相同时选中 */
    var isChecked = false
}
