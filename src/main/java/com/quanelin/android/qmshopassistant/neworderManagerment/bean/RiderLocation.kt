/*
 * Carries a rider's delivery details. Every field is nullable, and lat and lng are strings that
 * must be parsed before any numeric use.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class RiderLocation (
    var uploadDelivery: String?,
    var carrier_phone: String?,
    var carrier_name: String?,
    var deliveryOrderNo: String?,
    var lat: String?,
    var lng: String?,
    var deliveryStatus: String?,
)
