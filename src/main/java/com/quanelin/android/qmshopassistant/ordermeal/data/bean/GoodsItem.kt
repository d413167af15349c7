/*
 * Mutable holder for one goods record, covering identity, pricing, stock, spec, practice, combo
 * and attach data. Most fields are nullable Strings or Lists that default to null. Prices and
 * amounts are Strings, so callers must parse them before doing arithmetic. A few fields, such as
 * checked, index, checkedNum and saleOutIs, are non-null and default to false or 0.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmGoodsDiscount

class GoodsItem{
    var goodsId: String? = null

    var activity: List<GoodsMA>? = null

    var categoryList: List<CategoryItem>? = null

    var goodsSkuList: List<GoodsSku>? = null

    var attachGoodsList: List<AttachGoods>? = null

    var attachSetting4pos: AttachSetting4pos? = null

    var isMarket: String? = null

    var marketPrice: String? = null

    var actualAmount: String? = null

    /**
     * Non-null Double that defaults to 0.0, unlike the String price fields.
     */
    var weight:Double = 0.0

    var buyRemarks: List<String>? = null

    var tempDishName: String? = null

    var tempDishPrice: String? = null

    var checked = false
    var clearIs = false
    var index = 0

    var uniqueId:String? = null

    /**
     * 估清的
     */
    var saleOutIs = false
    var isFromConfirm = false

    var totalInventory: String? = null

    var directPrice: String? = null

    var showPriceLow: String? = null

    var showMarketPriceLow: String? = null

    var subTotalAmount:String?=null

    var goodsState = 0//1是需要显示角标的

    var inventoryShow = false

    var packingFeeConfig: String? = null

    /**
     * id sits alongside goodsId, and this class does not tie the two together.
     */
    var id: String? = null

    var name: String? = null

    var firstLetters: String? = null

    var pictureUrlList: List<String>? = null

    var unit: String? = null

    /**
     * 包装费
     */
    var packingFee: String? = null

    var sortedSpecList: List<SortedSpec>? = null

    var sortedPracticeList: List<SortedPractice>? = null

    var giftGoodsLimitVo: GiftGoodsLimitVo? = null

    var attachLimitShow:String?=null

    var discountList: List<ConfirmGoodsDiscount>? = null

    /**
     * A Double, while totalInventory is a nullable String, and the two are set separately.
     */
    var showInventory = 0.0

    var checkedNum = 0

    var type: String? = null

    /**
     * Mutable, unlike freeCombinedGroupList, which is a read-only List.
     */
    var baseCombinedSkuList:MutableList<CombinedGoods>? = null

    var freeCombinedGroupList:List<FreeCombinedSku>? = null

    var mnemonicCode: String? = null

    var extInfo: ExtInfo? = null

    var backendCategoryId: String? = null
    var backendCategoryName: String? = null
    var isHotGoods: Boolean = false
    var hotGoodsSort: Int = 0
    var isPosWeigh: String? = null
}
