/*
 * Holds an optional print_img string that stays null unless given.
 */
package com.quanelin.android.qmshopassistant.setting.data.vo

class Store(var print_img: String? = null)
