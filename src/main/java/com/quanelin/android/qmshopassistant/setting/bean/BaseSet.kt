/*
 * Empty open parent class extended by AccountVersion, BusinessSet and LabelSettingData.
 */
package com.quanelin.android.qmshopassistant.setting.bean

open class BaseSet()
