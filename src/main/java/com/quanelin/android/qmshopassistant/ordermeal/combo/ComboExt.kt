/*
 * Turns a combo's goods list from counted entries into one entry per piece and back. goodsFlatten
 * groups by combinedSkuId and pads each group with deep clones. goodsZip keeps the first entry of
 * each group and sets its checkedNum to the group size. getShowNum picks the count to display.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import com.blankj.utilcode.util.CloneUtils
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrSome

/** 拆分：同一 sku 按件数展开成一件一条（基础商品按 num，可选商品按 checkedNum），已展开的不再增加 */
fun List<CombinedGoods>.goodsFlatten(isBase: Boolean): MutableList<CombinedGoods> =
    groupBy { it.combinedSkuId }.values.flatMap { same ->
        val count = if (isBase) same[0].num.toIntOrSome(1) else same[0].checkedNum
        // For example, a group with count 3 and one entry gets 2 clones; a group that already has
        // 3 or more entries gets none.
        same + List((count - same.size).coerceAtLeast(0)) { CloneUtils.deepClone(same[0], CombinedGoods::class.java) }
    }.toMutableList()

/** 合并：同一 sku 只留第一条，其件数为条数（拆分时一件一条）；copy 为 true 时返回副本 */
fun List<CombinedGoods>.goodsZip(copy: Boolean): MutableList<CombinedGoods> =
    groupBy { it.combinedSkuId }.values.map { same ->
        val first = if (copy) CloneUtils.deepClone(same[0], CombinedGoods::class.java) else same[0]
        // A single-entry group keeps its own checkedNum.
        if (same.size > 1) first.checkedNum = same.size
        first
    }.toMutableList()

/** 显示的件数：基础商品未记件数时为其固定数量 num */
fun CombinedGoods.getShowNum(isBase: Boolean): Int =
    if (isBase && checkedNum <= 0) num.toIntOrSome(1) else checkedNum
