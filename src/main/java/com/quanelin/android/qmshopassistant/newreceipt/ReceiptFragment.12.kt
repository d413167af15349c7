package com.quanelin.android.qmshopassistant.newreceipt

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.cashier.utils.scan.WxScanUtils
import com.quanelin.android.qmshopassistant.databinding.FragmentReceiptBinding
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptFullGiftAdapter
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmFullGift
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmGoodsItem
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.DescItem
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.FullGiftItemBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.FullGiftPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsPickPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.customertitle.CustomerTitlePop
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.utils.getRS

class ReceiptFragment : LazyFragment() {

    private lateinit var mBinding: FragmentReceiptBinding

    private val mAdapterFullGift by lazy {
        ReceiptFullGiftAdapter()
    }

    private fun initCustomerTitle() {
        // Visibility is set once from the current value, and the observer below changes only the
        // text.
        mBinding.inReceiptGoods.inCustomerTitle.clCustomerTitle.isVisible =
            mVm.customerTitleLD.value != null
        mVm.customerTitleLD.observe(this@ReceiptFragment) {
            val first = it.first
            val second = it.second
            // When both parts are null or empty, a placeholder prompt is shown and the last name
            // is blanked.
            if (first.isNullOrEmpty() && second.isNullOrEmpty()) {
                mBinding.inReceiptGoods.inCustomerTitle.tvFirstName.text =
                    "设置称谓"
                mBinding.inReceiptGoods.inCustomerTitle.tvLastName.text =
                    ""
            } else {
                mBinding.inReceiptGoods.inCustomerTitle.tvFirstName.text =
                    first ?: ""
                mBinding.inReceiptGoods.inCustomerTitle.tvLastName.text =
                    second ?: ""
            }
        }
        mBinding.inReceiptGoods.inCustomerTitle.clCustomerTitle.click {
            showCustomerTitlePop()
        }
    }

    private fun showCustomerTitlePop() {
        // Without a title list the pop is not shown.
        mMainScopeVM.customerTitleListLD.value ?: return

        val first = mMainScopeVM.customerTitleListLD.value?.first
        val second = mMainScopeVM.customerTitleListLD.value?.second

        val selectFirstTitle = mVm.customerTitleLD.value?.first
        val selectLastTitle = mVm.customerTitleLD.value?.second

        CustomerTitlePop(requireContext(), first, second, selectFirstTitle, selectLastTitle)
            .setCallback {
                // A null result keeps the current title.
                if (it == null) return@setCallback
                mVm.customerTitleLD.value = it
            }
            .showPop()
    }

    private fun handleWxDeviceConfig() {
        WxScanUtils.openWxScanSoundTTS()
    }

    override fun onDestroyView() {
        WxScanUtils.stopScan()
        mOrderMealVM.guaDanGoods = false

        super.onDestroyView()
    }

    /**
     * 刷新满赠信息
     */
    private fun refreshFullGiftUI(
        binding: FragmentReceiptBinding,
        bean: ConfirmFullGift?,
    ) {
        // With no activity, the selected gifts are cleared, so showGoodsPickPop finds no match and
        // returns.
        if (bean == null) {
            mVm.giftGoods = null
            binding.inReceiptGoods.rvFullGift.isVisible = false
            return
        }
        binding.inReceiptGoods.rvFullGift.isVisible = true
        // The adapter, layout manager and click handler are attached only on the first non-null
        // bean, so later refreshes reuse them instead of stacking click handlers.
        if (binding.inReceiptGoods.rvFullGift.adapter == null) {
            binding.inReceiptGoods.rvFullGift.adapter = mAdapterFullGift
            binding.inReceiptGoods.rvFullGift.layoutManager = LinearLayoutManager(requireContext())
            mAdapterFullGift.itemChildClick { _, view, position ->
                if (position !in 0..mAdapterFullGift.data.size) {
                    return@itemChildClick
                }
                when (view.id) {
                    R.id.btn_choice -> {
                        showFullGiftPop()
                    }

                    R.id.v_cover -> {
                        val data = mAdapterFullGift.getItem(position)
                        /**点击礼品项*/
                        // 所有商品 checked 类型修改为没选
                        val goodsItem = data.goodsItem ?: return@itemChildClick
                        // This returns early when giftGoods has no entry with this uniqueId, but
                        // the checked flags below are still updated.
                        showGoodsPickPop(goodsItem)
                        // Only one gift row stays checked: all rows are cleared first, then the
                        // tapped one is set.
                        mAdapterFullGift.data.forEach {
                            it.goodsItem?.checked = false
                        }
                        goodsItem.checked = true
                        mAdapterFullGift.notifyDataSetChanged()
                    }
                }
            }
        }
        // Row 0 is always the description row (layerType 0). Gift rows (layerType 1) follow in
        // giftItems order, so a null giftItems leaves only the description row.
        val list = mutableListOf<FullGiftItemBean>()
        FullGiftItemBean().apply {
            // 0: 满赠描述项
            layerType = 0
            descItem = DescItem().apply {
                title = bean.activityName
                desc = bean.discountSummary
                hasGift = !bean.fullGoodsList.isNullOrEmpty()
            }
        }.let {
            list.add(it)
        }
        mVm.orderConfirmBean?.giftItems?.onEach {
            FullGiftItemBean().apply {
                // 1: 赠品项
                layerType = 1
                goodsItem = it
            }.let {
                list.add(it)
            }
        }
        mAdapterFullGift.setNewInstance(list)
    }

    /**礼品项选择*/
    private fun showGoodsPickPop(
        item: ConfirmGoodsItem,
    ) {
        val goods = mVm.giftGoods?.firstOrNull {
            it.uniqueId == item.uniqueId
        } ?: return
        GoodsPickPop(requireContext(), false, false, false).setData(goods, true)
            .setOnOkCallback {
                val goodsList = mVm.giftGoods ?: return@setOnOkCallback
                if (goodsList.isEmpty()) return@setOnOkCallback
                val selectIndex =
                    mVm.giftGoods?.indexOfFirst { goodsItem -> goodsItem.uniqueId == it.uniqueId } ?: -1
                if (selectIndex < 0) return@setOnOkCallback

                // The picked goods replaces the entry with the same uniqueId in place, and
                // orderConfirm then reprices with the changed gift.
                mVm.giftGoods!![selectIndex] = it

                /** 更换完礼品品项 需要重新冲改算一次价格 更新赠品*/
                orderConfirm()
            }.showPop(mBinding.inReceiptGoods.rvFullGift)
    }

    /**满赠选择*/
    private fun showFullGiftPop() {
        // Returns when there are no full-gift goods, which also keeps the non-null assertion below
        // from running on a null activity.
        if (mVm.orderConfirmBean?.fullGiftActivity?.fullGoodsList.isNullOrEmpty()) {
            return
        }
        FullGiftPop(
            requireContext(),
            mVm.giftGoods,
            mVm.orderConfirmBean?.fullGiftActivity!!,
        ).setOnOkCallback {
            mVm.giftGoods = it

            /** 更换完满赠项 需要重新冲改算一次价格 更新赠品*/
            orderConfirm(onError = {
                refreshFullGiftUI(mBinding, mVm.orderConfirmBean?.fullGiftActivity)
            })
        }.showPop()
    }

    /**是否选中全部品类*/
    private fun isSelectAllCategory(): Boolean {
        // Counts the categories with a non-empty name. A null list counts as zero.
        val size = mMainScopeVM.settlementDiscountCateListObs.value?.count {
            !it.cateName.isNullOrEmpty()
        } ?: 0
        // True when there are at most six settlement discounts (a null list counts as zero) or
        // exactly one named category. For example, 8 discounts with 1 named category gives true,
        // and 8 with 2 gives false.
        return (mMainScopeVM.settlementDiscountListObs.value?.size
            ?: 0) <= 6 || size == 1
    }

    internal fun showIKnowPop() {
        BaseSimpleTipsPop(
            requireContext(),
            getRS(R.string.tips),
            getRS(R.string.member_price_just_balance),
            getRS(R.string.i_know),
            null,
            true
        ).showPop()
    }

    /**
     * 根据结算配置，控制打印配置选项显示隐藏
     */
    private fun calculatePrintOperationShow() {
        // The print options area shows when any child option is visible. With no children it stays
        // hidden.
        var isAllClosePrintOperation = true
        for (i in 0 until mBinding.inReceiptBill.llOrderPrintConfig.childCount) {
            if (mBinding.inReceiptBill.llOrderPrintConfig.getChildAt(i).isVisible) {
                isAllClosePrintOperation = false
                break
            }
        }
        mBinding.inReceiptBill.svPrintConfig.isVisible = !isAllClosePrintOperation
    }

    companion object {

        @JvmStatic
        fun newInstance() = ReceiptFragment()
    }
}
