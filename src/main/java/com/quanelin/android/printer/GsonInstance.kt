/*
 * Creates one shared GsonInstance on the first getInstance call and hands out its single Gson
 * object through providerGson.
 */
package com.quanelin.android.printer

import com.google.gson.Gson

class GsonInstance private constructor() {
	private val gson: Gson?
	fun providerGson(): Gson {
		// The non-null assertion cannot fail, because init always assigns a new Gson.
		return gson!!
	}

	companion object {
		private var instance: GsonInstance? = null
		fun getInstance(): GsonInstance? {
			// The null check and the creation both run under the class lock, so racing first calls
			// build only one instance.
			synchronized(GsonInstance::class.java) {
				if (instance == null) {
					synchronized(GsonInstance::class.java) {
						instance = GsonInstance()
					}
				}
			}
			return instance
		}
	}

	init {
		gson = Gson()
	}
}
