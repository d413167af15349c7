package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep

/// 互斥规则里的一个值：规格/做法的组 id 与值 id，加料只有 id
@Keep
class MutexValue {
    var id: String? = null
    var valueId: String? = null
}
