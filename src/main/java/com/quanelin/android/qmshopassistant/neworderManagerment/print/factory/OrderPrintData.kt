/*
 * Builds the receipt data for one order: getPrintData gets the goods lines from PrintHelper and
 * copies each order discount into a print Discount bean. It then joins the address and remark
 * texts and fills a new BasePrintDataBean field by field from the OrderDetail. The invoice URL is
 * carried only when invoice printing was requested.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.print.PrintHelper
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.Discount
import com.quanelin.android.qmshopassistant.tools.getStoreLogoBitmap

class OrderPrintData(
    private val detail: OrderDetail,
    private val mIsAfterPrint: Boolean,
    private val mIsPrintInvoice: Boolean? = false
) : PrintDataInterface<BasePrintDataBean> {
    override fun getPrintData(): BasePrintDataBean {
        val result = PrintHelper.getPrintGoods(detail)
        val discountList: MutableList<Discount> = ArrayList()

        // A null discount list on the order leaves discountList empty rather than null, so the
        // bean always receives a list.
        detail.discountList?.forEach {
            Discount().apply {
                discountName = it.discountName
                discountAmount = it.discountAmount
                discountList.add(this)
            }
        }

        // Street and door number are joined with no separator; for example "Main Rd" and "12" give
        // "Main Rd12", and a missing addressInfo gives "".
        val street =
            (detail.addressInfo?.street ?: "") + (detail.addressInfo?.doorNumber ?: "")

        return BasePrintDataBean().apply {
            image = getStoreLogoBitmap()
            dataType = 0
            mealTakingDeviceNo = detail.mealTakingDeviceNo ?: ""
            multiStoreName = detail.shopName   // 店铺名称
            sortNum = detail.storeOrderNo   // 门店订单编号
            refundOrderStatus = detail.state   // 退款订单
            tableNumber = detail.tableName
            sourceType = detail.sourceText   // 订单来源
            source = detail.source     // 订单来源
            orderType = detail.orderType   // 订单类型
            orderTypeText = detail.orderTypeText  // 订单类型文案
            orderNo = detail.orderNo    //订单编号
            createdTime = detail.orderAt   // 下单时间
            orderMarketType = detail.performanceType    //订单营销业绩类型
            mealTime = detail.reserveTime   // 取餐时间
            allReserveTime = detail.reserveTime  // 预约时间
            // Seller remarks come first, then buyer remarks, with no separator; a null side adds
            // nothing.
            postscript =
                (detail.sellerRemarks ?: "") + (detail.buyerRemarks ?: "")   // 订单备注
            itemGoods = result
            // Only freight and packing fee default to "0.00"; totalAmount and actualAmount pass
            // through unchanged.
            freight = detail.paidFreightAmount ?: "0.00"  // 配送费
            packAmount = detail.paidPackAmount ?: "0.00"  // 打包费
            totalAmount = detail.totalAmount  // 订单总额
            preferentialAmount = detail.discountAmount.toString() // 优惠金额
            receivableAmount = detail.actualAmount  // 实收金额
            this.discountList = discountList  // 优惠列表
            this.address = detail.orderAddress  // 订单地址
            this.street = street
            acceptName = detail.addressInfo?.acceptName ?: ""
            acceptMobile = detail.addressInfo?.mobile
            afterPrint = mIsAfterPrint
            // The comparison with true maps both null and false to false.
            preFlag = detail.preFlag == true
            isRefund = false
            payInfoDetailString = detail.payInfo?.payInfoText
            sourceNo = detail.sourceNo
            serialNum = detail.shopSerialNumber
            userBalance = detail.balance
            // mIsPrintInvoice is nullable, and null drops the invoice URL just as false does.
            invoiceUrl = if (mIsPrintInvoice == true) detail.invoiceUrl else null
        }
    }

}
