/*
 * Names the supported scale brands and maps a driver back to its brand and model by its class;
 * SunmiPort picks a serial port from the device model.
 */
package com.quanelin.zqtoolkit.config

import android.os.Build
import com.quanelin.zqtoolkit.base.AclasScaleKit
import com.quanelin.zqtoolkit.base.DaHuaDefaultScaleKit1
import com.quanelin.zqtoolkit.base.HistoneDefaultScaleKit
import com.quanelin.zqtoolkit.base.MaiKunScaleKit
import com.quanelin.zqtoolkit.base.SunmiScaleKit
import com.quanelin.zqtoolkit.base.YiminDefaultScaleKit
import com.quanelin.zqtoolkit.base.ZqScaleKit
import com.quanelin.zqtoolkit.base.scale.ScaleBaseKit

/**
 * Data classes compare by value, so a brand built elsewhere with the same name equals the
 * constant.
 */
data class QmScaleBrandValue(val brand: String)

data class QmScaleModelValue(val brand: String, val model: String)

/** 电子秤品牌 */
object QmScaleBrand {
    val ZQEB = QmScaleBrandValue("中祺")
    val SUNMI = QmScaleBrandValue("商米")
    val ACLAS = QmScaleBrandValue("爱索尔")
    val DAHUA = QmScaleBrandValue("大华")
    val HISTONE = QmScaleBrandValue("珍肆")
    val MAIKUN = QmScaleBrandValue("麦昆")
    val YIMIN = QmScaleBrandValue("益民")

    fun list() = listOf(ZQEB, SUNMI, ACLAS, DAHUA, HISTONE, MAIKUN, YIMIN)

    /**
     * Null, or a kit of any other class, gives null.
     */
    fun find(kit: ScaleBaseKit?): QmScaleBrandValue? = when (kit) {
        is ZqScaleKit -> ZQEB
        is SunmiScaleKit -> SUNMI
        is AclasScaleKit -> ACLAS
        is DaHuaDefaultScaleKit1 -> DAHUA
        is HistoneDefaultScaleKit -> HISTONE
        is MaiKunScaleKit -> MAIKUN
        is YiminDefaultScaleKit -> YIMIN
        else -> null
    }
}

/** 电子秤型号：每个品牌一个默认型号 */
object QmScaleModel {
    fun list(brand: QmScaleBrandValue) = listOf(QmScaleModelValue(brand.brand, "默认"))

    /**
     * Each brand has one model, so a known kit yields that default: a SunmiScaleKit gives
     * QmScaleModelValue(商米, 默认).
     */
    fun find(kit: ScaleBaseKit?): QmScaleModelValue? = QmScaleBrand.find(kit)?.let { list(it).first() }
}

/** 商米秤的串口 */
object SunmiPort {
    /**
     * A model name containing S2 uses ttyS1; every other model uses ttyS4.
     */
    fun find(): String = if (Build.MODEL.contains("S2")) "ttyS1" else "ttyS4"
}
