/*
 * Serves as Retrofit's converter in both directions, using Gson adapters for the declared type.
 * Responses are read fully as text first so the raw answer can travel in a BizException. Only
 * results that are BaseData are checked; other types pass through as parsed.
 */
package com.ralravex.android.fetch

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.convert.TOKENExpireException
import com.ralravex.android.fetch.model.BaseData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads and writes bodies as JSON with Gson. A [BaseData] answer whose code is not 0 is a refusal:
 * code 401 posts [TokenExpireEvent] and throws [TOKENExpireException], any other code throws
 * [BizException] with the server's message.
 */
class BaseDataConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter is resolved once, when Retrofit builds the converter, then reused for every
        // body.
        val adapter = gson.getAdapter(TypeToken.get(type))
        // use closes the body even when reading throws.
        return Converter<ResponseBody, Any?> { body ->
            val text = body.use { it.string() }
            adapter.fromJson(text).also { if (it is BaseData<*>) check(it, text) }
        }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return Converter<Any?, RequestBody> {
            adapter.toJson(it).toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }

    private fun check(data: BaseData<*>, text: String) {
        when (data.code) {
            // Only code 0 passes.
            0L -> return
            401L -> {
                // The event goes out before the throw, so subscribers hear of it even if the
                // caller catches the exception.
                EventBus.getDefault().post(TokenExpireEvent(data.msg))
                throw TOKENExpireException(data.msg)
            }
            else -> throw BizException(data.msg, data.code, text)
        }
    }
}
