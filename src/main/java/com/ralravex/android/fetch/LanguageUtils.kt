package com.ralravex.android.fetch

import android.content.Context
import com.ralravex.android.fetch.sp.getSysLanguageTag
import java.util.Locale

object LanguageUtils {

    /** The locale of the saved language tag; simplified Chinese when none is saved. */
    fun getAppLocale(): Locale = when (getSysLanguageTag()) {
        "hk" -> Locale.TRADITIONAL_CHINESE
        "en" -> Locale.ENGLISH
        else -> Locale.SIMPLIFIED_CHINESE
    }

    /** A context whose resources use the app's language; the application's own resources (the texts read through it) take it too. */
    @Suppress("DEPRECATION")
    fun setAppLocale(context: Context): Context {
        val locale = getAppLocale()
        Locale.setDefault(locale)
        val config = android.content.res.Configuration(context.resources.configuration)
        config.setLocale(locale)
        context.applicationContext.resources.run { updateConfiguration(config, displayMetrics) }
        return context.createConfigurationContext(config)
    }

    /** The language sent to the server: the saved tag, "zh" by default. */
    fun getLanguageParams(): String = getSysLanguageTag() ?: "zh"
}
