/*
 * Groups startup configuration such as default ads, login pictures and a ShangCanBean button.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class PosInitConfig {
    var qmAshuiAsnCode: String? = null
    var posDefaultAd: PosDefaultAd? = null
    /**
     * Starts as an empty list, while most other fields start as null.
     */
    var posLoginPicList: List<PosLoginPic>? = emptyList()
    var code: String? = null
    var shangcanBtn: ShangCanBean? = null
    var showShopCode: Int? = null
}
