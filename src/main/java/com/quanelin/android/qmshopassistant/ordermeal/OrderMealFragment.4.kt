package com.quanelin.android.qmshopassistant.ordermeal

import android.view.View
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderMealBinding
import com.quanelin.android.qmshopassistant.extension.comboBaseCheckDefault
import com.quanelin.android.qmshopassistant.extension.goneArray
import com.quanelin.android.qmshopassistant.extension.isOnlyComboBase
import com.quanelin.android.qmshopassistant.extension.isPosTempDish
import com.quanelin.android.qmshopassistant.extension.isPosTempReprice
import com.quanelin.android.qmshopassistant.extension.isPosWeight
import com.quanelin.android.qmshopassistant.extension.showArray
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.pop.ComboPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsNumPop
import com.quanelin.android.qmshopassistant.tools.ext.showOrderCrowd
import com.quanelin.android.qmshopassistant.utils.ExpandHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class OrderMealFragment : LazyFragment() {

    lateinit var mBind: FragmentOrderMealBinding
    var bindAdapter = BaseBinderAdapter()

    companion object

    private fun initObserve() {
        //初始化会员注册
        lifecycle.removeObserver(customerLoginRegister)
        lifecycle.removeObserver(buyGiftCardObservable)
        ExpandHelper.addObservers(lifecycle, customerLoginRegister, buyGiftCardObservable)
        mOrderMealVM.childPage.observe(this) {
            when (it) {
                0 -> loadGoodsPage()
                2 -> loadReceiptPage()
                else -> {}
            }
        }
        mOrderMealVM.countGuadan.observe(this) {
            guadanFloatShow(it)
        }

        customerLoginRegister.customerInfoChange.observe(this) {
            LogUtils.d("---customerLoginRegister.customerInfoChange--->${GsonUtils.toJson(it)}")
            mOrderMealVM.customerInfoLD.value = it?.data
        }

        lifecycleScope.launch {
            // asFlow emits the value the LiveData already holds, so drop(1) skips it and goods are
            // refetched only when the customer actually changes afterwards.
            mOrderMealVM.customerInfoLD.asFlow().drop(1).collectLatest {
                fetchGoods()
            }
        }

        mMainScopeVM.orderCrowd.observe(this) {
            if (it.first) {
                showArray(
                    mBind.inAddCart.inCartRemark.tvOrderAudience,
                    mBind.inAddCart.inCartRemark.tvCrowType
                )
                mBind.inAddCart.inCartRemark.tvCrowType.text =
                    requireContext().showOrderCrowd(it.second)
            } else {
                goneArray(
                    mBind.inAddCart.inCartRemark.tvOrderAudience,
                    mBind.inAddCart.inCartRemark.tvCrowType
                )
            }
        }

        //预选商品
        mOrderMealVM.preSelectGoods.observe(this) {
            lifecycleScope.launch {
                preSelectGoodsAction(it)
            }
        }
    }

    suspend fun addGoodsOrAddNum(goods: GoodsItem): GoodsItem {
        when (ShopCart.getGoodsType(goods)) {
            // Ordinary goods already in the cart get one more unit on the existing line;
            // temporary, repriced and weighed goods always get a new line.
            1 ->
                if (!isPosTempReprice(goods) && !isPosTempDish(goods) && !isPosWeight(goods)
                    && ShopCart.goodsList.any { it.goodsId == goods.goodsId }
                ) {
                    ShopCart.checkedGoods = goods
                    ShopCart.goodsNumAdd(false)
                    return goods
                }

            3 ->
                if (mMainScopeVM.isComboExpand.value != false || !isOnlyComboBase(goods)) {
                    return showComboPopSuspend(goods)
                }
        }
        val item = ShopCart.addGoods(goods, false, false, 0, false)
        // Combo that only holds base items and is not expanded: check its default items
        if (mMainScopeVM.isComboExpand.value == false && isOnlyComboBase(goods)) {
            comboBaseCheckDefault(item, ComboPop.isSplitLD.value == true)
        }
        return item
    }

    private fun guadanFloatShow(it: Long?) {
        mBind.inAddCart.inCartCounter.tvGuadanNum.visibility =
            if ((it ?: 0) > 0) View.VISIBLE else View.GONE
        mBind.inGuadanFloat.clGuadan.visibility =
            if ((mOrderMealVM.childPage.value == 0) && (it
                    ?: 0) > 0
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mBind.inAddCart.inCartCounter.tvGuadanNum.text = (it ?: "").toString()
    }

    fun fetchGoods() {
        lifecycleScope.launch {
            // Fetch failures are logged and swallowed, so the current goods stay on screen.
            try {
                LogUtils.e("---syncGoods--->这里获取的")
                GoodsRepository().fetchGoodsWithCategory(mOrderMealVM.customerInfoLD.value?.customerId)
            } catch (e: Exception) {
                LogUtils.e("---syncGoods--->${e.message}")
            }
        }
    }

    /**
     * Resumes with true when no popup is shown, and with false once the shown popup is dismissed.
     */
    suspend fun showGoodsNumPopSuspend(onlyWeightShow: Boolean, gs: GoodsItem? = null): Boolean =
        suspendCancellableCoroutine { con ->
            if (!isResumed) {
                if (con.isActive)
                    con.resume(true)
                return@suspendCancellableCoroutine
            }


            val showGoods = gs ?: ShopCart.checkedGoods ?: run {
                if (con.isActive)
                    con.resume(true)
                return@suspendCancellableCoroutine
            }

            // 非电子秤模式: skip unless it is a weighed goods without a connected scale
            if (onlyWeightShow && mOrderMealVM.weightMode.value != true
                && (!isPosWeight(showGoods) || mOrderMealVM.weightIsConnected)
            ) {
                if (con.isActive)
                    con.resume(true)
                return@suspendCancellableCoroutine
            }
            GoodsNumPop(
                requireContext(), showGoods,
                mOrderMealVM.weightState, mOrderMealVM.weightMode.value ?: false,
            ).setOnItemChangedCallback {
                // indexOfFirst gives -1 when no row has that uniqueId, so no row is refreshed
                // then.
                bindAdapter.data.indexOfFirst { d ->
                    (d as? GoodsItem)?.uniqueId == it
                }.takeIf { it >= 0 }?.also { index ->
                    bindAdapter.notifyItemChanged(index)
                }
                operationUIController()
            }.setOnDismissCallback {
                if (con.isActive)
                    con.resume(false)
            }
                .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
        }
}
