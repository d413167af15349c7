/*
 * Wraps one private preferences file, "app_settings", in a single instance made on first use.
 * Getters return the given default for an absent key, and each setter edits one key and applies
 * it.
 */
package com.ralravex.android.tools

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/** The app's saved settings, one SharedPreferences file. */
class SharedPreferencesTools private constructor(private val sp: SharedPreferences) {

    fun getString(key: String, def: String?): String? = sp.getString(key, def)
    /**
     * apply() changes the in-memory values at once and writes them to disk in the background.
     */
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun remove(key: String) = sp.edit().remove(key).apply()

    companion object {
        @Volatile
        private var instance: SharedPreferencesTools? = null

        @JvmStatic
        fun getInstance(): SharedPreferencesTools = instance ?: synchronized(this) {
            instance ?: SharedPreferencesTools(
                Utils.getApp().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            ).also { instance = it }
        }
    }
}
