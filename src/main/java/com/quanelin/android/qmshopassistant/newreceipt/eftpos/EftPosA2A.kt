package com.quanelin.android.qmshopassistant.newreceipt.eftpos

import com.quanelin.android.qmshopassistant.newreceipt.eftpos.data.EftSaleBean
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/** The EFT terminal reached app to app. */
object EftPosA2A {
    /** Whether the store's pay types hold EFT Octopus (code "10032"); set when they are loaded. */
    var hasEftOctopusPayment = false

    /** The terminal app bound to this till; none is installed on this host. */
    private var terminal: ((String, (String, EftSaleBean) -> Unit) -> Unit)? = null

    fun isInit() = terminal != null

    /** Binds the terminal app; without one the cashier is told so and [onInit] is not called. */
    fun iOnTerminalInit(onInit: () -> Unit) {
        if (terminal == null) return QToastUtils.showShort("EFT terminal not found")
        onInit()
    }

    /** Hands the sale of [amount] to the terminal app, which answers through [onResult]. */
    fun sale(amount: String, onResult: (String, EftSaleBean) -> Unit) {
        terminal?.invoke(amount, onResult)
    }
}
