/*
 * cards lives across dialogs. Each OK adds the entered card once, then publishes the current card
 * together with a copy of every card kept so far.
 */
package com.quanelin.android.qmshopassistant.newreceipt.observer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newreceipt.pop.CodeAmountPop
import com.quanelin.android.qmshopassistant.utils.getUUIDStr

/**
 * 结算页的礼品卡：输入卡号，选中的卡以 (卡号, giftCardNos) 发到 [selectedCardLD]，由下单确认算出抵扣。
 * showPop 为 false 时（重新算价）不弹窗，已选的卡不变。
 */
class GiftCardProvider(private val cxt: Context) : DefaultLifecycleObserver {
    private val cards = mutableListOf<Map<String, Any?>>()

    val selectedCardLD: MutableLiveData<Pair<String, MutableList<Map<String, Any?>>?>> by lazy { MutableLiveData() }

    fun getGiftCard(showPop: Boolean, params: Map<String, Any?>, disUniqIdSort: MutableList<String>) {
        if (!showPop) return
        object : CodeAmountPop(cxt, R.string.gift_card_no_input, null) {
            override fun onOk(code: String, amount: String) {
                dismiss()
                // A new card gets its uniqDisId from getUUIDStr(disUniqIdSort). Entering A, B,
                // then A again keeps [A, B] and emits (A, [A, B]).
                if (cards.none { it["cardNo"] == code }) cards.add(mapOf("cardNo" to code, "uniqDisId" to getUUIDStr(disUniqIdSort)))
                selectedCardLD.value = Pair(code, cards.toMutableList())
            }
        }.showPop()
    }
}
