package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Only the first two fields default to null; every other field must be passed, even as null.
 */
data class AddressInfo(
    var acceptName: String? = null,//联系人
    var addressDescribe: String? = null,//联系人地址
    var areaName: String?,//县区
    var cityName: String?,//市
    var doorNumber: String?,//楼号/室号
    var lat: String?,//纬度
    var lng: String?,//经度
    var mobile: String?,//联系方式
    var provinceName: String?,//省
    var street: String? ,//街道
)
