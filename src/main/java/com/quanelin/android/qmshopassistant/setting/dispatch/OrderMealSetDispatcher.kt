/*
 * Handles taps in the settings' order-meal card. Till-only choices are written straight to MMKV or
 * a saved mode, and the list is redrawn. Store switches go to the server through SettingVm and, on
 * success, are written into the saved OrderMealSet or into MMKV flags before the row is replaced.
 * Page entries open their fragments inside withSettingPermission. updateOrderMealSet swaps in a
 * copied row and, for local changes, hands the new list to the adapter's diff.
 */
package com.quanelin.android.qmshopassistant.setting.dispatch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ralravex.android.fetch.Response
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealVM
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.setting.em.SetEnum
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.getOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.saveFoodDeliveryModel
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * The order-meal section: local switches are saved on the till, store switches at the server,
 * and the discount/clean/hot-goods entries open their pages.
 */
class OrderMealSetDispatcher(
    private val fragment: SettingFragment,
    private val mainScopeVM: MainScopeVM,
    private val orderMealVM: OrderMealVM,
    private val adapter: BaseBinderAdapter
) : DefaultLifecycleObserver {
    /**
     * Scoped to the SettingFragment rather than to the activity as in the business section, so it
     * is the fragment's own SettingVm.
     */
    private val settingVm by lazy { ViewModelProvider(fragment)[SettingVm::class.java] }

    fun itemGoodsShowClick(isPic: Boolean) {
        MMKVUtils.saveBooleanValue("open_goods_page_pic", isPic)
        // The whole list is redrawn after the save.
        adapter.notifyDataSetChanged()
    }

    /** Quick checkout entries, each saved under its own key. */
    fun itemQuickCashClick(type: String, checked: Boolean) {
        // "kjxz", "kjsm" and "kjye" map to their own keys. Any other type is used as its key as it
        // stands, so type "abc" saves under "abc".
        when (type) {
            "kjxz" -> MMKVUtils.saveBooleanValue("quick_cash", checked)
            "kjsm" -> MMKVUtils.saveBooleanValue("quick_scan", checked)
            "kjye" -> MMKVUtils.saveBooleanValue("quick_balance", checked)
            else -> MMKVUtils.saveBooleanValue(type, checked)
        }
    }

    fun itemNetWorkClick(type: String, value: String, needPermission: Boolean, onPass: () -> Unit) =
        fragment.requireActivity().withSettingPermission(needPermission, onPass) {
            // Observed with the fragment as owner; loading and any other status change nothing.
            settingVm.saveStoreState(type, value).observe(fragment) {
                when (it.status) {
                    Response.Status.SUCCESS -> {
                        val set = (getOrderMealConfig() ?: OrderMealSet()).apply {
                            // isCatcherNo is parsed to an Int, so "2" stores 2 and a non-number
                            // stores null. The flag types store true only for "1", so "0" or
                            // "true" store false. A type matching no branch still saves the config
                            // unchanged.
                            when (type) {
                                "isCatcherNo" -> isCatcherNo = value.toIntOrNull()
                                "PosSettingConfig:goodsMerge" -> goodsMerge = value
                                "memberNoticeType" -> memberNoticeType = value
                                "combOffsetPrice" -> combOffsetPrice = value
                                "isOpenAllGoods" -> MMKVUtils.saveBooleanValue("open_all_goods", value == "1")
                                "isOpenHotGoods" -> MMKVUtils.saveBooleanValue("open_hot_goods", value == "1")
                                "cashWithdrawSwitch" -> MMKVUtils.saveBooleanValue("cash_withdraw_switch", value == "1")
                                "cashWithdrawThreshold" -> cashWithdrawThreshold = value
                                "orderCrowdTag" -> MMKVUtils.saveBooleanValue("order_crowd", value == "1")
                                "PosSettingConfig:syncGoods" -> MMKVUtils.saveBooleanValue("before_receipt_goods_sync", value == "1")
                            }
                        }
                        saveOrderMealConfig(set)
                        // A copy of adapter.data goes in with isLocal true, so the new row is
                        // shown through the diff.
                        updateOrderMealSet(ArrayList(adapter.data), set, isLocal = true)
                    }
                    Response.Status.ERROR -> QToastUtils.showShort(it.message)
                    else -> {}
                }
            }
        }

    fun itemLocalClick(type: String, needPermission: Boolean, onPass: () -> Unit) =
        fragment.requireActivity().withSettingPermission(needPermission, onPass) {
            // Each entry opens its page only from inside the permission block; other types open
            // nothing.
            when (type) {
                SetEnum.BALANCE_DIS.type -> fragment.loadSettingPage(com.quanelin.android.qmshopassistant.setting.ui.frag.BalanceDiscountFragment())
                SetEnum.AUTO_CLEAN.type -> fragment.loadSettingPage(com.quanelin.android.qmshopassistant.setting.ui.frag.AutoCleanFragment())
                SetEnum.ALL_DISCOUNT.type -> fragment.loadSettingPage(com.quanelin.android.qmshopassistant.setting.ui.frag.AllOrderDisFragment())
                SetEnum.TO_SKIP_HOT_GOODS.type -> fragment.loadSettingPage(com.quanelin.android.qmshopassistant.setrefactor.HotGoodsFragment())
            }
        }

    fun foodDeliveryModeClick(mode: String) {
        // The mode is saved first, then the whole list is redrawn.
        saveFoodDeliveryModel(mode)
        adapter.notifyDataSetChanged()
    }

    /** Puts [set] in the order-meal row of [newData]; a local change is shown at once. */
    fun updateOrderMealSet(newData: ArrayList<Any>, set: OrderMealSet?, isLocal: Boolean) {
        val i = newData.indexOfFirst { it is OrderMealSet }
        if (i == -1) return
        // A copy replaces the row instead of changing it, so the diff compares the adapter's old
        // object with a new one and can see the change. A null set puts in a default row.
        newData[i] = (set ?: OrderMealSet()).copy()
        // When isLocal is false, only newData changes and nothing is shown here.
        if (isLocal) adapter.setDiffNewData(newData)
    }
}
