/*
 * Works out which spec, practice and attach-goods options of a single goods item or combined goods
 * can still be chosen, using the mutex rules held in GoodsRepository.mutexLD, and records a
 * conflict message on each option it disables. mutexCalculateComplex feeds each item's option
 * lists through mutexCalculate, which first marks every option available and then applies each
 * rule through mutexByData and checkAvailable. Options are matched by id keys built with idSplice.
 * mutexCheckConflict only reads the available flags and reasons, so it gives current results only
 * after mutexCalculateComplex has run for the same item.
 */
package com.quanelin.android.qmshopassistant.extension

import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.AttachGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.PracticeValue
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.SpecValue
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsMutex
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.MutexItem
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.MutexValue
import com.quanelin.android.qmshopassistant.utils.getResStr

/**
 * 商品互斥状态计算
 */
fun mutexCalculateComplex(goods: GoodsItem? = null, combined: CombinedGoods? = null) {
    //如果变化的商品是组合商品，先计算组合商品的变化
    combined?.apply {
        // The combined goods are handled first. When both arguments are given, each object's own
        // option lists are reset and recalculated separately.
        mutexCalculate(this)
    }

    //计算单品商品的变化
    goods?.apply {
        mutexCalculate(this)
    }
}

/**
 * Null lists become empty lists so the shared routine can iterate them freely. Combined goods take
 * their specs from skuItemList rather than from a sorted spec list.
 */
private fun mutexCalculate(combined: CombinedGoods) {
    val specList = combined.skuItemList ?: mutableListOf()
    val practiceList = combined.sortedPracticeList.getPracticeValueList() ?: mutableListOf()
    val attachGoodsList = combined.attachGoodsList ?: mutableListOf()

    mutexCalculate(combined.combinedGoodsId, specList, practiceList, attachGoodsList)
}

/**
 * Single goods take their spec values from sortedSpecList through getSpecValueList. Practices and
 * attach goods are gathered the same way as for combined goods.
 */
private fun mutexCalculate(goods: GoodsItem) {
    val specList = goods.sortedSpecList.getSpecValueList() ?: mutableListOf()
    val practiceList = goods.sortedPracticeList.getPracticeValueList() ?: mutableListOf()
    val attachGoodsList = goods.attachGoodsList ?: mutableListOf()

    mutexCalculate(goods.goodsId, specList, practiceList, attachGoodsList)
}


/**
 * Every option is made available again before any rule runs, so rules only ever switch options
 * off. Because checkAvailable skips options that are already unavailable, the first rule to
 * disable an option decides its reason.
 */
private fun mutexCalculate(
    goodsId: String?,
    specList: List<SpecValue>,
    practiceList: List<PracticeValue>,
    attachGoodsList: List<AttachGoods>
) {
    // If no rule list has been loaded, every option simply stays available.
    val goodsMutexList = GoodsRepository.mutexLD.value ?: mutableListOf()

    specList.forEach {
        it.available = true
    }
    practiceList.forEach {
        it.available = true
    }
    attachGoodsList.forEach {
        it.available = true
    }

    // Rules run in list order, and that order decides which reason is kept on an option.
    goodsMutexList.forEach {
        mutexByData(it, goodsId, specList, practiceList, attachGoodsList)
    }

}

private fun mutexByData(
    goodsMutex: GoodsMutex,
    goodsId: String?,
    specList: List<SpecValue>,
    practiceList: List<PracticeValue>,
    attachGoodsList: List<AttachGoods>
) {
    // ruleType 1 applies to every goods item; 2 applies only to ids in goodsIdList; 3 applies to
    // all ids except those in it, and to every item when the list is empty. For example, with
    // goodsIdList ["A"] and goodsId "B", type 2 skips the rule and type 3 applies it. Any other
    // type never applies.
    val baseApply: Boolean = when (goodsMutex.ruleType) {
        1 -> true
        2 -> !goodsMutex.goodsIdList.isNullOrEmpty()
                && goodsMutex.goodsIdList!!.contains(goodsId)
        3 -> goodsMutex.goodsIdList.isNullOrEmpty()
                || !goodsMutex.goodsIdList!!.contains(goodsId)
        else -> false
    }
    if (!baseApply) {
        return
    }

    // A rule with no mutex item or no basic list is ignored.
    val mutexItem = goodsMutex.mutex ?: return
    val basicList = goodsMutex.basic ?: return

    basicList.forEach { basicItem ->
        checkAvailable(mutexItem, basicItem, specList, practiceList, attachGoodsList)
    }
}

/**
 * Builds key sets for all of the item's options, the selected options paired with their display
 * names, the basic item's keys with their names, and the mutex keys limited to options this item
 * has. The forward pass disables mutex options when the basic item is hit. The reverse pass
 * disables basic options when a mutex option is selected.
 */
private fun checkAvailable(
    mutexItem: MutexItem,
    basicItem: MutexItem,
    specList: List<SpecValue>,
    practiceList: List<PracticeValue>,
    attachGoodsList: List<AttachGoods>
) {
    //商品全部值拼接
    val allValue: Set<String> = specList.map { it.idSplice() }
        .union(practiceList.map { it.idSplice() })
        .union(attachGoodsList.map { it.idSplice() })

    //商品选中值拼接
    val selectValuePair: Set<Pair<String?, String>> = specList.filter { it.checked }
        .map { Pair(it.specValue, it.idSplice()) }
        .union(practiceList.filter { it.checked }.map { Pair(it.practiceValue, it.idSplice()) })
        .union(attachGoodsList.filter { it.checkedNum > 0 }.map { Pair(it.attachGoodsName, it.idSplice()) })

    //互斥基本项拼接
    val basicValue: Set<String> = (basicItem.spec?.map { it.idSplice() } ?: mutableListOf())
        .union(basicItem.practice?.map { it.idSplice() } ?: mutableListOf())
        .union(basicItem.attach?.map { it.idSplice() } ?: mutableListOf())

    //基本项名称集合
    val basicValueName = basicValue.map { value ->
        specList.firstOrNull { spec -> spec.idSplice() == value }?.specValue
            ?: practiceList.firstOrNull { practice -> practice.idSplice() == value }?.practiceValue
            ?: attachGoodsList.firstOrNull { attach -> attach.idSplice() == value }?.attachGoodsName
            ?: ""
    }.filter { it.isNotBlank() }

    //互斥条件项拼接（仅保留当前商品拥有的值）
    val mutexValue: Set<String> = (mutexItem.spec?.map { it.idSplice() } ?: mutableListOf())
        .union(mutexItem.practice?.map { it.idSplice() } ?: mutableListOf())
        .union(mutexItem.attach?.map { it.idSplice() } ?: mutableListOf())
        .intersect(allValue)

    // Type "2" needs every basic value to be selected. Any other type, including null, needs just
    // one.
    val type = basicItem.type

    var fail = false
    var failReasonValue: String? = ""
    // Example: with basic keys {S1-V1, P1-V2} and only S1-V1 selected, type 2 leaves fail false,
    // while other types set fail true with the name of S1-V1. Under type 2, an empty basic set
    // skips the loop and leaves fail true.
    if (type == "2") {
        //类型2：全部基本项都已选中才算命中
        fail = true
        run outer@{
            basicValue.forEach { value ->
                val sv = selectValuePair.firstOrNull {
                    value == it.second
                }
                if (sv == null) {
                    fail = false
                    return@outer
                } else {
                    // Under type 2 this ends up holding the last basic name checked, but type 2
                    // messages use basicValueName instead.
                    failReasonValue = sv.first
                    fail = true
                }
            }
        }
    } else {
        run outer@{
            basicValue.forEach { value ->
                val sv = selectValuePair.firstOrNull {
                    value == it.second
                }
                if (sv != null) {
                    failReasonValue = sv.first
                    fail = true
                    return@outer
                }
            }
        }
    }

    // An option that is still available is disabled when its key is in mutexValue. Options that
    // stay available have their reason cleared.
    if (fail) {
        specList.forEach {
            if (it.available) {
                val value = mutexValue.contains(it.idSplice())
                it.available = !value
                if (it.available) {
                    it.reason = null
                } else {
                    // A type 2 message lists all basic names joined with "+". Other types name
                    // only the selected basic option that triggered the rule.
                    it.reason = if (type == "2") {
                        getReason(it.specValue, basicValueName, false)
                    } else {
                        getReason(it.specValue, mutableListOf(failReasonValue), false)
                    }
                }
            }
        }
        practiceList.forEach {
            if (it.available) {
                val value = mutexValue.contains(it.idSplice())
                it.available = !value
                if (it.available) {
                    it.reason = null
                } else {
                    it.reason = if (type == "2") {
                        getReason(it.practiceValue, basicValueName, false)
                    } else {
                        getReason(it.practiceValue, mutableListOf(failReasonValue), false)
                    }
                }
            }
        }
        attachGoodsList.forEach {
            if (it.available) {
                val value = mutexValue.contains(it.idSplice())
                it.available = !value
                if (it.available) {
                    it.reason = null
                } else {
                    it.reason = if (type == "2") {
                        getReason(it.attachGoodsName, basicValueName, false)
                    } else {
                        getReason(it.attachGoodsName, mutableListOf(failReasonValue), false)
                    }
                }
            }
        }
    }

    //反向：已选中互斥项时，检查基本项是否可用
    var fail2 = false
    // Reverse pass: it finds the first mutex key that is currently selected and keeps that
    // option's name for the message.
    var failReasonValue2: String? = null
    run outer@{
        mutexValue.forEach { value ->
            val sv = selectValuePair.firstOrNull {
                value == it.second
            }
            if (sv != null) {
                fail2 = true
                failReasonValue2 = sv.first
                return@outer
            } else {
                fail2 = false
            }
        }
    }

    // Here valueAvailableM returning true means the option gets disabled. For other types this
    // hits every basic option, including ones already selected, which mutexCheckConflict then
    // reports as conflicts.
    if (fail2) {
        specList.forEach {
            if (it.available) {
                val av = valueAvailableM(it.idSplice(), type, basicValue, selectValuePair)
                it.available = !av
                if (it.available) {
                    it.reason = null
                } else {
                    // With reverse set, the type 2 message puts the basic names first and the
                    // selected mutex option second.
                    it.reason = if (type == "2") {
                        getReason(failReasonValue2, basicValueName, true)
                    } else {
                        getReason(it.specValue, mutableListOf(failReasonValue2), false)
                    }
                }
            }
        }
        practiceList.forEach {
            if (it.available) {
                val av = valueAvailableM(it.idSplice(), type, basicValue, selectValuePair)
                it.available = !av
                if (it.available) {
                    it.reason = null
                } else {
                    it.reason = if (type == "2") {
                        getReason(failReasonValue2, basicValueName, true)
                    } else {
                        getReason(it.practiceValue, mutableListOf(failReasonValue2), false)
                    }
                }
            }
        }
        attachGoodsList.forEach {
            if (it.available) {
                val av = valueAvailableM(it.idSplice(), type, basicValue, selectValuePair)
                it.available = !av
                if (it.available) {
                    it.reason = null
                } else {
                    it.reason = if (type == "2") {
                        getReason(failReasonValue2, basicValueName, true)
                    } else {
                        getReason(it.attachGoodsName, mutableListOf(failReasonValue2), false)
                    }
                }
            }
        }
    }
}

/**
 * Wraps each name in 【】 and joins list names with "+". For example, name "Ice" and list
 * ["Hot","Large"] give "【Ice】" and "【Hot】+【Large】"; reverse swaps which one fills the first
 * placeholder of mutex_conflict_tip. A null name is rendered as "【null】".
 */
private fun getReason(name: String?, nameList: List<String?>, reverse: Boolean): String {
    val nameStr1 = "【$name】"
    val nameStr2 = nameList.joinToString(separator = "+") { "【$it】" }
    return String.format(
        getResStr(R.string.mutex_conflict_tip),
        if (reverse) nameStr2 else nameStr1,
        if (reverse) nameStr1 else nameStr2
    )
}

/**
 * For type "2", a basic value is flagged only when all the other basic values are already
 * selected, so picking it would complete the combination. Example: with basic {A,B} and A
 * selected, B is flagged but A is not. Other types flag every basic value.
 */
private fun valueAvailableM(
    value: String,
    type: String?,
    basicValue: Set<String>,
    selectValue: Set<Pair<String?, String>>
) = when (type) {
    "2" -> {
        basicValue.contains(value) && basicValue.filter { it != value }
            .all { bv -> selectValue.any { bv == it.second } }
    }
    else -> basicValue.contains(value)
}

/**
 * 检测互斥冲突原因
 * @param goods 单品
 * @param combined 组合商品
 * @return 是否冲突及冲突原因
 */
fun mutexCheckConflict(goods: GoodsItem? = null, combined: CombinedGoods? = null): Pair<Boolean, String?> {
    //查询组合商品的变化
    combined?.apply {
        // The first conflict found in the combined goods is returned. Because the GoodsItem
        // overload never returns null, a non-null goods argument always has its own result
        // returned, and the final Pair is reached only when goods is null.
        val conflict = this.mutexCheckConflict()
        if (conflict != null) return conflict
    }

    //查询单品商品的变化
    goods?.apply {
        val conflict = this.mutexCheckConflict()
        if (conflict != null) return conflict
    }

    return Pair(false, null)
}

/**
 * A conflict is an option that is selected (checked, or checkedNum above zero for attach goods)
 * but is marked unavailable. Specs are checked first, then practices, then attach goods, and the
 * first hit's reason is returned. Null means none was found.
 */
private fun CombinedGoods.mutexCheckConflict(): Pair<Boolean, String?>? {
    val specConflict = skuItemList?.firstOrNull { it.checked && !it.available }
    if (specConflict != null) return true to specConflict.reason

    val practiceConflict = sortedPracticeList?.getPracticeValueList()
        ?.firstOrNull { it.checked && !it.available }
    if (practiceConflict != null) return true to practiceConflict.reason

    val attachConflict = attachGoodsList?.firstOrNull { it.checkedNum > 0 && !it.available }
    if (attachConflict != null) return true to attachConflict.reason
    return null
}

/**
 * Same checks as the combined version, but it returns Pair(false, null) instead of null when
 * nothing conflicts.
 */
private fun GoodsItem.mutexCheckConflict(): Pair<Boolean, String?>? {
    val specConflict = sortedSpecList?.getSpecValueList()
        ?.firstOrNull { it.checked && !it.available }
    if (specConflict != null) return true to specConflict.reason

    val practiceConflict = sortedPracticeList?.getPracticeValueList()
        ?.firstOrNull { it.checked && !it.available }
    if (practiceConflict != null) return true to practiceConflict.reason

    val attachConflict = attachGoodsList?.firstOrNull { it.checkedNum > 0 && !it.available }
    if (attachConflict != null) return true to attachConflict.reason
    return Pair(false, null)
}

/**
 * Keys join the id and the value id with "-" only when both are non-blank. For example, "10" and
 * "3" give "10-3", while null and "3" give "3".
 */
private fun SpecValue.idSplice() =
    (specId ?: "") + specId.getSeparator(specValueId) + (specValueId ?: "")

private fun PracticeValue.idSplice() =
    (practiceId ?: "") + practiceId.getSeparator(practiceValueId) + (practiceValueId ?: "")

/**
 * Attach goods are keyed by their id alone.
 */
private fun AttachGoods.idSplice() = attachGoodsId ?: ""

/**
 * Rule entries use the same key format, so they compare equal to the matching option keys.
 */
private fun MutexValue.idSplice() =
    (id ?: "") + id.getSeparator(valueId) + (valueId ?: "")

private fun String?.getSeparator(second: String?): String {
    return if (!this.isNullOrBlank() && !second.isNullOrBlank()) "-" else ""
}
