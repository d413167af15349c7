/*
 * Typed getters and savers over `SharedPreferencesTools` for cashier-screen switches and small
 * configs, each under a fixed key. Reads fall back to a default when a key is missing: most
 * switches start off, while the voice prompts start on. Pairs such as the order type or the bound
 * store are kept as two keys, written one after the other.
 */
package com.quanelin.android.qmshopassistant.tools

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.ordermeal.labelnotice.ExpireRemindConfig
import com.ralravex.android.tools.SharedPreferencesTools

/** Saved switches of the cashier screens, kept beside the other settings. */
object MMKVUtils {
    /**
     * This is a getter, so each access calls `SharedPreferencesTools.getInstance()` again rather
     * than holding one instance.
     */
    private val sp get() = SharedPreferencesTools.getInstance()

    fun saveBooleanValue(key: String, value: Boolean) = sp.putBoolean(key, value)
    /**
     * A key that was never saved reads as false.
     */
    fun getBooleanValue(key: String): Boolean = sp.getBoolean(key, false)
    fun saveQuickCashPop(pop: Boolean) = sp.putBoolean("quick_cash_pop", pop)
    val quickCashPop: Boolean get() = sp.getBoolean("quick_cash_pop", false)

    /**
     * These four voice switches default to true, so they read as on until a false is saved.
     */
    val payCollectionVoice: Boolean get() = sp.getBoolean("pay_collection_voice", true)
    val payFailedVoice: Boolean get() = sp.getBoolean("pay_failed_voice", true)
    val paySuccessVoice: Boolean get() = sp.getBoolean("pay_success_voice", true)
    val receiptAmountVoice: Boolean get() = sp.getBoolean("receipt_amount_voice", true)

    val addGoodsShowPop: Boolean get() = sp.getBoolean("add_goods_show_pop", false)
    fun saveAddGoodsShowPop(show: Boolean) = sp.putBoolean("add_goods_show_pop", show)

    val comboExpand: Boolean get() = sp.getBoolean("combo_expand", false)
    fun saveComboExpand(expand: Boolean) = sp.putBoolean("combo_expand", expand)

    /** Whether the order type came from the server, and the type. */
    val orderType: Pair<Boolean, Int>
        @JvmName("orderType") get() = getOrderType()
    /**
     * With nothing saved, this reads as (true, 1).
     */
    fun getOrderType(): Pair<Boolean, Int> =
        Pair(sp.getBoolean("order_type_default", true), sp.getInt("order_type", 1))
    /**
     * The flag and the type are two separate writes under two keys.
     */
    fun saveOrderType(isDefault: Boolean, type: Int) {
        sp.putBoolean("order_type_default", isDefault)
        sp.putInt("order_type", type)
    }

    val takeOutServerStatus: Boolean
        /**
         * Same naming reason as `orderType`: the default getter name would clash with
         * `getTakeOutServerStatus()`.
         */
        @JvmName("takeOutServerStatus") get() = getTakeOutServerStatus()
    fun getTakeOutServerStatus(): Boolean = sp.getBoolean("take_out_server_status", false)

    fun getOftenOrderGoodsIds(): String? = sp.getString("often_order_goods_ids", null)
    fun saveOftenOrderGoodsIds(ids: String) = sp.putString("often_order_goods_ids", ids)

    /** The store last logged in to: name and id. */
    val bindingStore: Pair<String, String>
        get() = Pair(sp.getString("binding_store_name", "").orEmpty(), sp.getString("binding_store_id", "").orEmpty())
    /**
     * `first` is the name and `second` is the id, the same order in which `bindingStore` reads
     * them back.
     */
    fun saveBindingStore(store: Pair<String, String>) {
        sp.putString("binding_store_name", store.first)
        sp.putString("binding_store_id", store.second)
    }

    fun getOuterScannerConfig(): String? = sp.getString("outer_scanner_config", null)
    fun saveOuterScannerConfig(json: String) = sp.putString("outer_scanner_config", json)

    /** How long an expiry-label notice stays on screen. */
    val expireRemind: ExpireRemindConfig
        get() = sp.getString("expire_remind", null)?.let { GsonUtils.fromJson(it, ExpireRemindConfig::class.java) }
            ?: ExpireRemindConfig()

    /** The goods the printers are told not to print, as saved from the server (none saved: null). */
    fun getNotPrintInfo(): ArrayList<com.quanelin.android.qmshopassistant.print.bean.NotPrintGoodsInfoBean>? =
        sp.getString("not_print_info", null)?.let { GsonUtils.fromJson(it, GsonUtils.getListType(com.quanelin.android.qmshopassistant.print.bean.NotPrintGoodsInfoBean::class.java)) }
}
