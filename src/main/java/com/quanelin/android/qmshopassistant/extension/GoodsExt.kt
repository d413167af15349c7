/*
 * Helpers over the order-meal goods model: flags read from string fields, where only "1" counts as
 * true; the sku that matches the checked spec values; default checks and counts set when a goods
 * enters the cart; stock sums; the shown quantity and unit; and lookups into combo groups.
 * Nullable receivers give null or false instead of failing. setDefaultValue and
 * comboBaseCheckDefault change the goods in place, and getCheckedSku reads the spec checks they
 * leave, so defaults must be set before the sku is looked up.
 */
package com.quanelin.android.qmshopassistant.extension

import com.blankj.utilcode.util.CloneUtils
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.ordermeal.combo.getShowNum
import com.quanelin.android.qmshopassistant.ordermeal.combo.goodsFlatten
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsSku
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.PracticeValue
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.SortedPractice
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.SortedSpec
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.SpecValue
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero

/** 是否称重商品 */
fun GoodsItem?.isPosWeight() = this?.isPosWeigh == "1"
/**
 * Without a JvmName this and the extension above both compile to a static isPosWeight(GoodsItem)
 * and clash; Java calls this one as isPosWeightOf.
 */
@JvmName("isPosWeightOf")
fun isPosWeight(goods: GoodsItem?) = goods.isPosWeight()

/** 是否临时菜 / 可临时改价 */
fun GoodsItem?.isPosTempDish() = this?.extInfo?.isPosTempDish == "1"
/**
 * Renamed for the same clash; false for null goods, null extInfo or any flag but "1".
 */
@JvmName("isPosTempDishOf")
fun isPosTempDish(goods: GoodsItem?) = goods.isPosTempDish()
fun isPosTempReprice(goods: GoodsItem?) = goods?.extInfo?.isPosTempReprice == "1"

fun deepClone(goods: GoodsItem): GoodsItem = CloneUtils.deepClone(goods, GoodsItem::class.java)

/** 选中规格对应的 sku；无规格的商品只有一个 sku */
fun GoodsItem?.getCheckedSku(): GoodsSku? {
    if (this == null) return null
    // With no spec groups the goods has one sku, or null when the sku list is null or empty.
    if (sortedSpecList.isNullOrEmpty()) return goodsSkuList?.firstOrNull()
    val ids = sortedSpecList!!.flatMap { it.specValueList ?: listOf() }.filter { it.checked }.map { it.specValueId }
    // A sku matches when every one of its spec items is among the checked ids: with Large and Hot
    // checked, a sku of [Large, Hot] matches and [Large, Cold] does not. The first match in list
    // order wins, and a null item list never matches.
    return goodsSkuList?.firstOrNull { sku -> sku.skuItemList?.all { it?.specValueId in ids } == true }
}
@JvmName("getCheckedSkuOf")
fun getCheckedSku(goods: GoodsItem?) = goods.getCheckedSku()

/** 加入购物车时的默认值：数量，每组规格选中默认项（无默认取第一项），做法选中默认项 */
fun setDefaultValue(goods: GoodsItem, checkSpec: Boolean = true, checkedNum: Int = 1) {
    goods.checkedNum = checkedNum
    if (checkSpec) goods.sortedSpecList?.forEach { spec ->
        val values = spec.specValueList ?: return@forEach
        val default = values.firstOrNull { it.isDefault == "1" } ?: values.firstOrNull()
        // Compared by identity, not equality, so exactly one value per group ends up checked.
        values.forEach { it.checked = it === default }
    }
    // Runs even when checkSpec is false, and with no fallback a practice group may end with none
    // checked.
    goods.sortedPracticeList?.flatMap { it.practiceValueList ?: listOf() }?.forEach {
        it.checked = it.isDefault == "1"
    }
}

/** 是否有 sku 计库存 */
fun inventoryShow(item: GoodsItem) = item.goodsSkuList?.any { it.inventoryType == "1" } == true

/** 各 sku 的库存之和 */
fun sumInventoryD(item: GoodsItem) = item.goodsSkuList?.sumOf { it.inventory.toDoubleOrZero() } ?: 0.0

/** 显示的数量：称重商品为重量，其余为件数 */
fun GoodsItem.getShowNum(): Double = if (isPosWeight()) weight else checkedNum.toDouble()

/** 显示的单位 */
fun GoodsItem.getShowUnit(): String = unit.orEmpty()

/** 记下称重商品的重量及其单位 */
fun GoodsItem.setGoodsWeight(weight: String, unit: String) {
    this.weight = weight.toDoubleOrZero()
    this.unit = unit
}

/** 套餐里某一分组的子商品（可改的原列表） */
fun GoodsItem?.getGroupCombinedList(oriGroupId: String?): MutableList<CombinedGoods>? =
    this?.freeCombinedGroupList?.firstOrNull { it.oriGroupId == oriGroupId }?.freeCombinedSkuList

/** 某一分组里同一 sku 的各条（拆分时一件一条） */
fun GoodsItem?.getGroupCombinedListBySkuId(oriGroupId: String?, combinedSkuId: String?): List<CombinedGoods>? =
    getGroupCombinedList(oriGroupId)?.filter { it.combinedSkuId == combinedSkuId }

/** 只有基础商品的套餐：无规格、无可选分组，不必弹出套餐选择 */
fun isOnlyComboBase(goods: GoodsItem?) = goods?.type == "3" && !goods.baseCombinedSkuList.isNullOrEmpty() &&
    goods.freeCombinedGroupList.isNullOrEmpty() && goods.sortedSpecList.isNullOrEmpty()

/** 只有基础商品的套餐直接入购物车时：基础商品全选，件数取其固定数量；拆分时一件一条 */
fun comboBaseCheckDefault(goods: GoodsItem, isSplit: Boolean) {
    goods.baseCombinedSkuList?.forEach { it.checkedNum = it.getShowNum(true); it.selected = true }
    if (isSplit) goods.baseCombinedSkuList = goods.baseCombinedSkuList?.goodsFlatten(true)?.onEach { it.checkedNum = 1 }
}

/** 结账方式里三方团购券 / 券类的代码（美团、抖音、快手、口碑、通用券、优惠券） */
private val THIRD_DISCOUNT_CODES = setOf("10001", "10011", "10016", "10020", "10025", "10062")

/** 商品已用了三方券的单品优惠（确认单回填的优惠里有券类代码） */
fun GoodsItem.discountTypeHasThird() = discountList?.any { it.discountId in THIRD_DISCOUNT_CODES } == true

/** 各组规格的规格值连成一列 */
fun List<SortedSpec>?.getSpecValueList(): List<SpecValue>? = this?.flatMap { it.specValueList ?: listOf() }

/** 各组做法的做法值连成一列 */
fun List<SortedPractice>?.getPracticeValueList(): List<PracticeValue>? = this?.flatMap { it.practiceValueList ?: listOf() }
