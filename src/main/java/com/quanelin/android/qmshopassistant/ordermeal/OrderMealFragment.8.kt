package com.quanelin.android.qmshopassistant.ordermeal

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderMealBinding
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.extension.setIvEnable
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.ordermeal.bottombar.BottomBarFragment
import com.quanelin.android.qmshopassistant.ordermeal.pop.ComboPop
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.topbar.TopBarFragment
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.loadFragment
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class OrderMealFragment : LazyFragment() {

    lateinit var mBind: FragmentOrderMealBinding

    companion object

    //显示套餐弹窗
    suspend fun showComboPopSuspend(goodsBean: GoodsItem) = suspendCancellableCoroutine { con ->
        ComboPop(requireContext(), 0, goodsBean).apply {
            // The pending-order float is hidden while the combo popup is open, and dismiss brings
            // it back from the current count.
            setShowCallback {
                mBind.inGuadanFloat.clGuadan.visibility = View.GONE
            }
            setDismissCallback {
                guadanFloatShow(mOrderMealVM.countGuadan.value)
                // Each dismiss sends the child page back to 0.
                mOrderMealVM.childPage.value = 0
                // Resume only while still waiting: a cancelled wait or a second dismiss must not
                // resume the continuation again.
                con.apply {
                    if (isActive) {
                        resume(it)
                    }
                }
            }
        }.showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
    }

    private var fragmentTopBar: TopBarFragment? = null
    private fun loadTopBar() {
        //判断是否已经有顶部标题栏，
        if (null == fragmentTopBar) {
            fragmentTopBar = TopBarFragment()
        }
        //添加顶部标题栏
        loadFragment(R.id.fcv_order_meal_top, fragmentTopBar!!)
    }

    private var fragmentBottomBar: BottomBarFragment? = null
    private fun loadBottomBar() {
        //判断是否已经有底部标题栏，
        if (null == fragmentBottomBar) {
            fragmentBottomBar = BottomBarFragment()
        }
        //添加底部标题栏
        loadFragment(R.id.fcv_order_meal_bottom, fragmentBottomBar!!)
    }

    /**
     * 所有的用户操作 UI 控制 合并
     */
    @SuppressLint("SetTextI18n")
    fun operationUIController() {
        // The second screen always gets this local cart total, even when a confirmation is shown.
        val totalAmount = subZeroAndDot(ShopCart.sumTotalAmount())

        mBind.inAddCart.run {
            inCartCounter.run {
                tvTotalGoodsCount.text = getRS(R.string.total_items, ShopCart.sumTotalCount().toString())
                // Once an order confirmation exists, its goods and actual amounts replace the
                // local cart total.
                tvGoodsAmount.text = getCurrencySymbol() + if (null != mReceiptVM.orderConfirmBean) subZeroAndDot(
                    mReceiptVM.orderConfirmBean?.orderFee?.goodsAmount
                ) else totalAmount
                tvTotalAmount.text = getCurrencySymbol() + if (null != mReceiptVM.orderConfirmBean) subZeroAndDot(
                    mReceiptVM.orderConfirmBean?.orderFee?.actualAmount
                ) else totalAmount
            }
            inCartOperate.run {
                tvNum.text = subZeroAndDot(ShopCart.getCheckedGoodsNum())
                addBtnShowHide()
            }
        }

        // 同步二屏
        SecondScreenHelper.showGoods(
            requireActivity() as AppCompatActivity, totalAmount, "", "",
            mMainScopeVM.secondScreenType.value?.adTimeIndex ?: 0,
            mMainScopeVM.secondScreenType.value?.indexSelect ?: 1,
            "",
            customerInfoBean = mOrderMealVM.customerInfoLD.value,
            orderRemark = mOrderMealVM.orderRemark
        )
    }

    /**
     * 添加按钮显隐
     */
    private fun addBtnShowHide() {
        val checkedGoods = ShopCart.getCheckedGoods()
        // Goods with isPosWeigh "1" can change quantity only when their activity list is
        // non-empty. Other goods, and no checked goods, leave the buttons enabled.
        val isPosWeigh: Boolean = if (checkedGoods?.isPosWeigh == "1") {
            !checkedGoods.activity.isNullOrEmpty()
        } else true

        mBind.inAddCart.inCartOperate.btnNumAdd.run {
            setIvEnable(isPosWeigh)
        }
        mBind.inAddCart.inCartOperate.btnNumMin.run {
            // Minus is enabled only above 1, so this button never lowers a quantity below 1.
            setIvEnable(isPosWeigh && (checkedGoods?.checkedNum ?: 0) > 1)
        }


        mBind.inAddCart.inCartOperate.ivRevisePrice.run {
            // Repricing needs isPosTempReprice "1". A missing extInfo disables it.
            setIvEnable(checkedGoods?.extInfo?.isPosTempReprice == "1")
        }
    }

    private fun mealTakingDeviceNoController() {
        mBind.inAddCart.inCartRemark.tvTakeNo.click {
            lifecycleScope.launch {
                handleTakeNoClick(this@OrderMealFragment)
            }
        }
        mMainScopeVM.takeMealNoSwitch.observe(this@OrderMealFragment) { isOpen ->
            mBind.inAddCart.inCartRemark.tvTakeNo.text = if (isOpen) "" else getRS(R.string.close_1)
            mBind.inAddCart.inCartRemark.tvTakeNo.isEnabled = isOpen
            // Toggling the switch clears any chosen number so a stale one is not kept.
            mOrderMealVM.setTakeOrTableNo(null)
            if (isOpen) {
                mBind.inAddCart.inCartRemark.tvTakeNoLabel.show()
                mBind.inAddCart.inCartRemark.tvTakeNo.show()
                mBind.inAddCart.inCartRemark.tvTakeNoLabel.setTextColor(setColor(R.color.white))
            } else {
                mBind.inAddCart.inCartRemark.tvTakeNoLabel.gone()
                mBind.inAddCart.inCartRemark.tvTakeNo.gone()

            }
        }
        mMainScopeVM.foodDeliveryModel.observe(this@OrderMealFragment) {
            // "0" uses the haopai label. Any other value, null included, uses zhuotai.
            mBind.inAddCart.inCartRemark.tvTakeNoLabel.text = if (it == "0") "${
                getRS(
                    R.string.haopai
                )
            }\t" else "${
                getRS(
                    R.string.zhuotai
                )
            }\t"
            // Changing mode clears the number and its text, because a take number and a table
            // number are not interchangeable.
            mOrderMealVM.setTakeOrTableNo(null)
            mBind.inAddCart.inCartRemark.tvTakeNo.text = ""
        }
    }

}
