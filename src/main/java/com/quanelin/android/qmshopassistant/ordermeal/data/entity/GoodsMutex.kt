/*
 * Holds one goods mutex rule: a mutex item, basic items, a rule type and goods ids.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep

@Keep
class GoodsMutex {
    var mutex: MutexItem? = null
    var basic: List<MutexItem>? = null
    var ruleType = 0
    var goodsIdList: List<String>? = null
}
