package com.quanelin.android.qmshopassistant.setrefactor.setobserver

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.quanelin.android.qmshopassistant.tools.obRemark
import com.quanelin.android.qmshopassistant.tools.saveRemark as saveOrderRemarks
import com.ralravex.android.tools.SharedPreferencesTools

/**
 * The quick remarks saved under [key]; the whole-order remarks are the ones the remark page keeps
 * (obRemark), the other kinds are kept under their own key.
 */
fun getRemark(key: String): MutableList<String> =
    if (key.startsWith("all_order")) obRemark()
    else SharedPreferencesTools.getInstance().getString(key, null)
        ?.let { GsonUtils.fromJson<MutableList<String>>(it, object : TypeToken<MutableList<String>>() {}.type) }
        ?: mutableListOf()

/** How many quick remarks of a kind there are; [key] is the kind's key with "_size". */
fun getRemarkSize(key: String): Int = getRemark(key.removeSuffix("_size")).size

@JvmName("remarkSizeOf")
fun String.getRemarkSize(): Int = getRemarkSize(this)

/** Hands the quick remarks saved under [key] to [block]. */
fun getMark(key: String, block: (MutableList<String>) -> Unit) = block(getRemark(key))

/** Adds this remark to those saved under [key], then runs [after]. */
fun String.saveRemark(key: String, after: () -> Unit) {
    keepRemarks(key, getRemark(key).apply { add(this@saveRemark) })
    after()
}

/** Removes the quick remark at [index] of those saved under [key], then runs [after]. */
fun removeRemark(index: Int, key: String, after: () -> Unit) {
    keepRemarks(key, getRemark(key).apply { removeAt(index) })
    after()
}

private fun keepRemarks(key: String, marks: MutableList<String>) =
    if (key.startsWith("all_order")) saveOrderRemarks(marks)
    else SharedPreferencesTools.getInstance().putString(key, GsonUtils.toJson(marks))
