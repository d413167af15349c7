package com.quanelin.android.qmshopassistant.ordermeal.data.bean

/**
 * Numbers and flags arrive as strings; attachGoodsPrice is in fen, so "150" means 1.50.
 */
class AttachGoods {
    //附属品ID
    var attachGoodsId: String? = null

    //附属品状态-1-禁售 0-在售
    var status: String? = null

    //附属品名称
    var attachGoodsName: String? = null

    //从属的分组设置
    var attachSettingItem: AttachSettingItem? = null

    //清除类型 nextDay 次日 ，never 不选择，awaysClear 实时
    var clearStatus: String? = null

    //附属品价格单位为:分
    var attachGoodsPrice: String? = null

    //附属品类型id
    var attachTypeId: String? = null

    //附属品排序
    var attachTypeSort :Int?=null

    //附属品类型名称
    var attachType: String? = null

    //附属品库存
    var inventory: String? = null

    //是否默认选择 0否1是
    var isDefault: String? = null

    //商户是否选中 0:否、1:是
    var isMultiple: String? = null
    var id: String? = null

    // 附属品限购
    var attachLimitNum: Int? = null

    /**
     * Defaults to 0 when the response does not set it.
     */
    var checkedNum: Int = 0

    /**
     * Defaults to true; reason stays null unless set.
     */
    var available: Boolean = true

    var reason: String? = null
}
