/*
 * Carries one goods record of a manager listing page, reusing the cashier GoodsVo entity and spec
 * beans for its nested lists.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.data.model

import com.quanelin.android.qmshopassistant.cashier.data.model.GoodsVo

class GoodDetailForManager(
    var user_spec_name: String,
    var out_stock: Int,
    var stock: String,
    var entities: MutableList<GoodsVo.GoodDetail.EntitiesBean> = mutableListOf(),
    var specs: MutableList<GoodsVo.GoodDetail.SpecsBean>? = null,
    var id: String,
    var name: String,
    var type: Int,
    var smg_sale_type: Int,
    var sale_type: Int,
    var smg_deleted_at: String?
)
