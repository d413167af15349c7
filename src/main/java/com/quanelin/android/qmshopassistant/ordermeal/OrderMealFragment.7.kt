package com.quanelin.android.qmshopassistant.ordermeal

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.extension.hasPosPermission
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptFragment
import com.quanelin.android.qmshopassistant.ordermeal.pop.customertitle.CustomerTitlePop
import com.quanelin.android.qmshopassistant.tools.isShiftHandOver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class OrderMealFragment : LazyFragment() {

    companion object

    /**加载小票界面*/
    private fun loadReceiptPage() {

        lifecycleScope.launch {

            try {

                // The receipt page opens only with at least one item in the cart while this
                // fragment is added and resumed. Every early exit below sets childPage back to 0.
                if (!((ShopCart.sumTotalCount()) > 0 && isResumed && this@OrderMealFragment.isAdded)) {

                    mOrderMealVM.childPage.value = 0

                    QLog.writeD("OrderMealFragment:loadReceiptPage:没有商品")

                    return@launch
                }


                if (!hasPosPermission(requireActivity(), "jz")) {

                    mOrderMealVM.childPage.value = 0

                    QLog.writeD("OrderMealFragment:loadReceiptPage:没有权限")

                    return@launch
                }


                // With a shift open, the take-meal pop is shown only when noPass() is false, and
                // cancelling it aborts. With no shift open, the shift pop is shown and loading
                // stops.
                if (isShiftHandOver()) {

                    if (!noPass()) {

                        val isTakeMeal = showTakeMealPop()

                        if (!isTakeMeal) {

                            mOrderMealVM.childPage.value = 0

                            return@launch

                        }

                    }
                } else {

                    showShiftHandOverPop()

                    mOrderMealVM.childPage.value = 0

                    QLog.writeD("OrderMealFragment:loadReceiptPage:没有开班")

                    return@launch

                }

                //顾客抬头
                showCustomerTitlePop()


                val checkStock = checkStock()

                if (!checkStock) {

                    mOrderMealVM.childPage.value = 0

                    return@launch
                }


                //赋值 mReceiptVM的数据
                mOrderMealVM.roundingBean = mReceiptVM.roundingBean
                // Clears and refills the existing list rather than assigning mReceiptVM's list, so
                // the two view models keep separate list instances.
                mOrderMealVM.disUniqIdSort.clear()
                mOrderMealVM.disUniqIdSort.addAll(mReceiptVM.disUniqIdSort)

                mOrderMealVM.orderConfirmBean = mReceiptVM.orderConfirmBean
                mOrderMealVM.marketingActivityList = mReceiptVM.marketingActivityList
                mOrderMealVM.roundingConfig = mReceiptVM.roundingConfig.value
                mOrderMealVM.couponList = mReceiptVM.couponList
                mOrderMealVM.thirdPartyCouponList = mReceiptVM.thirdPartyCouponList

                QLog.writeD(
                    """
                    OrderMealFragment:loadReceiptPage:
                    thirdPartyCouponList:${GsonUtils.toJson(mOrderMealVM.thirdPartyCouponList)}
                    couponList:${GsonUtils.toJson(mOrderMealVM.couponList)}
                """.trimIndent()
                )

                val tag = ReceiptFragment::class.java.name

                // An existing receipt page is removed; otherwise a new one is added
                parentFragmentManager.findFragmentByTag(tag)?.let { fragment ->

                    parentFragmentManager.beginTransaction().remove(fragment).commitNow()

                } ?: parentFragmentManager.beginTransaction()
                    .add(R.id.fcv_order_meal_main, ReceiptFragment(), tag).commitNow()


            } catch (e: Exception) {

                // Exceptions are only logged; childPage is not reset here.
                QLog.writeE("OrderMealFragment:loadReceiptPage:catch:${e.message}")

            } finally {

                //延迟一段时间 再开放按钮点击
                delay(100)
                // Runs on every exit path, including early returns and caught exceptions, so
                // confirmJump is reset and the button reopens even when no receipt page was
                // opened.
                mOrderMealVM.confirmJump = false

            }
        }

    }

    /**
     * Suspends until the pop calls back. It resumes false at once when no title list is loaded.
     * The isActive checks skip resuming a cancelled continuation.
     */
    private suspend fun showCustomerTitlePop(): Boolean = suspendCancellableCoroutine { continuation ->

        if (mMainScopeVM.customerTitleListLD.value == null) {

            if (continuation.isActive) continuation.resume(false)

            return@suspendCancellableCoroutine

        }

        val stationVatReq = mMainScopeVM.customerTitleListLD.value?.first
        val vatReq = mMainScopeVM.customerTitleListLD.value?.second

        val customerTitleDefaultValue = mOrderMealVM.customerTitleLD.value ?: Pair(null, null)


        CustomerTitlePop(
            requireContext(),
            stationVatReq,
            vatReq,
            customerTitleDefaultValue.first,
            customerTitleDefaultValue.second
        )
            .setCallback {

                // A null result keeps the previous title but still resumes with true.
                if (it != null) mOrderMealVM.customerTitleLD.value = it

                if (continuation.isActive) continuation.resume(true)

            }
            .showPop()


    }


    /**判断是否免检*/
    private fun noPass(): Boolean {

        // Returns true when the switch is off. Otherwise the number matching foodDeliveryModel
        // must be non-blank: "0" needs takeNo, "1" needs tableNo, and any other mode gives false.
        if (mMainScopeVM.takeMealNoSwitch.value != true) return true

        val pair = mOrderMealVM.takeOrTableNo ?: return false

        val typeStr = mMainScopeVM.foodDeliveryModel.value ?: ""

        val takeNo = pair.first ?: ""
        val tableNo = pair.second ?: ""

        return when (typeStr) {
            "0" -> takeNo.isNotBlank()
            "1" -> tableNo.isNotBlank()
            else -> false
        }

    }


}
