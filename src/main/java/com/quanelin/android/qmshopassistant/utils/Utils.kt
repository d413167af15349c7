/*
 * Top-level helpers that turn raw values into display text. Numbers lose trailing zeros, names and
 * 11-character phone numbers are masked, millisecond spans become hh:mm:ss, and prices are
 * rendered as a large integer span followed by a smaller fraction span through SpanUtils. String
 * resources come from the top Activity, or from the Application when none is on top, and can be
 * formatted with arguments. No state is shared: each function depends only on its arguments and
 * that context.
 */
package com.quanelin.android.qmshopassistant.utils

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.quanelin.zqtoolkit.LivingWeight
import java.util.UUID
import kotlin.math.abs

/**
 * Works on Double.toString(), e.g. 3.0 gives "3.0", then "3." after the zero is stripped, then
 * "3"; 12.50 gives "12.5".
 */
fun Double.subZeroAndDot(): String {
    var cStr = this.toString()
    if (cStr.indexOf(".") > 0) {
        cStr = cStr.replace("0+?$".toRegex(), "")//去掉多余的0
        cStr = cStr.replace("[.]$".toRegex(), "")//如最后一位是.则去掉
    }
    return cStr
}

/**
 * Null gives "". The dot check keeps integer text intact, so "100" stays "100", while "2.500"
 * becomes "2.5".
 */
fun String?.subZeroAndDot(): String {
    if (this == null)
        return ""
    var cStr = this
    if (cStr.indexOf(".") > 0) {
        cStr = cStr.replace("0+?$".toRegex(), "")//去掉多余的0
        cStr = cStr.replace("[.]$".toRegex(), "")//如最后一位是.则去掉
    }
    return cStr
}

/**
 * Renamed on the JVM because the Double extension already compiles to a static
 * subZeroAndDot(double), which this wrapper would otherwise clash with.
 */
@JvmName("subZeroAndDotOf")
fun subZeroAndDot(value: Double): String = value.subZeroAndDot()

@JvmName("subZeroAndDotOfText")
fun subZeroAndDot(value: String?): String = value.subZeroAndDot()

@JvmName("desensitizedNameOf")
fun desensitizedName(value: String?): String? = value.desensitizedName()

@JvmName("desensitizedPhoneOf")
fun desensitizedPhone(value: String?): String? = value.desensitizedPhone()


/**
 * API 24+ needs a mode flag, and older versions only have the one-argument call. Null input yields
 * an empty span.
 */
fun fromHtml(html: String?): Spanned {
    return if (html == null)
        SpannableString("")
    else
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
}



/**
 * Produces 32 uppercase hex characters. When a list is given, the same value is also appended to
 * it.
 */
fun getUUIDStr(
    list: MutableList<String>? = null
): String {

    return UUID.randomUUID().toString().replace("-", "").uppercase().also {
        list?.add(it)
    }
}


/**
 * 返回开始时间到结束时间的时长，格式为 时:分:秒
 */
fun getFitSpanTime(start: Long, end: Long): String {

    // 总秒数
    var temp = (end - start) / 1000
    // 时
    val hour = temp / 60 / 60

    // Example: start 0, end 3,725,000 ms gives 3725 s, so hour 1 ("01"), then 125 s left gives
    // minute 2 ("02") and second 5 ("05"), for "01:02:05". Hours are not capped at 24, and integer
    // division drops partial seconds.
    val hourStr = if (hour < 10) {
        "0$hour"
    } else {
        hour.toString()
    }
    // 分
    temp -= hour * 60 * 60
    val minute = temp / 60
    val minuteStr = if (minute < 10) {
        "0$minute"
    } else {
        minute.toString()
    }

    // 秒
    temp -= minute * 60
    val second = temp
    val secondStr = if (second < 10) {
        "0$second"
    } else {
        second.toString()
    }

    val result = "$hourStr:$minuteStr:$secondStr"

    LogUtils.d("---temp--->$result")

    return result
}


/**
 * Keeps only the first character plus one star whatever the length, e.g. "abc" becomes "a*". Null
 * or empty input yields null.
 */
fun String?.desensitizedName(): String? {
    if (!this.isNullOrEmpty()) {
        return this.take(1) + "*"
    }
    return null
}

/**
 * Only 11-character input is masked: the first 3 and last 4 characters stay, so "12345678901"
 * becomes "123****8901". Other lengths, empty and null come back unchanged.
 */
fun String?.desensitizedPhone(): String? {
    val regex = Regex("(\\w{3})\\w*(\\w{4})")
    var result = this
    if (!this.isNullOrEmpty() && this.length == 11)
        result = this.replace(regex, "$1****$2")
    return result
}



/**
 * Blank area codes are dropped, so ("123", "86") gives "+86-123" and ("123", " ") gives "123". A
 * null phone still keeps the prefix, giving "+86-".
 */
fun phoneWithAreaCode(phone: String?, areaCode: String?): String {
    val realCode = areaCode.takeIf { !it.isNullOrBlank() }
    val areaStr = realCode?.let { "+$realCode-" } ?: ""

    return areaStr + (phone ?: "")

}

/**
 * 将字符串装换为三元组。字符串是一定是对应三元组的json序列化
 * @param jsonStr 三元组的json字符串
 */
fun str2Triple(jsonStr: String?): Triple<String, String, String>? {
    var realTriple: Triple<String, String, String>? = null
    try {

        val resultTriple = GsonUtils.fromJson(jsonStr, Triple::class.java)
        if (resultTriple is Triple<*, *, *>) {
            @Suppress("UNCHECKED_CAST")
            realTriple = resultTriple as Triple<String, String, String>
        }
    } catch (e: Exception) {
        LogUtils.e("---str2Triple--->${e.message}")
    }
    return realTriple
}

/**
 * A non-blank take number wins. Otherwise a non-blank table name makes the table number the
 * result, e.g. ("", "A", "5") gives "5". With neither, the result is null.
 */
fun getTakeNoOrTableNo(triple: Triple<String, String, String>?): String? {

    if (triple == null) return null

    val (takeNo, tableName, tableNo) = triple

    return when {
        !takeNo.isNullOrBlank() ->
            takeNo
        !tableName.isNullOrBlank() ->
            tableNo ?: ""
        else ->
            null
    }
}


fun getRS(id: Int) = getResStr(id)

fun getResStr(id: Int): String {
    // 没有顶层Activity时使用Application获取资源
    return (ActivityUtils.getTopActivity() ?: Utils.getApp()).getString(id)
}

fun getRS(id: Int, arg: String): String =
    (ActivityUtils.getTopActivity() ?: Utils.getApp()).getString(id, arg)

fun getRS(id: Int, arg1: String, arg2: String): String =
    (ActivityUtils.getTopActivity() ?: Utils.getApp()).getString(id, arg1, arg2)

fun getRS(id: Int, arg1: String, arg2: String, arg3: String): String =
    (ActivityUtils.getTopActivity() ?: Utils.getApp()).getString(id, arg1, arg2, arg3)


/**
 * Only 1 to 5 args are passed to the format. With zero or more than 5, or when formatting throws,
 * the template is formatted with a single "". That fallback in the catch is not itself guarded.
 */
fun getResStr(id: Int, vararg args: Any): String {
    return try {
        when (args.size) {
            1 -> {
                String.format(getResStr(id), args[0])
            }
            2 -> {
                String.format(getResStr(id), args[0], args[1])
            }
            3 -> {
                String.format(getResStr(id), args[0], args[1], args[2])
            }
            4 -> {
                String.format(getResStr(id), args[0], args[1], args[2], args[3])
            }
            5 -> {
                String.format(getResStr(id), args[0], args[1], args[2], args[3], args[4])
            }
            else -> {
                String.format(getResStr(id), "")
            }
        }
    } catch (e: Exception) {
        String.format(getResStr(id), "")
    }
}

/**
 * A null receiver is never equal. Otherwise all five fields must match.
 */
infix fun LivingWeight?.isSameValue(other: LivingWeight): Boolean {
    return this != null &&
            isStable == other.isStable &&
            isReadErr == other.isReadErr &&
            unit == other.unit &&
            tare == other.tare &&
            weight == other.weight
}


/**
 * Truncates toward zero, so -2.7 gives -2.
 */
fun Double.integerPart(): Int {
    return this.toInt()
}

/**
 * Returns "" when nothing is left after subtracting the integer part. Otherwise the absolute
 * difference is stringified and its first character dropped, so a difference of 0.5 yields ".5".
 */
fun Double.fractionalPart100(): String {
    val sub = BigDecimalUtils.sub(this, this.integerPart().toDouble())

    return if (sub == 0.0) {
        ""
    } else {
        abs(sub).toString().let { it.slice(1 until it.length) }
    }
}


/**
 * A null view does nothing, and a null value clears the text. Sizes are in sp: the symbol uses
 * valleySize - 2, the integer uses peakSize and the fraction uses valleySize. color is resolved as
 * a color resource id.
 */
fun Double?.showHumpPrice(
    tv: TextView?,
    symbol: String?,
    color: Int,
    peakSize: Int,
    valleySize: Int,
) {
    if (tv == null)
        return
    if (this == null) {
        tv.text = ""
        return
    }

    SpanUtils.with(tv).apply {
        if (!symbol.isNullOrBlank()) {
            append(symbol).setForegroundColor(ColorUtils.getColor(color))
                .setFontSize(valleySize - 2, true)
        }
        // The sign is added separately because the integer part of -0.5 is 0. With this, -0.5
        // renders as "-0" then ".5".
        append((if (this@showHumpPrice < 0) "-" else "") + abs(this@showHumpPrice.integerPart()))
            .setForegroundColor(ColorUtils.getColor(color)).setFontSize(peakSize, true)
        val fPart100 = this@showHumpPrice.fractionalPart100()
        if (fPart100.isNotEmpty()) {
            append(fPart100).setForegroundColor(ColorUtils.getColor(color))
                .setFontSize(valleySize, true)
        }
    }.create()
}


fun String?.showHumpPrice(
    tv: TextView?,
    symbol: String?,
    color: Int,
    peakSize: Int,
    valleySize: Int,
) {
    try {
        // Non-numeric text throws NumberFormatException and is shown raw in the catch. A null
        // string clears the view.
        this?.toDouble().showHumpPrice(tv, symbol, color, peakSize, valleySize)
    } catch (e: Exception) {
        tv?.text = this ?: ""
    }
}
