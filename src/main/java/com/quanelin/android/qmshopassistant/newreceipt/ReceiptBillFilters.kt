/*
 * Builds the predicates that pick which stored records to drop when a bill row is undone, and
 * starts the reversal of a third-party coupon. Each *Removed function captures one BillBean and
 * returns a lambda for a filter or removeAll call. The map-based predicates compare the map's
 * "uniqDisId" entry, and the typed ones compare a field. couponReverse runs in the view model's
 * scope and reports through its two callbacks.
 */
package com.quanelin.android.qmshopassistant.newreceipt

import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CustomDiscountBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import androidx.lifecycle.viewModelScope
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.launch

// 账单行撤销时找出对应的活动、券、购物卡、手动优惠与支付记录：优惠行的 uniqueId 即 uniqDisId，支付行的 uniqueId 即支付记录的 uniqueId

internal fun marketingActivityRemoved(item: BillBean): (Map<String, Any?>) -> Boolean = { it["uniqDisId"] == item.uniqueId }

/**
 * Coupons use the same test as marketing activities: a coupon map is matched on uniqDisId.
 */
internal fun couponListRemoved(item: BillBean): (Map<String, Any?>) -> Boolean = { it["uniqDisId"] == item.uniqueId }

/**
 * Gift cards are matched the same way, on the map's uniqDisId entry.
 */
internal fun giftCardNosRemoved(item: BillBean): (Map<String, Any?>) -> Boolean = { it["uniqDisId"] == item.uniqueId }

/**
 * The typed form of the uniqDisId match, for manual discounts.
 */
internal fun customDiscountRemoved(item: BillBean): (CustomDiscountBean) -> Boolean = { it.uniqDisId == item.uniqueId }

/**
 * Matches exactly one payment record by uniqueId; payParamsRemovedAfterError reuses this
 * predicate.
 */
internal fun payParamsRemovedForItem(item: BillBean): (PayParamsBean) -> Boolean = { it.uniqueId == item.uniqueId }

/** 余额活动撤销后重新算价成功：该方式（余额）的支付记录都撤掉 */
internal fun payParamsRemoved(item: BillBean): (PayParamsBean) -> Boolean = { it.code == item.id }

/** 重新算价失败：只撤掉这一行 */
internal fun payParamsRemovedAfterError(item: BillBean): (PayParamsBean) -> Boolean = payParamsRemovedForItem(item)

/** 支付失败后撤掉的支付方式：扫码 */
internal val payFailFilter = listOf("1")

/** 撤销已核销的第三方券：后台撤销成功回调 [onSuccess]（核销 id），失败回调 [onFailure]（原因） */
internal fun couponReverse(vm: ReceiptVM, verifyId: String, discountCode: String, onSuccess: (String) -> Unit, onFailure: (String?) -> Unit) {
    // Launched in viewModelScope, so the coroutine ends with the view model.
    vm.viewModelScope.launch {
        try {
            // The body is JSON of verifyId and discountCode. onSuccess runs only if this call
            // returns without throwing.
            vm.mApi.thirdCouponReverse(mapOf("verifyId" to verifyId, "discountCode" to discountCode).getRequestBody())
            onSuccess(verifyId)
        } catch (e: Exception) {
            // handleResponseError turns the exception into an error whose message may be null, so
            // onFailure takes a String?.
            onFailure(e.handleResponseError().message)
        }
    }
}
