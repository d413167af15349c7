/*
 * One cloud-print option from the server: a type, its name, its paper sizes and its device types.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * 云打印基础选项数据结构
 */
class CloudPrinterBaseOptionBean {

    var type: Int? = null
    var typeName: String? = null
    var printSize: List<CloudPrintSize>? = null
    var deviceType: List<CloudDeviceType>? = null


}
