package com.quanelin.android.qmshopassistant.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact decimal arithmetic on amounts given as numbers or text (blank or unparsable text counts
 * as 0); results come back as Double.
 */
object BigDecimalUtils {
    private fun big(value: Any?): BigDecimal = when (value) {
        null -> BigDecimal.ZERO
        is BigDecimal -> value
        else -> value.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    @JvmStatic
    fun add(a: Any?, b: Any?): Double = big(a).add(big(b)).toDouble()

    @JvmStatic
    fun sub(a: Any?, b: Any?): Double = big(a).subtract(big(b)).toDouble()

    /** The product, rounded to [scale] places when a scale is given. */
    @JvmStatic
    @JvmOverloads
    fun mul(a: Any?, b: Any?, scale: Int = -1, mode: RoundingMode = RoundingMode.HALF_UP): Double =
        big(a).multiply(big(b)).let { if (scale >= 0) it.setScale(scale, mode) else it }.toDouble()

    /** The quotient to [scale] places; 0 when dividing by 0. */
    @JvmStatic
    @JvmOverloads
    fun div(a: Any?, b: Any?, scale: Int = 10, mode: RoundingMode = RoundingMode.HALF_UP): Double {
        val divisor = big(b)
        if (divisor.signum() == 0) return 0.0
        return big(a).divide(divisor, scale, mode).toDouble()
    }

    /** Rounded half up to 2 places. */
    @JvmStatic
    fun m2(value: Any?): Double = big(value).setScale(2, RoundingMode.HALF_UP).toDouble()
}
