/*
 * Turns order and refund detail responses into BasePrintDataBean receipt data, and expands
 * labelled goods into one CupVo label record per unit. getPrintData builds its goods with
 * getPrintGoods, which calls getGoodsCombinedList for each item's set-meal entries.
 * getPrintDataByRefundData follows the same path through getPrintGoodsByRefundData and
 * getGoodsCombinedListByRefund. orderDetailToCpu takes an already built BasePrintDataBean, so it
 * runs after one of the builders. The object keeps no state of its own and reads the shared
 * storeLogoBitmap and multiStoreName values.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print

import com.quanelin.android.printer.vo.CupVo
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.GoodsItem
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.ItemAttachVo
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundItem
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.Combined
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.Discount
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.PrintGoods
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.storeLogoBitmap

object PrintHelper {

    /**
     * 菜品详情转cpuvo
     */
    fun orderDetailToCpu(order: BasePrintDataBean): MutableList<CupVo> {
        val cpvoList = mutableListOf<CupVo>()
        // This counter is declared outside both loops, so label indexes run on across all goods
        // rather than restarting for each item.
        var itemLabelCount = 0
        // Only goods whose printLabel is exactly true are counted; a null itemGoods list gives a
        // total of 0.
        val totalSumNum =  order.itemGoods?.sumOf {
            if (it.printLabel == true) it.num else 0
        }?:0
        order.itemGoods?.forEach {
            val num = it.num
            // One label is made per unit of num, so a num of 0 or less produces no labels for that
            // item.
            for (i in 0 until num) {
                // A null or false printLabel skips the item. The loop still runs for it but adds
                // nothing and does not advance the counter.
                if (it.printLabel == true) {
                    cpvoList.add(CupVo().apply {
                        this.source_txt = order.sourceType
                        this.name = it.name
                        this.goods_remark = it.goodsRemark
                        // A null createdTime is printed as an empty string.
                        this.createTime = order.createdTime ?: ""
                        this.materalText = it.orderAttachGoodsText ?: ""
                        this.propertyText = it.property ?: ""
                        this.specText = it.specText
                        // The counter advances only when a labelled copy is added. The denominator
                        // is the summed num of labelled goods. Example: goods with num 2 and 1, both
                        // labelled, print 1/3, 2/3 and 3/3.
                        this.indexStr="${++itemLabelCount}/${totalSumNum}"
                        this.takeWay = order.orderTypeText
                        this.no = order.sortNum
                        this.multiName = multiStoreName
                        // The label carries the reprint flag from the bean's afterPrint.
                        this.fromOrderDetail = order.afterPrint
                        // A null source is stored as 0.
                        this.source = order.source?:0
                        this.source_txt = order.sourceType
                    })
                }
            }
        }
        return cpvoList
    }

    /***
     * 获得小票打印 数据
     */
    fun getPrintData(
        detail: OrderDetail,
        isAfterPrint: Boolean
    ): BasePrintDataBean {
        //商品列表
        val itemGoods = getPrintGoods(detail)
        //优惠列表
        val discountList = arrayListOf<Discount>()
        // Only the name and amount of each discount are copied; a null discountList leaves the
        // list empty.
        detail.discountList?.forEach {
            discountList.add(
                Discount().apply {
                    this.discountName = it.discountName
                    this.discountAmount = it.discountAmount
                }
            )
        }

        return BasePrintDataBean().apply {
            this.image = storeLogoBitmap
            // A null meal-taking device number becomes an empty string.
            this.mealTakingDeviceNo = detail.mealTakingDeviceNo ?: ""
            this.multiStoreName = detail.shopName
            this.sortNum = detail.storeOrderNo
            this.refundOrderStatus = detail.state
            this.tableNumber = detail.tableName
            this.sourceType = detail.sourceText
            this.source = detail.source
            this.orderType = detail.orderType
            this.orderTypeText = detail.orderTypeText
            this.orderNo = detail.orderNo
            this.createdTime = detail.orderAt
            this.orderMarketType = detail.performanceType

            // mealTime and allReserveTime both take the same reserveTime value.
            this.mealTime = detail.reserveTime
            this.allReserveTime = detail.reserveTime
            this.postscript = detail.buyerRemarks

            //商品列表
            this.itemGoods = itemGoods
            //配送费
            this.freight = detail.freightAmount ?: "0.00"

            //包装费
            this.packAmount = detail.packAmount ?: "0.00"
            //商品总费用
            this.totalAmount = detail.totalAmount

            /** 总计区域 */
            this.preferentialAmount = "${detail.discountAmount}"
            //应收
            this.receivableAmount = detail.actualAmount

            //优惠列表
            this.discountList = discountList

            /** 收货人 */
            //地址
            this.address = detail.orderAddress

            //收货人姓名
            this.acceptName = detail.addressInfo?.acceptName ?: ""

            //手机号
            this.acceptMobile = detail.addressInfo?.mobile

            /** 底部区域 */
            //是否是重打
            this.afterPrint = isAfterPrint
            // 是否是预约订单
            this.preFlag = detail.preFlag == true
            //是否是售后单
            this.isRefund = false

            // When payInfo is null, the pay info text is null.
            this.payInfoDetailString = detail.payInfo?.payInfoText
        }
    }

    /***
     * 获得小票退款打印 数据
     */
    fun getPrintDataByRefundData(
        detail: RefundOrderDetailsResp,
        isAfterPrint: Boolean
    ): BasePrintDataBean {
        //售后商品列表
        val itemGoods = getPrintGoodsByRefundData(detail)

        // Fields such as sortNum, tableNumber, the discount list and the receiver address are not
        // assigned on this path.
        return BasePrintDataBean().apply {
            this.image = storeLogoBitmap
            this.multiStoreName = detail.shopName
            this.refundOrderStatus = detail.status
            // Here sourceType takes the refund's source field, while the order path uses
            // sourceText.
            this.sourceType = detail.source
            this.orderType = detail.orderType
            this.orderTypeText = detail.orderTypeText
            this.orderNo = detail.orderNo
            this.createdTime = detail.orderAt


            this.postscript = detail.buyerRemarks

            //商品列表
            this.itemGoods = itemGoods
            //配送费
            this.freight = detail.freightAmount

            //包装费
            this.packAmount = detail.packCost ?: ""

            //商品总费用
            this.totalAmount = detail.actualAmount

            //应收
            this.receivableAmount = detail.actualAmount

            /** 底部区域 */
            //是否是重打
            this.afterPrint = isAfterPrint
            //是否是售后单
            this.isRefund = true
            this.payInfoDetailString = detail.payInfo?.payInfoText
        }


    }


    /***
     * 获得商品打印
     */
    fun getPrintGoods(detail: OrderDetail): MutableList<PrintGoods> {
        val itemGoods = mutableListOf<PrintGoods>()
        itemGoods.clear()
        // The two builders are reused for every item and cleared at the top of each pass, so one
        // item's text cannot leak into the next.
        val itemPractices = StringBuilder()
        val itemCombos = StringBuilder()
        detail.itemList?.forEach {
            itemPractices.clear()
            itemCombos.clear()
            // Only items marked isSelected are printed.
            if (it.isSelected) {
                it.itemPracticeList?.forEach {
                    // Practice values are joined with a trailing space, so values "hot" and "less
                    // ice" give "hot less ice ".
                    itemPractices.append(
                        "${it.value}",
                    ).append(" ")
                }
                it.itemAttachList?.forEach {
                    // Attachments are written as name*num, so two pearls give "pearl*2 ".
                    itemCombos.append("${it.name}").append("*").append(it.num).append(" ")
                }
                itemGoods.add(PrintGoods().apply {
                    this.name = "${it.itemName}"
                    // Weighed items (isWeighItems == 1) always print a quantity of 1. Other items
                    // convert num with toInt, and a null num gives 0.
                    this.num = if (it.isWeighItems == 1) 1 else it.num?.toInt() ?: 0
                    this.price = "${it.itemPrice}"
                    this.goodsRemark = it.buyRemarks ?: ""
                    this.specText = it.itemSpec
                    this.property = itemPractices.toString()
                    this.orderAttachGoodsText = itemCombos.toString()
                    this.printLabel = it.printLabel
                    // Nested set-meal entries are built separately, each with its own practice and
                    // attachment text.
                    this.itemCombinedList = getGoodsCombinedList(it) //套餐
                })
            }
        }
        return itemGoods
    }

    /***
     * 获得商品打印
     */
    fun getPrintGoodsByRefundData(detail: RefundOrderDetailsResp): MutableList<PrintGoods> {
        // This mirrors getPrintGoods but reads refundItemList and practiceList, and it does not
        // set goodsRemark or printLabel.
        val itemGoods = mutableListOf<PrintGoods>()
        itemGoods.clear()
        val itemPractices = StringBuilder()
        val itemCombos = StringBuilder()
        detail.refundItemList?.forEach {
            itemPractices.clear()
            itemCombos.clear()
            if (it.isSelected) {
                it.practiceList?.forEach {
                    itemPractices.append(
                        "${it.value}",
                    ).append(" ")
                }
                it.itemAttachList?.forEach {
                    itemCombos.append("${it.name}").append("*").append(it.num).append(" ")
                }
                itemGoods.add(PrintGoods().apply {
                    this.name = "${it.name}"
                    // A null refund quantity becomes 0. There is no weighed-item special case
                    // here.
                    this.num = it.num ?: 0
                    this.price = "${it.price}"
                    this.specText = it.itemSpec
                    this.property = itemPractices.toString()
                    this.orderAttachGoodsText = itemCombos.toString()
                    this.itemCombinedList = getGoodsCombinedListByRefund(it) //套餐
                })
            }
        }
        return itemGoods
    }


    /***
     * 获得所有套餐
     */
    fun getAllCombinedList(detail: OrderDetail): MutableList<Combined> {
        // Flattens the set-meal entries of every item, selected or not, into one list. It copies
        // only names, prices, spec and quantities, with no practice or attachment text.
        val itemGoods = mutableListOf<Combined>()
        detail.itemList?.forEach {
            it.itemCombinedList?.let {
                it.forEach {
                    itemGoods.add(Combined().apply {
                        this.itemName = it.itemName
                        this.itemPrice = it.itemPrice
                        this.itemSpec = it.itemSpec
                        this.num = it.num
                        this.price = it.price
                    })
                }
            }
        }
        return itemGoods
    }


    /***
     * 获取商品内套餐列表
     */
    fun getGoodsCombinedList(goodsItem: GoodsItem): MutableList<Combined> {
        val itemGoods = mutableListOf<Combined>()
        val itemPractices = StringBuilder()
        val itemCombos = StringBuilder()
        // Each set-meal entry gets its own practice and attachment strings, cleared per entry.
        // Here null values and names become empty strings.
        goodsItem.itemCombinedList?.forEach {
            itemPractices.clear()
            itemCombos.clear()
            it.practiceList?.forEach {
                itemPractices.append(
                    it.value ?: "",
                ).append(" ")
            }
            it.itemAttachList?.forEach { itemAttach: ItemAttachVo ->
                itemCombos.append(itemAttach.name ?: "").append("*").append(itemAttach.num)
                    .append(" ")
            }
            itemGoods.add(Combined().apply {
                this.itemName = it.itemName
                this.itemPrice = it.itemPrice
                this.itemSpec = it.itemSpec
                this.num = it.num
                this.price = it.price
                this.property = itemPractices.toString()
                this.orderAttachGoodsText = itemCombos.toString()
            })
        }
        return itemGoods
    }

    /***
     * 获取商品内套餐列表
     */
    fun getGoodsCombinedListByRefund(goodsItem: RefundItem): MutableList<Combined> {
        val itemGoods = mutableListOf<Combined>()
        // Refund set-meal entries copy only the five basic fields, so their property and
        // attachment text are left unset.
        goodsItem.itemCombinedList?.forEach {
            itemGoods.add(Combined().apply {
                this.itemName = it.itemName
                this.itemPrice = it.itemPrice
                this.itemSpec = it.itemSpec
                this.num = it.num
                this.price = it.price
            })
        }
        return itemGoods
    }


}
