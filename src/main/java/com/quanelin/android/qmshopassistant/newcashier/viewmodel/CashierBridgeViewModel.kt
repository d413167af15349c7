/*
 * Shares cashier order values between pages. The selected goods index is a plain field, while
 * total, actual and package amounts and the selected coupons are lazily created LiveData. Setters
 * use postValue, so observers get the new values later on the main thread. clearBridgeData resets
 * all five values.
 */
package com.quanelin.android.qmshopassistant.newcashier.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quanelin.android.qmshopassistant.cashier.ui.bean.Cy2CouponItemBean

/**
 * Describe:跨页面之间的数据共享ViewModel
 */

class CashierBridgeViewModel:ViewModel() {


    /**
     * Not observable; -1 is the value clearBridgeData restores.
     */
    private var mCurrentSelectGoodsIndex = -1   //当前选中的商品在列表中位置

    /**
     * 设置当前选中商品在列表中的下标
     */
    fun setSelectGoodsIndex(position: Int) {
        this.mCurrentSelectGoodsIndex = position
    }

    fun getSelectGoodsIndex() = mCurrentSelectGoodsIndex


    /**
     * 清空跨页面参数数据
     */
    fun clearBridgeData() {
        // The index resets at once, but the amount and coupon resets are posted, so reading the
        // LiveData right after this call may still return the old values.
        setSelectGoodsIndex(-1)
        setActualAmount("0")
        setPackageAmount("0")
        setTotalAmount("0")
        setOrderCoupon(null)
    }


    /**
     * 订单总金额
     */
    private val mTotalAmountLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun getActualAmountLiveData(): MutableLiveData<String> = mActualAmountLiveData

    fun setActualAmount(value: String) {
        // If several posts happen before the main thread runs, observers receive only the last
        // value.
        mActualAmountLiveData.postValue(value)
    }

    /**
     * 订单实付金额
     */
    private val mActualAmountLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun getTotalAmountLiveData(): MutableLiveData<String> = mTotalAmountLiveData

    fun setTotalAmount(value: String) {
        mTotalAmountLiveData.postValue(value)
    }

    /**
     * 订单总包装费
     */
    private val mPackageAmountLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun getPackageAmountLiveData() = mPackageAmountLiveData

    fun setPackageAmount(value: String) {
        mPackageAmountLiveData.postValue(value)
    }

    /**
     * 订单选中的优惠券
     */
    private val mOrderCouponListLiveData: MutableLiveData<ArrayList<Cy2CouponItemBean>> by lazy {
        MutableLiveData()
    }

    fun getOrderCouponList() = mOrderCouponListLiveData

    fun setOrderCoupon(value: ArrayList<Cy2CouponItemBean>?) {
        // Passing null clears the coupon selection for observers.
        mOrderCouponListLiveData.postValue(value)
    }
}
