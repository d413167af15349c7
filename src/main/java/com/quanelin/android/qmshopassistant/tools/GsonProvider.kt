/*
 * Keeps one Gson instance for the whole process behind an ARouter IProvider, so every caller
 * shares the same Gson.
 */
package com.quanelin.android.qmshopassistant.tools

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson

class GsonProvider private constructor() : IProvider {

    companion object {
        private var instance: GsonProvider? = null

        fun getInstance(): GsonProvider {
            // The null check and the creation both run under the class monitor, so concurrent
            // first calls create only one instance.
            synchronized(GsonProvider::class.java) {
                if (instance == null)
                    synchronized(GsonProvider::class.java) {
                        instance = GsonProvider()
                    }
                return instance!!
            }
        }
    }

    private val gson: Gson = Gson()
    fun providerGson(): Gson {
        return gson
    }

    /**
     * Nothing to set up here, because the Gson is built when the object is constructed.
     */
    override fun init(context: Context?) {

    }
}
