/*
 * A mutable per-entity record whose fields all have defaults, so it can be built with no
 * arguments.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.data.model

class ManagerEntity {
    var id: String = ""
    var entitiy_id: String = ""
    var spec_id: String = ""
    var goods_id: Int = 0
    var stock: Long = 0
    var out_stock: Long = 0
    /**
     * Price stays a string, starting as "0".
     */
    var price: String = "0"
    var spec_text: Map<String,String>? = null
    var userChoosePosition: Int = 0
}
