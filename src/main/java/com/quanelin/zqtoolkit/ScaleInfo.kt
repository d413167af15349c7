package com.quanelin.zqtoolkit

import com.quanelin.zqtoolkit.config.QmScaleBrandValue
import com.quanelin.zqtoolkit.config.QmScaleModelValue

/** 电子秤：品牌、型号、串口、波特率；appType 1 = 一体秤，2 = 外接秤 */
data class ScaleInfo(
    var brand: QmScaleBrandValue? = null,
    var model: QmScaleModelValue? = null,
    var port: String? = null,
    var buad: String? = null,
    var appType: Int = 2
)
