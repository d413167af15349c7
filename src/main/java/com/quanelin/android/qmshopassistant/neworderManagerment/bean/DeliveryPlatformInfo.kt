/*
 * Holds a platform type and a weight, where the weight is text rather than a number.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

class DeliveryPlatformInfo {
    var platformType: Int? = null //0 达达 1 顺丰
    var platformWeight: String? = null //重量
}
