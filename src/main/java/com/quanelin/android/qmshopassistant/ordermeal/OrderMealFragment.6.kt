package com.quanelin.android.qmshopassistant.ordermeal

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderMealBinding
import com.quanelin.android.qmshopassistant.extension.showArray
import com.quanelin.android.qmshopassistant.extension.discountTypeHasThird
import com.quanelin.android.qmshopassistant.extension.isPosWeight
import com.quanelin.android.qmshopassistant.extension.isPosTempDish
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.goods.GoodsFragment
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsPickPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsTempPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.NetErrorPop
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import com.quanelin.android.qmshopassistant.tools.ext.loadFragment
import com.quanelin.android.qmshopassistant.tools.ext.itemChildLongClick
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrSome
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OrderMealFragment : LazyFragment() {

    companion object

    private lateinit var mBind: FragmentOrderMealBinding

    private fun clickDispatch(v: View?, goods: GoodsItem, s: String?) {
        when {
            // Goods with a third-party discount cannot be edited at all. The early return also
            // skips the long-press setup below.
            goods.discountTypeHasThird() -> {
                showTipPop(2)
                return
            }
            // This event works on the whole checked list, not on the tapped view, so v is ignored.
            s == "event_combine_check_changed" -> {
                mOrderMealVM.preSelectGoods.value = 1 to ShopCart.checkedGoods
                return
            }
            else -> {
                when (v?.id) {
                    R.id.tv_spec, R.id.tv_revise_practice -> {
                        when {
                            // Weighed and temporary dishes are tagged 2 and other goods 1, but
                            // only when getGoodsType is 2. Other types do nothing here.
                            goods.isPosWeight() || goods.isPosTempDish() -> if (ShopCart.getGoodsType(
                                    goods
                                ) == 2
                            ) {
                                mOrderMealVM.preSelectGoods.value = 2 to goods
                            }
                            else -> {
                                if (ShopCart.getGoodsType(goods) == 2) {
                                    mOrderMealVM.preSelectGoods.value = 1 to goods
                                }
                            }
                        }
                    }
                    R.id.tv_reset_weight -> {
                        mOrderMealVM.preSelectGoods.value = 3 to goods
                    }
                    R.id.cl_container -> {
                        ShopCart.checkGoods(goods) { checkedItem ->
                            mOrderMealVM.preSelectGoods.value = 1 to checkedItem
                        }
                    }
                    R.id.tv_del -> {
                        ShopCart.deleteGoods(goods)
                    }
                    R.id.tv_note -> {
                        showGoodsRemarkPop(false, goods)
                    }
                }
            }
        }
        // This runs only for clicks that did not return early above.
        bindAdapter.itemChildLongClick { _, _, _ ->
            v?.cancelLongPress()
        }
    }

    private val bindAdapter = BaseBinderAdapter()

    //显示商品选择弹窗并挂起，直到弹窗关闭
    suspend fun showGoodsPickPopSuspend(goods: GoodsItem) =
        suspendCancellableCoroutine<Boolean> { continuation ->
            GoodsPickPop(requireContext(), true, false, true)
                .setData(goods, false)
                .setOnItemChangedCallback { uniqueId ->
                    val goodsIndex =
                        bindAdapter.data.indexOfFirst { (it as? GoodsItem)?.uniqueId == uniqueId }
                    // indexOfFirst gives -1 when the changed item is no longer listed, and that
                    // index must not reach notifyItemChanged.
                    if (goodsIndex >= 0) {
                        bindAdapter.notifyItemChanged(goodsIndex)
                    }
                    operationUIController()
                }
                .setOnDismissCallback {
                    // Resuming a continuation twice throws, so the dismiss callback completes it
                    // only while the caller is still suspended.
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }
                .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
        }

    //等待临时品输入~
    suspend fun showTempGoodsPopSuspend(goods: GoodsItem) =
        suspendCancellableCoroutine<Boolean> { continuation ->
            GoodsTempPop(requireContext())
                .setData(goods)
                .setOnItemChangedCallback { uniqueId ->
                    val goodsIndex =
                        bindAdapter.data.indexOfFirst { (it as? GoodsItem)?.uniqueId == uniqueId }
                    // indexOfFirst gives -1 when the changed item is no longer listed, and that
                    // index must not reach notifyItemChanged.
                    if (goodsIndex >= 0) {
                        bindAdapter.notifyItemChanged(goodsIndex)
                    }
                    operationUIController()
                }
                .setOnDismissCallback {
                    // Resuming a continuation twice throws, so the dismiss callback completes it
                    // only while the caller is still suspended.
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }
                .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
        }

    private var fragmentGoods: GoodsFragment? = null

    //加载商品页
    private fun loadGoodsPage() {
        showArray(mBind.fcvOrderMealTop, mBind.fcvOrderMealBottom)
        with(mBind) {
            // The GoodsFragment instance is reused, so reloading the page does not create a new
            // one.
            if (fragmentGoods == null) {
                fragmentGoods = GoodsFragment.getInstances(0)
            }
            // fragmentGoods is non-null here because it was assigned just above when missing.
            loadFragment(R.id.fcv_order_meal_middle, fragmentGoods!!, true)
        }
        // The hold-order float is refreshed with the current count each time the page loads.
        guadanFloatShow(mOrderMealVM.countGuadan.value)
    }

    private suspend fun checkStock() = suspendCancellableCoroutine<Boolean> {
        mOrderMealVM.checkStockSafe().observe(this@OrderMealFragment, Observer { res ->
            when (res.status) {
                Status.LOADING -> {
                    showProgress(500L)
                }
                Status.SUCCESS -> {
                    hideProgress()
                    // The check resolves to true only here or when the stock pop is confirmed.
                    // Every other outcome cancels.
                    it.resume(true)
                }
                Status.ERROR -> {
                    hideProgress()
                    QLog.writeD("OrderMealFragment:checkStock:error:${GsonUtils.toJson(res)}")
                    // If errorData is null, statusCode is null and matches no numbered case, so it
                    // ends in the toast branch, not the network-error pop.
                    val statusCode = res.errorData?.code?.toIntOrSome(-3)
                    val errorMsg =
                        res.errorData?.errorMsg ?: R.string.inventory_verify_error.getRS()
                    when (statusCode) {
                        // 110001 and 110002 both show the stock pop and differ only in its boolean
                        // flag. A true state lets the check pass; false cancels it.
                        110001 -> ShopCart.showStockCheckPop(requireContext(), false, errorMsg){ state ->
                            if (state) {
                                it.resume(true)
                            } else {
                                // Cancelling makes the suspended caller throw
                                // CancellationException instead of getting a result.
                                it.cancel()
                            }
                        }
                        110002 ->ShopCart.showStockCheckPop(requireContext(), true, errorMsg){ state ->
                            if (state) {
                                it.resume(true)
                            } else {
                                it.cancel()
                            }
                        }
                        -3, 0 -> {
                            //若为未知错误，则无法查询具体错误信息，将弹出网络错误提示
                            NetErrorPop(requireContext()).showPop()
                            it.cancel()
                        }
                        else -> {
                            //消息提示
                            QToastUtils.showShort(errorMsg)
                            it.cancel()
                        }
                    }
                }
                else -> {
                }
            }
        })
    }


    //当需要进行收银员交班时
    private fun showShiftHandOverPop() {
        // Cloud mode changes both the tip text and the button label.
        val isCloudMode = isCloudMode()
        val tips =
            if (isCloudMode) R.string.un_shift_changeover_tips.getRS() else R.string.settlement_before_tips.getRS()
        val btnTitle =
            if (isCloudMode) R.string.start_classes_immediately.getRS() else R.string.sure.getRS()
        val pop =
            BaseSimpleTipsPop(requireActivity(), title = R.string.tips.getRS(), content = tips, submitContent = btnTitle)
        // The button only closes the pop and starts no other action.
        pop.sureItemCallBack {
            pop.dismiss()
        }.showPop()
    }

    fun preToReceipt() {
        // The quick-check type is set first, so it is already 0 when childPage changes to 2.
        mOrderMealVM.setQuickCheckType(0)
        mOrderMealVM.childPage.value = 2
    }

}
