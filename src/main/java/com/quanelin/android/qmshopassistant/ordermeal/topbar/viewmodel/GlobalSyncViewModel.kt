/*
 * Shares goods-sync signals between screens through three LiveData values: an Int sync type and
 * two Boolean flags for showing the refresh control and its text. The setters use postValue, so
 * they may be called from any thread.
 */
package com.quanelin.android.qmshopassistant.ordermeal.topbar.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GlobalSyncViewModel: ViewModel(){

    private val _mRefreshStateFlow = MutableLiveData<Int>()
    val mRefreshStateFlow: MutableLiveData<Int> get() = _mRefreshStateFlow

    private val _mShowGoodsRefreshFlow = MutableLiveData<Boolean>(false)
    val mShowGoodsRefreshFlow: MutableLiveData<Boolean> get() = _mShowGoodsRefreshFlow

    private val _mShowGoodsRefreshText = MutableLiveData<Boolean>(false)
    val mShowGoodsRefreshText: MutableLiveData<Boolean> get() = _mShowGoodsRefreshText

    //同步商品状态
    fun refreshGoodsAsyncBean(type: Int) {
        // Observers receive the type later, on the main thread; several quick posts may reach them
        // as only the last value.
        _mRefreshStateFlow.postValue(type)
    }

    //把已同步的时间改为刷新
    fun updateShowGoodsRefresh(isShow: Boolean) {
        _mShowGoodsRefreshFlow.postValue(isShow)
    }

    fun updateShowGoodsRefreshText(isShow: Boolean) {
        _mShowGoodsRefreshText.postValue(isShow)
    }
}
