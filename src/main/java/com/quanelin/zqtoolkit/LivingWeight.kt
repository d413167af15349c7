package com.quanelin.zqtoolkit

/** 电子秤实时读数：重量与皮重按 unit 的单位，isStable 稳定，isReadErr 读取失败 */
data class LivingWeight(
    var weight: String = "0",
    var tare: String = "0",
    var unit: String = "kg",
    var isStable: Boolean = false,
    var isReadErr: Boolean = false
)
