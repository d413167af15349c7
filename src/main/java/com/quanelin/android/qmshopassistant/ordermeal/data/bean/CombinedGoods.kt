package com.quanelin.android.qmshopassistant.ordermeal.data.bean

/**
 * Counts, status, prices and flags are strings and must be parsed before arithmetic; num and
 * chooseNum may be null.
 */
class CombinedGoods {
    //是否选中的子商品的数量
    var num: String?=null
    //每件商品购买上限
    var chooseNum: String?=null
    //子商品名称
    var name: String?=null
    //状态 下架状态 1上架 -1下架
    var status: String?=null
    //清除时间类型 never 从不清除 nextDay 次日清除 awaysClear 立即清除
    var clearStatus: String?=null
    //库存
    var inventory: String?=null
    //子商品的商品id
    var combinedGoodsId: String?=null
    //免费标识：是否免费 是否勾选
    //免费结构 0否1是
    var isFreeDefault: String?=null
    //加购价
    var freeUpPrice: String?=null
    //减免价格
    var offsetPrice: String?=null
    //套餐子商品的识别码Id 用于判断下单的单品是否属于套餐子商品
    var combinedSkuId: String?=null
    var isPackingFee: String?=null
    //子商品的打包盒金额
    var combinedItemPackingFee: String?=null
    //套餐子商品打包盒Id
    var combinedItemSkuPackingFee: String?=null
    //子商品属性列表
    var skuItemList: List<SpecValue>? = null
    //限购列表
    var attachSetting4pos: AttachSetting4pos? = null
    //子商品的附属品列表
    var attachGoodsList: List<AttachGoods>? = null
    //排序的子商品的做法列表
    var sortedPracticeList: List<SortedPractice>? = null

    /**
     * Defaults to 0 when the response omits it.
     */
    var checkedNum: Int = 0

    /**
     * checked and selected are separate flags, both false by default.
     */
    var checked: Boolean = false
    var selected:Boolean=false
    //子商品的分组组ID
    var oriGroupId: String?=null
    /**
     * Nullable list; absent remarks stay null rather than empty.
     */
    var subGoodsBuyRemarks: List<String>?=null
    /**
     * A string flag, unlike isBase below, which is a non-null Boolean.
     */
    var isBasicPrice: String?=null

    /**
     * Nullable Boolean with false as default; a JSON null can still leave it null.
     */
    var numPopShow:Boolean?=false

    /**
     * 商品拆分之后的id (单品对应splitId的虚拟primaryId)
     */
    var splitId: String? = null

    /**
     * Non-null and false unless set.
     */
    var isBase: Boolean = false
}
