/*
 * Renders checkout bill rows in four layouts chosen by layerType. Type 0 and type 3 share one bind
 * path, because both bindings have a label, an amount and a button. Each row's BillBean gives the
 * text, an optional amount color and an operate label. Taps on btn_operate go to the child-click
 * listener.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import android.graphics.Color
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemReceiptBill1Binding
import com.quanelin.android.qmshopassistant.databinding.ItemReceiptBillBinding
import com.quanelin.android.qmshopassistant.databinding.ItemReceiptBillDiscountBinding
import com.quanelin.android.qmshopassistant.databinding.ItemReceiptBillHeaderBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptBillBean

/** 结账页账单：0 汇总行，1 分组标题，2 优惠行（可撤销，灰字为实际优惠），3 支付行（可撤销） */
class ReceiptBillAdapter : BaseMultiItemQuickAdapter<ReceiptBillBean, BaseViewHolder>() {
    init {
        // Every item's layerType must be one of these registered keys.
        addItemType(0, R.layout.item_receipt_bill)
        addItemType(1, R.layout.item_receipt_bill_header)
        addItemType(2, R.layout.item_receipt_bill_discount)
        addItemType(3, R.layout.item_receipt_bill1)
        addChildClickViewIds(R.id.btn_operate)
    }

    override fun convert(holder: BaseViewHolder, item: ReceiptBillBean) {
        val bill = item.item
        // valueColor must be a string that Color.parseColor accepts, such as "#FF0000"; any other
        // value throws IllegalArgumentException while binding.
        val color = bill?.valueColor?.let { Color.parseColor(it) }
        // operate stays null unless canCancel is true, so canCancel false hides the button even
        // when operateStr is set.
        val operate = bill?.operateStr.takeIf { bill?.canCancel == true }
        when (item.layerType) {
            1 -> ItemReceiptBillHeaderBinding.bind(holder.itemView).tvTitle.text = item.title.orEmpty()
            2 -> ItemReceiptBillDiscountBinding.bind(holder.itemView).run {
                tvLabel.text = bill?.description
                tvAmount.text = bill?.valueStr
                color?.let { tvAmount.setTextColor(it) }
                tvAmountTrue.text = bill?.greyValueStr
                // The grey amount shows only when it is non-empty and differs from valueStr. For
                // example, "-5" with "-3" shows both, while equal strings show one.
                tvAmountTrue.isVisible = !bill?.greyValueStr.isNullOrEmpty() && bill?.greyValueStr != bill?.valueStr
                btnOperate.text = operate
                btnOperate.isVisible = !operate.isNullOrEmpty()
            }
            else -> {
                // Type 3 binds item_receipt_bill1, and every other type that reaches here binds
                // the summary layout. The Triple lets one block fill both layouts.
                val (label, amount, btn) = if (item.layerType == 3) ItemReceiptBill1Binding.bind(holder.itemView).run { Triple(tvLabel, tvAmount, btnOperate) }
                else ItemReceiptBillBinding.bind(holder.itemView).run { Triple(tvLabel, tvAmount, btnOperate) }
                label.text = bill?.description
                amount.text = bill?.valueStr
                color?.let { amount.setTextColor(it) }
                btn.text = operate
                // The button hides when operate is null or empty.
                btn.isVisible = !operate.isNullOrEmpty()
            }
        }
    }
}
