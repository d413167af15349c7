/*
 * Describes one delivery order with its shop and receiver coordinates, driver, platform and status
 * flags.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * All coordinates and flags are strings, so callers must parse them; only showMap is non-null.
 */
data class DeliveryList(
     var shopLng: String?,//门店经度
     var shopLat: String?,//门店纬度
     var canCancel: String?,
     var orderFlag: String?,
     var driverPhone: String?,
     var showMap: String,
     var deliveryOrderNo: String?,
     var platformTypeName: String?,//配送方
     var receiverLng: String?,
     var receiverLat: String?,
     var statusName: String?,//配送单状态
     var canFinish: String?,
     var platformType: String?,//配送方平台编码
     var deliveryId: String?,//第三方配送ID
     var driverName: String?,//司机名称
     var sequence: String?,
     var status: String?//配送单状态
)
