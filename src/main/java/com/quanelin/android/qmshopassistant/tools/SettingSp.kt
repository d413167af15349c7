/*
 * Each config is turned into JSON with `GsonUtils` and written as one string, so a save replaces
 * the whole stored object. The second-screen type and the weight mode sit beside these configs
 * under their own keys.
 */
package com.quanelin.android.qmshopassistant.tools

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.secondscreen.presentation.model.SecondScreenType
import com.quanelin.android.qmshopassistant.setting.bean.BusinessSet
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.setting.bean.RemarkManager
import com.ralravex.android.tools.SharedPreferencesTools

// The settings page's saved configs, under the keys that SpTools reads them from.

private val sp get() = SharedPreferencesTools.getInstance()

fun saveBusinessSetConfig(set: BusinessSet) = sp.putString("business_set_config", GsonUtils.toJson(set))
fun saveOrderMealConfig(set: OrderMealSet) = sp.putString("order_meal_config", GsonUtils.toJson(set))
fun saveRemarkManagerConfig(set: RemarkManager) = sp.putString("remark_manager_config", GsonUtils.toJson(set))

/**
 * When nothing is saved, this gives `SecondScreenType(1, 0)`, a fresh object on every call.
 */
fun getSecondScreentType(): SecondScreenType =
    sp.getString("second_screen_type", null)?.let { GsonUtils.fromJson(it, SecondScreenType::class.java) }
        ?: SecondScreenType(1, 0)

fun SecondScreenType.saveSecondScreenType() = sp.putString("second_screen_type", GsonUtils.toJson(this))

/**
 * Weight mode reads as off until something saves it.
 */
fun getWeightMode(): Boolean = sp.getBoolean("weight_mode", false)
fun saveWeightMode(mode: Boolean) = sp.putBoolean("weight_mode", mode)
