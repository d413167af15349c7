/*
 * Describes a list row whose itemType lets a MultiItemEntity adapter choose its view type.
 */
package com.quanelin.android.qmshopassistant.setting.data.vo

import com.chad.library.adapter.base.entity.MultiItemEntity

class SettingItemVo(var text: String, var value: String,var code:Int, override val itemType: Int) :
    MultiItemEntity {

}
