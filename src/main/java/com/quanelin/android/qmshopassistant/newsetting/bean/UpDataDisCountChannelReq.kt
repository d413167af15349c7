/*
 * Sends a store id with a list of discount channel ids; both start null.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * @Description: 支持的优惠渠道 修改id接口 req
 */

class UpDataDisCountChannelReq {

    var storeId: String? = null
    var disCountChannelList: ArrayList<String>? = null


}
