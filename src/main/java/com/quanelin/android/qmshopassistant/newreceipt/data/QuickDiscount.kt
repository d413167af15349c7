package com.quanelin.android.qmshopassistant.newreceipt.data

import androidx.annotation.Keep

/// 快捷折扣
@Keep
class QuickDiscount {
    var discountScale: String? = null
}
