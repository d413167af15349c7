/*
 * Groups a list of Entity values under an id with a multi-store id.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.data.model

import com.quanelin.android.qmshopassistant.tools.getMultiStoreId

class SpecModel(
    var id: String,
    var entitiy: MutableList<Entity>,
    var multi_store_id: String = getMultiStoreId()
)
