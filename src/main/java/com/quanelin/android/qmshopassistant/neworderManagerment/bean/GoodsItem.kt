package com.quanelin.android.qmshopassistant.neworderManagerment.bean

//商品明细
data class GoodsItem(
    // 是否售后状态（0-未售后，1-售后中）
    var afterSale: Int? = 0,
    //商品备注
    var buyRemarks: String? = null,
    //商品优惠
    var discountList: List<DiscountX>? = null,
    //是否赠品（0-不是，1-是）
    var isGift: Int? = 0,
    //商品属性
    var itemAttachList: List<ItemAttach>? = null,
    //商品属性
    var itemAttachListString: String? = null,
    //商品组合
    var itemCombinedList: List<ItemCombined>? = null,
    //商品图片
    var itemImage: String? = null,
    //商品名称
    var itemName: String? = null,
    //做法
    var itemPracticeList: List<ItemPractice>? = null,
    //做法文本
    var practiceListString: String? = null,
    //商品单价
    var itemPrice: String? = null,
    //商品总价
    var itemTotalPrice: String? = null,
    //商品规格
    var itemSpec: String? = null,
    //菜品的售卖、退款、售后、赠送
    var itemStateText: String? = null,
    //商品单位
    var itemUnit: String? = null,
    //商品的市场价格
    var marketPrice: String? = null,
    //商品的会员价格
    var memberPrice: String? = null,
    //购买数量
    var num: String? = null,
    //是否是称重商品
    var isWeighItems: Int = 0,
    //是否退款状态（0-未退款，1-退款中）
    var refundStatus: Int? = 0,
    //商品类型
    var goodsType: Int? = 0,
    //商品是否选中，默认选中
    var isSelected : Boolean = true,
    //是否打印标签
    var printLabel: Boolean?=null,
    //商品配方
    var goodsRecipe: String? = null,
    var goodsId:String?=null,
    //商品赠送商品
    val giveDto: List<String>? = null,
    //本地使用，表示被选中
    @Transient var isSelect: Boolean? = false,
    //需要选赠商品的数量
    @Transient var chooseGoodsNum : Int = 0
)
