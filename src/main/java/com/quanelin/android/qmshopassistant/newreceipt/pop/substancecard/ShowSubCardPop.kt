/*
 * Chooses between two card-payment dialogs depending on whether the receipt has a logged-in
 * member. With no member, it goes straight to reading a card with SubstanceCardPop. With a member,
 * it opens SubstanceCardSignPop with the cards already used for this settlement type, and either
 * pop can switch to the other. When reading mode asks to switch back, the function calls itself
 * with the new jump flag.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop.substancecard

import android.content.Context
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptVM
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SubstanceCardBean
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.CustomerLoginRegister
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero

/**
 * 实体卡支付：有会员时先列出会员名下的卡（jump：没有卡就转到刷卡），选中的卡替换本单已有的该类支付交给 onSuccess；
 * 无会员或切换到刷卡时读卡，读到可用的卡交给 onCardRead(有会员则绑卡, 卡号)，无会员时由调用方先登录会员。
 */
fun showSubCardPop(
    ctx: Context,
    vm: ReceiptVM,
    item: SettlementType,
    customerLoginRegister: CustomerLoginRegister?,
    onSuccess: (List<PayParamsBean>) -> Unit,
    onCardRead: (Boolean, String) -> Unit,
    jump: Boolean = true
) {
    val customerId = vm.customerInfo?.customerId
    // The card-read path, kept as a lambda so both the no-member branch and the list pop's
    // change-mode callback can reuse it.
    val showCardPop = {
        SubstanceCardPop(ctx, vm.mApi, customerId, customerLoginRegister)
            .setSureCallback { onCardRead(!customerId.isNullOrBlank(), it.cardNo.orEmpty()) }
            .setChangeModeCallback { showSubCardPop(ctx, vm, item, customerLoginRegister, onSuccess, onCardRead, it) }
            .showPop()
    }
    if (customerId.isNullOrBlank()) return showCardPop()
    // Cards already paid with this settlement code, rebuilt as beans with their used amounts, so
    // the list pop knows what this receipt already uses.
    val outCards = vm.payParamsList.filter { it.code == item.code }.map {
        SubstanceCardBean().apply { cardNo = it.cardNo; useAmount = it.payAmount.toDoubleOrZero() }
    }
    SubstanceCardSignPop(ctx, vm.mApi, customerId, vm.balanceAmount, item, outCards, jump)
        .setOkCallback { list ->
            vm.payParamsList.removeAll { it.code == item.code }
            onSuccess(list)
        }
        .setOnChangeModelCallback { showCardPop() }
        .showPop()
}
