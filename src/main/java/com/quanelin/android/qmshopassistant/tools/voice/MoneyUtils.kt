package com.quanelin.android.qmshopassistant.tools.voice

/** Reads an amount's integer part the way it is spoken, e.g. 1205 -> "1仟2佰05", 15 -> "拾5". */
object MoneyUtils {
    private val UNITS = arrayOf("", "拾", "佰", "仟")

    fun readInt(value: Int): String {
        if (value == 0) return "0"
        val yi = value / 100_000_000
        val wan = value / 10_000 % 10_000
        val rest = value % 10_000
        val sb = StringBuilder()
        if (yi > 0) sb.append(group(yi)).append('亿')
        if (wan > 0) {
            if (sb.isNotEmpty() && wan < 1000) sb.append('0')
            sb.append(group(wan)).append('万')
        }
        if (rest > 0) {
            if (sb.isNotEmpty() && rest < 1000) sb.append('0')
            sb.append(group(rest))
        }
        // 10-19 are said without the leading one: 拾, 拾5
        return if (value in 10..19) sb.substring(1) else sb.toString()
    }

    /** 1..9999 with zeros inside said once: 1005 -> "1仟05". */
    private fun group(n: Int): String {
        val sb = StringBuilder()
        var zero = false
        for (i in 3 downTo 0) {
            val d = n / Math.pow(10.0, i.toDouble()).toInt() % 10
            if (d == 0) {
                zero = sb.isNotEmpty()
            } else {
                if (zero) sb.append('0')
                zero = false
                sb.append(d).append(UNITS[i])
            }
        }
        return sb.toString()
    }
}
