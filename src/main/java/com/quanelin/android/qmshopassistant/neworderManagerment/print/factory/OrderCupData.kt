/*
 * Turns an OrderDetail into a list of label records, one BasePrintCupDataBean per unit, for items
 * marked printLabel. getPrintData makes two passes over itemList. The first pass computes
 * totalCount, the denominator of each label's index/total text. The second pass builds labels only
 * for items that are also selected and numbers them with a running printIndex. Combo items
 * (goodsType 3) expand into the Combined sub-items from PrintHelper, while other items repeat one
 * label per unit using practice and attachment text built for that item. isAfterPrint is copied
 * onto every label as isFromOrderDetail.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.print.PrintHelper
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.Combined
import com.quanelin.android.qmshopassistant.tools.multiStoreName

class OrderCupData(
    orderDetail: OrderDetail,
    isAfterPrint: Boolean
) : PrintCupInterface<BasePrintCupDataBean> {

    private val detail: OrderDetail = orderDetail
    private val mIsAfterPrint: Boolean = isAfterPrint


    override fun getPrintData(): List<BasePrintCupDataBean> {
        val result = arrayListOf<BasePrintCupDataBean>()

        val materialBuilder = StringBuilder()
        val propertyBuilder = StringBuilder()
        // total number of cups, used for the "index/total" label
        var totalCount = 0
        // The total counts every label-printable item, whether or not it is selected, so the
        // denominator can exceed the number of labels produced. A combo (goodsType 3) counts num
        // times the sum of its sub-item nums: num 2 with subs of 1 and 2 gives 6.
        detail.itemList?.filter { it.printLabel == true }?.forEach {
            if (it.goodsType == 3) {
                // A combo with a null num adds nothing to the count.
                val num = it.num ?: return@forEach
                val intValue = if (it.isWeighItems == 1) 1 else num.toInt()
                for (i in 0 until intValue) {
                    it.itemCombinedList?.forEach { combined ->
                        totalCount += combined.num ?: 0
                    }
                }
            } else {
                // A non-combo with a null num counts zero, and a weighed item counts one whatever
                // its num; the same weighed rule limits a combo to a single unit above.
                totalCount += if (it.isWeighItems == 1) 1 else it.num?.toInt() ?: 0
            }
        }

        result.clear()
        var printIndex = 0
        detail.itemList?.forEach { orderItem ->
            val combinedGoodsList = arrayListOf<Combined>()
            if (orderItem.isSelected && orderItem.printLabel == true) {
                // The two builders are shared across items and are cleared here so that each
                // item's text starts empty. Only non-combo labels read them.
                materialBuilder.clear()
                propertyBuilder.clear()
                combinedGoodsList.clear()
                combinedGoodsList.addAll(PrintHelper.getGoodsCombinedList(orderItem))

                orderItem.itemPracticeList?.forEach {
                    propertyBuilder.append(it.value).append(" ")
                }
                orderItem.itemAttachList?.forEach {
                    // Each attachment appears as name, "x", num and a trailing space, e.g. "Pearl
                    // x2 ". Practice values are likewise separated by spaces.
                    materialBuilder.append(it.name)
                        .append("x" + it.num)
                        .append(" ")


                }

                //标签打印需要使用套餐子明细数据 商品正常需循环显示
                if (orderItem.goodsType == 3) {
                    orderItem.num?.apply {

                        // Each combo unit repeats every sub-item num times: a combo with num 2 and
                        // subs of num 1 and 2 yields 6 labels, the same as its totalCount share.
                        val intValue = if (orderItem.isWeighItems == 1) 1 else toInt()
                        for (i in 0 until intValue) {
                            combinedGoodsList.forEach {
                                it.num?.apply {
                                    // A sub-item with a null num produces no labels.
                                    for (j in 0 until this) {
                                        result.add(
                                            BasePrintCupDataBean().apply {
                                                no = detail.storeOrderNo
                                                mealTakingDeviceNo = detail.mealTakingDeviceNo ?: ""
                                                createTime = detail.orderAt
                                                takeWay = detail.orderTypeText
                                                sourceTxt = detail.sourceText ?: ""
                                                // Combo labels take their name, attachment, property
                                                // and spec text from the Combined sub-item rather
                                                // than from the shared builders. The remark still
                                                // comes from the parent item.
                                                name = it.itemName
                                                goodsRemark = orderItem.buyRemarks ?: ""
                                                materalText = it.orderAttachGoodsText
                                                propertyText = it.property
                                                specText = it.itemSpec
                                                // printIndex is incremented before indexStr is
                                                // built, so numbering starts at 1 and the first
                                                // label reads 1/totalCount.
                                                printIndex++
                                                indexStr = "$printIndex/$totalCount"
                                                multiName = multiStoreName
                                                isFromOrderDetail = mIsAfterPrint
                                                source = detail.source ?: 0
                                                table = detail.tableName
                                                queueNo = detail.queueNo
                                            }
                                        )
                                    }
                                }

                            }
                        }
                    }
                } else {
                    orderItem.num?.apply {
                        val intValue = if (orderItem.isWeighItems == 1) 1 else toInt()
                        for (i in 0 until intValue) {
                            result.add(
                                BasePrintCupDataBean().apply {
                                    no = detail.storeOrderNo
                                    mealTakingDeviceNo = detail.mealTakingDeviceNo ?: ""
                                    createTime = detail.orderAt
                                    takeWay = detail.orderTypeText
                                    sourceTxt = detail.sourceText ?: ""
                                    name = orderItem.itemName
                                    goodsRemark = orderItem.buyRemarks ?: ""
                                    materalText = materialBuilder.toString()
                                    propertyText = propertyBuilder.toString()
                                    specText = orderItem.itemSpec
                                    printIndex++
                                    indexStr = "$printIndex/$totalCount"
                                    multiName = multiStoreName
                                    isFromOrderDetail = mIsAfterPrint
                                    source = detail.source ?: 0
                                    table = detail.tableName
                                    // goodsRecipe is set only on non-combo labels.
                                    goodsRecipe = orderItem.goodsRecipe
                                    queueNo = detail.queueNo
                                }
                            )
                        }
                    }
                }
            }
        }
        // Labels follow itemList order, and each combo's labels are grouped by unit, then by
        // sub-item.
        return result
    }
}
