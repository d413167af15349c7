/*
 * Holds one goods record's detail, with stock as Int and entities as ManagerEntity objects instead
 * of cashier beans.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.data.model

import com.quanelin.android.qmshopassistant.cashier.data.model.GoodsVo

class GoodDetailForManagerItem(
    var id: String,
    var out_stock: Int,
    var stock: Int,
    var entities: MutableList<ManagerEntity> = mutableListOf(),
    var specs: MutableList<GoodsVo.GoodDetail.SpecsBean>? = null,
    var name: String,
    var type: Int,
    var sale_type: Int
)
