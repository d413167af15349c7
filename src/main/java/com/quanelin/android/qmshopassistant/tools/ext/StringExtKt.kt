/*
 * Turns nullable strings into numbers with fallback defaults, converts between fen and yuan
 * through BigDecimalUtils, and finds currency names and symbols by matching a currency code
 * against a country list parsed from the stored multipleCountry JSON. The currency helpers fall
 * back to the stored global currency when no code is passed, and each of them parses the list
 * again on every call. It also maps dial prefixes to list indexes and back, and clears the stored
 * session when logging out.
 */
package com.quanelin.android.qmshopassistant.tools.ext

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.MultipleCountryBean
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.countryCode
import com.quanelin.android.qmshopassistant.tools.currency
import com.quanelin.android.qmshopassistant.tools.drawLargeBank
import com.quanelin.android.qmshopassistant.tools.multipleCountry
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveCloudMode
import com.quanelin.android.qmshopassistant.tools.saveLogOutFlag
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import com.quanelin.android.qmshopassistant.tools.saveSuperDeviceCodeStr
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils

import org.json.JSONObject

fun String?.toDoubleOrSome(coerce: Double): Double {
    return kotlin.runCatching {
        if (!this.isNullOrBlank())
            this.toDouble() else coerce
    }.fold({
        it
    }, {
        LogUtils.e("---e--->${this}--->${it.message}")
        coerce
    })
}

fun String?.toDoubleOrZero(): Double {
    return kotlin.runCatching {
        if (!this.isNullOrBlank())
            this.toDouble() else 0.0
    }.fold({
        it
    }, {
        LogUtils.e("---e--->${this}--->${it.message}")
        0.0
    })
}

fun String?.toFloatOrZero(): Float {
    return kotlin.runCatching {
        if (!this.isNullOrBlank())
            this.toFloat() else 0f
    }.fold({
        it
    }, {
        LogUtils.e("---e--->${this}--->${it.message}")
        0f
    })
}

/**
 * Parses as a Double and then truncates toward zero, so "3.9" gives 3 and "-2.7" gives -2. A
 * direct toInt would throw on any decimal text.
 */
fun String?.toIntOrZero(): Int {
    return kotlin.runCatching {
        if (!this.isNullOrBlank())
            this.toDouble().toInt() else 0
    }.fold({
        it
    }, {
        LogUtils.e("---e--->${this}--->${it.message}")
        0
    })
}

/**
 * A top-level function and an extension with the same parameters compile to the same static JVM
 * signature, so the JvmName keeps them from clashing.
 */
@JvmName("toIntOrSomeOf") fun toIntOrSome(s: String?, coerce: Int): Int = s.toIntOrSome(coerce)

fun String?.toIntOrSome(coerce: Int): Int {
    return kotlin.runCatching {
        if (!this.isNullOrBlank())
            this.toDouble().toInt() else coerce
    }.fold({
        it
    }, {
        LogUtils.e("---e--->${this}--->${it.message}")
        coerce
    })
}

/**
 * 分转元
 */
fun String?.fen2yuan(): Double {
    // Unparseable text has already become 0.0 here. The value is then divided by 100 with
    // BigDecimalUtils, so "1250" gives 12.5.
    val i = kotlin.runCatching { this.toDoubleOrZero() }.fold({
        it
    }, {
        LogUtils.e("---e--->${it.message}")
        0.00
    })
    return BigDecimalUtils.div(i, 100.0)
}

/**
 * 元转分
 */
fun yuan2fen(yuan: String?): Double {
    val y = kotlin.runCatching { (yuan ?: "0.00").toDouble() }.fold({
        it
    }, {
        LogUtils.e("---fen2yuan--->${it.message}")
        0.00
    })
    return BigDecimalUtils.mul(y, 100.0)
}

/**
 * json 中的type
 */
fun String.jsonType(): Int {
    // The JSONObject constructor throws on malformed JSON, and optInt gives 0 when "type" is
    // missing or not numeric.
    return JSONObject(this).optInt("type")
}

/**
 * 币种结算
 */
fun currencySettlement(context: Context, currency: String? = null): String {
    // Returns an empty string for a null, empty or "CNY" code, for a missing or unparseable list,
    // and when no entry has that code. Otherwise it returns the entry's name followed by the
    // settlement text.
    var tempDisplayStr = ""
    if (!currency.isNullOrEmpty() && currency != "CNY") {
        val multipleCountryBeans = getMultipleCountryList()
        if (multipleCountryBeans.isNullOrEmpty()) {
            return ""
        } else {
            multipleCountryBeans.firstOrNull {
                it.code == currency
            }.let {
                if (it != null) tempDisplayStr = "${it.name}" + context.getString(R.string.settlement)
            }
        }
    }
    return tempDisplayStr
}

/**
 * 币种单位
 */
fun currencyUnit(context: Context, mCurrency: String? = null): String {
    var tempDisplayStr = ""
    // With no code passed, the stored global currency is used for the lookup.
    val mCurrencyFlag = if (mCurrency.isNullOrEmpty()) {
        currency
    } else {
        mCurrency
    }
    if (isRMBUnit()) return context.getString(R.string.yuan)
    val multipleCountryBeans = getMultipleCountryList()
    if (multipleCountryBeans.isNullOrEmpty()) return context.getString(R.string.yuan)
    multipleCountryBeans.firstOrNull {
        it.code == mCurrencyFlag
    }.let {
        // An unmatched code falls back to the yuan text.
        tempDisplayStr = it?.name ?: context.getString(R.string.yuan)
    }
    return tempDisplayStr
}

fun showOrderCrowd(context: Context, orderCrowdType: String): String {
    // Only the exact value "P" maps to the philippines string. Every other value, including
    // lowercase, maps to o_other.
    return if (orderCrowdType == "P") {
        context.getString(R.string.philippines)
    } else {
        context.getString(R.string.o_other)
    }
}

/**
 * 多国币种金额
 */
fun getCurrencySymbol(mCurrency: String? = null): String {
    // The default symbol is kept when the list is missing, no code matches, or the matching entry
    // has a null tag.
    var tempDisplayStr = "\uffe5"
    val mCurrencyFlag = if (mCurrency.isNullOrEmpty()) currency else mCurrency
    val multipleCountryBeans = getMultipleCountryList()
    if (multipleCountryBeans.isNullOrEmpty()) return tempDisplayStr
    multipleCountryBeans.firstOrNull {
        it.code == mCurrencyFlag
    }.let {
        if (it != null) {
            tempDisplayStr = it.tag ?: tempDisplayStr
        }
    }
    return tempDisplayStr
}

/**
 * 多国币种金额
 */
fun showCurrencySymbol(currency: String? = null): String {
    val mCurrencyFlag = if (currency.isNullOrEmpty()) com.quanelin.android.qmshopassistant.tools.currency else currency
    // Only CNY gets a symbol, and every other currency shows an empty string.
    return if (mCurrencyFlag == "CNY") "\uffe5" else ""
}

/**
 * 多国币种单位
 */
fun showCurrencyUnit(): String {
    return if (currency == "CNY") setString(R.string.yuan) else ""
}

/**
 * 获取当前语言环境是否是人民币单位
 */
fun isRMBUnit(): Boolean {
    return currency == "CNY"
}

/**
 * 获取当前的国际
 */
fun getMultipleCountryList(): List<MultipleCountryBean>? {
    // Any exception while parsing is logged and turned into null, which the callers handle the
    // same way as an empty list.
    return try {
        var multipleCountryList: List<MultipleCountryBean>? = null
        val multipleCountryAllJson = multipleCountry
        multipleCountryList = GsonUtils.fromJson(multipleCountryAllJson, GsonUtils.getListType(MultipleCountryBean::class.java))
        multipleCountryList
    } catch (e: java.lang.Exception) {
        LogUtils.d("zjp", "【String 转 List<T>】解析异常，原因：" + e.message)
        null
    }

}

/**
 * 判断当前是否是国际版
 */
fun isInternational():Boolean{
    return false
}

/**
 * 转区号
 */
fun countryCode2Index(): Int {
    // Unknown prefixes map to 4, but index2CountryCode maps 4 to "+65", so a round trip turns any
    // unlisted prefix into "+65".
    return when (countryCode) {
        "+86" -> {
            0
        }
        "+852" -> {
            1
        }
        "+853" -> {
            2
        }
        "+886" -> {
            3
        }
        else -> {
            4
        }
    }
}

/**
 * 转区号
 */
fun index2CountryCode(index: Int): String {
    return when (index) {
        0 -> {
            "+86"
        }
        1 -> {
            "+852"
        }
        2 -> {
            "+853"
        }
        3 -> {
            "+886"
        }
        else -> {
            "+65"
        }
    }
}

fun Int?.isRed():Boolean{
    // Only 100, 110 and 10 give true. Null and every other value give false.
    return when(this){
        100,110,10->{
            true
        }else->{
            false
        }
    }
}

/**
 * 退出登录
 */
fun loginOut() {
    // Stored session values and permissions are reset before the activities are finished and the
    // login screen is started, so LoginActivity is left as the only activity.
    saveLogOutFlag(true)
    saveToken("")
    saveAccountInfo(null)
    saveShiftHandOver(true)
    saveSuperDeviceCodeStr("")
    drawLargeBank(true)
    saveCloudMode(true)
    RolePowerPermissionsUtils.clearPermissions()
    ActivityUtils.finishAllActivities(true)
    ActivityUtils.startActivity(LoginActivity::class.java)
}

/**
 * The JvmName keeps these Java-facing overloads from clashing with the extensions of the same name
 * on the JVM.
 */
@JvmName("toDoubleOrZeroOf")
fun toDoubleOrZero(s: String?) = s.toDoubleOrZero()
@JvmName("toDoubleOrSomeOf")
fun toDoubleOrSome(s: String?, coerce: Double) = s.toDoubleOrSome(coerce)
/**
 * These Double overloads skip string parsing, so fen2yuan(250.0) gives 2.5 and yuan2fen(2.5) gives
 * 250.0.
 */
fun fen2yuan(fen: Double) = BigDecimalUtils.div(fen, 100.0)
fun yuan2fen(yuan: Double) = BigDecimalUtils.mul(yuan, 100.0)
