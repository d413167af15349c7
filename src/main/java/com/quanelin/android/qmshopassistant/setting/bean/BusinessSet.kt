/*
 * Stores business-mode switches as nullable strings and exposes each one as a derived Boolean.
 */
package com.quanelin.android.qmshopassistant.setting.bean

data class BusinessSet(
    var id: Int = 0,
    var isEat: String? = null,
    var isTakeout: String? = null,
    var isMtTakeout: String? = null,
    var isEleTakeout: String? = null,
    var isAutoTakeOrder:String? = null,
    var openStatus: String? = null,
) : BaseSet() {
    /**
     * Each Boolean getter is true only for the exact string "1"; null, "0" or any other value
     * gives false.
     */
    val eat: Boolean
        get() = isEat == "1"
    val takeOut: Boolean
        get() = isTakeout == "1"
    val mtTakeout: Boolean
        get() = isMtTakeout == "1"
    val eleTakeout: Boolean
        get() = isEleTakeout == "1"

    val autoTakeout: Boolean
        get() = isAutoTakeOrder == "1"
}
