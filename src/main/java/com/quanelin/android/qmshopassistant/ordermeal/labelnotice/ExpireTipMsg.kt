package com.quanelin.android.qmshopassistant.ordermeal.labelnotice

/**
 * One expiry notice of a prepared-ingredient label: type "1" unfreeze, "2" near expiry, "3" expired;
 * expireTime in epoch millis. timeNow, the permission flags and dismissDialogConfig are filled on
 * arrival; damageNum and damageReason by the damage pop.
 */
class ExpireTipMsg {
    var id: String? = null
    var type: String? = null
    var productId: String? = null
    var archiveName: String? = null
    var imgUrl: String? = null
    var storageName: String? = null
    var unitName: String? = null
    var expireTime: String? = null
    var multiTag: String? = null
    var damageNum: Int = 1
    var damageReason: Int? = null
    var timeNow: Long = 0
    var hasPermissionClear: Boolean = false
    var hasPermissionDamage: Boolean = false
    var dismissDialogConfig: ExpireRemindConfig = ExpireRemindConfig()
}

/** How long a notice stays: expireToastShow 1 = until closed, else expireToastSeconds. */
data class ExpireRemindConfig(var expireToastShow: Int = 1, var expireToastSeconds: Int = 10)
