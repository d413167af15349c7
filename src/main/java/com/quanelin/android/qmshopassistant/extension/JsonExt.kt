package com.quanelin.android.qmshopassistant.extension

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private val JSON = "application/json; charset=utf-8".toMediaType()

fun Any?.toJsonStr(): String = GsonUtils.toJson(this)
@JvmName("toJsonStrOf") fun toJsonStr(obj: Any?): String = obj.toJsonStr()

/** This JSON text as a request body. */
fun String.toReqBody(): RequestBody = toRequestBody(JSON)

/** This object, as JSON, as a request body. */
fun Any?.getRequestBody(): RequestBody = toJsonStr().toReqBody()

/** Null when the text is blank or is not JSON of T. */
inline fun <reified T> handleJsonToData(json: String?): T? =
    if (json.isNullOrBlank()) null
    else runCatching { GsonUtils.fromJson<T>(json, object : TypeToken<T>() {}.type) }.getOrNull()

/** Empty when the text is blank or is not a JSON list of T. */
inline fun <reified T> handleJsonToList(json: String?): MutableList<T> =
    handleJsonToData<MutableList<T>>(json) ?: mutableListOf()
