package com.quanelin.android.qmshopassistant.setrefactor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the business settings (setobserver.StoreManagerDataHelper): its key, name and state; layoutType 0 is a switch, 1 the scan way. */
class StoreManagerSetBean : MultiItemEntity {
    var type: String? = null
    var name: String? = null
    var choose = false
    var layoutType = 0
    override val itemType: Int get() = layoutType
}
