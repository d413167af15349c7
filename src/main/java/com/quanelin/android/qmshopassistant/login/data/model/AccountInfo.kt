/*
 * Holds a signed-in account's token, store, shop, user and contact details, plus a quick-password
 * flag, brand type and optional work number.
 */
package com.quanelin.android.qmshopassistant.login.data.model

class AccountInfo {
    var token: String = ""
    var storeId: String = ""
    var storeName: String = ""
    var shopId: String = ""
    var shopName: String = ""
    var userName: String = ""
    var account: String = ""
    var imgUrl: String = ""
    var mobile: String = ""
    var storeLogo: String = ""
    var isSettingQuickPwd: Boolean = false
    var brandType = 0
    /** 工号，工号登录时有值 */
    var workNum: String? = null

    /**
     * Only the string fields are listed; isSettingQuickPwd, brandType and workNum are left out.
     */
    override fun toString(): String {
        return "AccountInfo(token='$token', storeId='$storeId', storeName='$storeName', shopId='$shopId', shopName='$shopName', userName='$userName', account='$account', imgUrl='$imgUrl', mobile='$mobile',storeLogo= $storeLogo)"
    }


}
