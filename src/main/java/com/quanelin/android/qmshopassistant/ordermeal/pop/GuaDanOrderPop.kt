/*
 * Shows a right-side drawer that lists the current store's held orders and lets the user delete
 * one or restore it into the shopping cart. onCreate binds the layout, attaches the adapter and
 * starts collecting the repository's order flow, so each emitted list replaces the adapter data on
 * the main thread. Restoring clears the cart, loads the order's stored goods JSON into it, deletes
 * the held order, then passes its remark and takeNo to mDismissCallback and closes the drawer. All
 * background work runs in one MainScope, which onDismiss cancels.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.cashier.ui.database.guadan.entry.GuaDanOrder
import com.quanelin.android.qmshopassistant.databinding.PopGuadanBinding
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.adapter.GuadanAdapter
import com.quanelin.android.qmshopassistant.ordermeal.data.GuaDanRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 *  描述 : 挂单列表
 */
class GuaDanOrderPop(val cxt: Context) :
    DrawerPopupView(cxt) {

    //主动点击挂单恢复时,把订单备注及台号回调给主界面
    var mDismissCallback: ((orderRemark: String?, takeNo: String?, isGuadan: Boolean?) -> Unit)? = null

    private var bind: PopGuadanBinding? = null

    /**
     * Shared by the list collector, delete and restore jobs, so cancelling it in onDismiss stops
     * all of them at once.
     */
    private val cs by lazy { MainScope() }
    private val mAdapter by lazy { GuadanAdapter() }

    private val guadanRepo by lazy { GuaDanRepository() }

    /**
     * Built on first showPop; the cast means cxt must be an Activity, or this throws
     * ClassCastException.
     */
    private val mPop: BasePopupView by lazy {
        XPopup.Builder(context)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .hasShadowBg(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        bind = PopGuadanBinding.bind(popupImplView)
        initData()
    }

    fun initData() {
        bind?.rvGuadan?.layoutManager = LinearLayoutManager(cxt)
        bind?.rvGuadan?.adapter = mAdapter

        getGuadanList()

        mAdapter.itemChildClick { _, v, pos ->

            //防止下标越界
            if (mAdapter.data.size <= pos) return@itemChildClick

            // A tap on the delete icon removes the order; a tap on the row container restores it.
            val item = mAdapter.data[pos]

            if (v.id == R.id.iv_delete) {
                deleteGuandan(item)
            } else if (v.id == R.id.cl_container) {
                //恢复挂单
                resumeOrder(item)
            }
        }
    }

    private fun resumeOrder(guadan: GuaDanOrder) {
        cs.launch(Dispatchers.IO) {
            try {
                // The cart is cleared first, so the restored goods replace its current contents
                // instead of being added to them.
                ShopCart.clear(false)
                // Malformed JSON throws here and is only logged below, leaving the cart already
                // cleared.
                val list: MutableList<GoodsItem> = (GsonUtils.fromJson(
                    guadan.selectGoods,
                    GsonUtils.getListType(GoodsItem::class.java)
                ) as MutableList<GoodsItem>)

                val s = guadan.orderRemark

                ShopCart.addGoodsList(list)
                // The held order is deleted only after its goods are in the cart.
                guadanRepo.deleteItem(guadan)

                delay(200L)

                // The callback and dismiss touch UI, so they run on the main thread.
                withContext(Dispatchers.Main) {
                    mDismissCallback?.invoke(s, guadan.takeNo, false)
                    dismiss()
                }
            } catch (e: Exception) {
                // On failure the drawer stays open and the order is not deleted unless the
                // exception came after deleteItem.
                LogUtils.e("---resumeOrder--->${e.message}")
            }
        }
    }

    private fun deleteGuandan(guandan: GuaDanOrder) {
        cs.launch(Dispatchers.IO) {
            guadanRepo.deleteItem(guandan)
        }
    }

    private fun getGuadanList() {
        cs.launch(Dispatchers.IO) {
            val list = guadanRepo.getFlowAllGuadanOrder(multiStoreId)
            // collectLatest cancels posting an older list when a newer one arrives; a null
            // emission is passed through to setNewInstance.
            list.collectLatest {
                withContext(Dispatchers.Main) {
                    mAdapter.setNewInstance(it?.toMutableList())
                }
            }
        }
    }

    /**
     * Same as assigning mDismissCallback, but returns this for chaining before showPop.
     */
    fun setOnDismissCallback(dismissCallback: (orderRemark: String?, takeNo: String?, isGuadan: Boolean?) -> Unit): GuaDanOrderPop {
        mDismissCallback = dismissCallback
        return this
    }

    override fun onDismiss() {
        // Cancelling before super stops the flow collector and any pending restore or delete.
        cs.cancel()
        super.onDismiss()
    }

    override fun getImplLayoutId() = R.layout.pop_guadan

    fun showPop() {
        mPop.show()
    }
}
