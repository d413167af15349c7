package com.quanelin.android.qmshopassistant.tools.voice

/** 金额播报：整数按中文读法写成数字与单位，如 1204 -> "1仟2佰04"，10 -> "拾" */
object MoneyUtils {
    private val units = arrayOf("", "拾", "佰", "仟")

    fun readInt(value: Int): String {
        if (value == 0) return "0"
        val sb = StringBuilder()
        var n = value
        var group = 0
        var lowerHadZero = false
        while (n > 0) {
            val part = n % 10000
            if (part != 0) {
                val unit = when (group) { 1 -> "万"; 2 -> "亿"; else -> "" }
                sb.insert(0, (if (lowerHadZero && sb.isNotEmpty()) "0" else ""))
                sb.insert(0, readGroup(part) + unit)
            }
            lowerHadZero = part < 1000
            n /= 10000
            group++
        }
        var s = sb.toString().replace(Regex("0+"), "0").trimEnd('0')
        if (s.startsWith("1拾")) s = s.substring(1)
        return s
    }

    /** 四位以内：0 < part < 10000 */
    private fun readGroup(part: Int): String {
        val sb = StringBuilder()
        var zero = false
        for (i in 3 downTo 0) {
            val d = part / Math.pow(10.0, i.toDouble()).toInt() % 10
            if (d == 0) {
                if (sb.isNotEmpty()) zero = true
            } else {
                if (zero) sb.append('0')
                zero = false
                sb.append(d).append(units[i])
            }
        }
        return sb.toString()
    }
}
