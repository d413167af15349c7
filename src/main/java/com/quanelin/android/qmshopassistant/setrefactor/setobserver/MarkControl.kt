/*
 * Runs the add-remark page's five lists of saved remark strings, and each list has its own adapter
 * and its own storage key. When the owning lifecycle reaches ON_CREATE, each section is wired in
 * turn. It gets its adapter and a FlexboxLayoutManager, its delete icon is registered for clicks,
 * and getMark loads that key's stored entries into the matching refresh method. A delete tap calls
 * removeRemark with the tapped position and the same key, then reloads the list from storage
 * instead of editing the adapter's data in place. The public refresh methods replace a section's
 * contents and set its visibility.
 */
package com.quanelin.android.qmshopassistant.setrefactor.setobserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.flexbox.FlexboxLayoutManager
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.FasterRemarkFragmentBinding
import com.quanelin.android.qmshopassistant.ordermeal.DefaultShopCart
import com.quanelin.android.qmshopassistant.setrefactor.adapter.AllOrderMarkAdapter
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick

/**
 * 传进来的观察只能操作本地，和这个添加备注页面强耦合
 * */
class MarkControl(val mBinding: FasterRemarkFragmentBinding): LifecycleObserver {

    /**
     * Each section has its own lazily created adapter, so a position clicked in one list is only
     * ever applied to that list's key.
     */
    private val allOrderMarkAdapter by lazy {  AllOrderMarkAdapter() }

    private val refundFoodMarkAdapter by lazy {  AllOrderMarkAdapter() }

    private val refundOrderMarkAdapter by lazy {  AllOrderMarkAdapter() }

    private val sendFoodMarkAdapter by lazy {  AllOrderMarkAdapter() }

    private val settlementOrderMarkAdapter by lazy {  AllOrderMarkAdapter() }

    /**
     * This fires only after an instance is added as an observer to a lifecycle; without that
     * registration no list gets an adapter or data.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate(){
        initAllOrderMark()
        initRefundFoodMark()
        initRefundOrderMark()
        initSendFoodMark()
        initSettlementOrderMark()
    }

    private fun initAllOrderMark() {
        mBinding.vAllOrderMark.apply {
            adapter = allOrderMarkAdapter
            layoutManager = FlexboxLayoutManager(context)
        }
        // Child clicks are reported only for ids registered here, so the iv_delete check in the
        // listener depends on this call.
        allOrderMarkAdapter.addChildClickViewIds(R.id.iv_delete)
        allOrderMarkAdapter.itemChildClick {
                _, v, i ->
            if (v.id == R.id.iv_delete) {
                // i is the tapped adapter position. Removal and reload must use the same key
                // string; otherwise one list would lose an entry while another is redisplayed.
                removeRemark(i, "all_order_mark_save") {
                    getMark("all_order_mark_save") { refreshAllOrderMark(it) }
                }
            }
        }

        // Initial load when the page is created; the delete handler above only matters once this
        // has filled the list.
        getMark("all_order_mark_save") { refreshAllOrderMark(it) }
    }

    private fun initRefundOrderMark() {
        mBinding.vRefundOrderMark.apply {
            adapter = refundOrderMarkAdapter
            layoutManager = FlexboxLayoutManager(context)
        }
        refundOrderMarkAdapter.addChildClickViewIds(R.id.iv_delete)
        refundOrderMarkAdapter.itemChildClick {
                _, v, i ->
            if (v.id == R.id.iv_delete) {
                removeRemark(i, "refund_order_mark_save") {
                    getMark("refund_order_mark_save") { refreshRefundOrderMark(it) }
                }
            }
        }

        getMark("refund_order_mark_save") { refreshRefundOrderMark(it) }
    }

    private fun initRefundFoodMark() {
        mBinding.vRefundFoodMark.apply {
            adapter = refundFoodMarkAdapter
            layoutManager = FlexboxLayoutManager(context)
        }
        refundFoodMarkAdapter.addChildClickViewIds(R.id.iv_delete)
        refundFoodMarkAdapter.itemChildClick {
                _, v, i ->
            if (v.id == R.id.iv_delete) {
                removeRemark(i, "refund_food_mark_save") {
                    getMark("refund_food_mark_save") { refreshRefundFoodMark(it) }
                }
            }
        }

        // Same wiring as the other sections, bound to the refund_food key and vRefundFoodMark.
        getMark("refund_food_mark_save"){ refreshRefundFoodMark(it) }
    }

    private fun initSendFoodMark() {
        mBinding.vSendFoodMark.apply {
            adapter = sendFoodMarkAdapter
            layoutManager = FlexboxLayoutManager(context)
        }
        sendFoodMarkAdapter.addChildClickViewIds(R.id.iv_delete)
        sendFoodMarkAdapter.itemChildClick {
                _, v, i ->
            if (v.id == R.id.iv_delete) {
                removeRemark(i, "send_food_mark_save") {
                    getMark("send_food_mark_save") { refreshSendFoodMark(it) }
                }
            }
        }

        getMark("send_food_mark_save"){ refreshSendFoodMark(it) }
    }

    private fun initSettlementOrderMark() {
        mBinding.vSettlementOrderMark.apply {
            adapter = settlementOrderMarkAdapter
            layoutManager = FlexboxLayoutManager(context)
        }
        settlementOrderMarkAdapter.addChildClickViewIds(R.id.iv_delete)
        settlementOrderMarkAdapter.itemChildClick {
                _, v, i ->
            if (v.id == R.id.iv_delete) {
                removeRemark(i, "settlement_order_mark_save") {
                    getMark("settlement_order_mark_save") { refreshSettlementOrderMark(it) }
                }
            }
        }

        getMark("settlement_order_mark_save"){ refreshSettlementOrderMark(it) }
    }

    /**
     * viewShow receives a condition on the list size: with 0 marks it gets false, and with 3 marks
     * it gets true. The adapter's data is then replaced with marks.
     */
    fun refreshAllOrderMark(marks: MutableList<String>) {
        with(DefaultShopCart) { mBinding.vAllOrderMark viewShow { marks.size > 0 } }
        allOrderMarkAdapter.setNewInstance(marks)
    }

    fun refreshRefundOrderMark(marks: MutableList<String>) {
        with(DefaultShopCart) { mBinding.vRefundOrderMark viewShow { marks.size > 0 } }
        refundOrderMarkAdapter.setNewInstance(marks)
    }

    fun refreshRefundFoodMark(marks: MutableList<String>) {
        with(DefaultShopCart) { mBinding.vRefundFoodMark viewShow { marks.size > 0 } }
        refundFoodMarkAdapter.setNewInstance(marks)
    }

    /**
     * Same pattern for the send-food section; an empty list is still passed to the adapter after
     * visibility is set.
     */
    fun refreshSendFoodMark(marks: MutableList<String>) {
        with(DefaultShopCart) { mBinding.vSendFoodMark viewShow { marks.size > 0 } }
        sendFoodMarkAdapter.setNewInstance(marks)
    }

    fun refreshSettlementOrderMark(marks: MutableList<String>) {
        with(DefaultShopCart) { mBinding.vSettlementOrderMark viewShow { marks.size > 0 } }
        // Visibility is decided before the data is swapped, using the size of the incoming list
        // rather than the adapter's current contents.
        settlementOrderMarkAdapter.setNewInstance(marks)
    }

}
