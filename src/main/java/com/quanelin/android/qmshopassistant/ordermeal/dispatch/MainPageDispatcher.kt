/*
 * Switches the main screen among pages that all live in the container R.id.fcv_main of the given
 * activity. dispatch turns a page tag into one load method. Each load keeps its fragment in a
 * field, builds it on first use, adds it hidden to the activity's fragment manager when it is not
 * yet added, then shows it while hiding every other page fragment the manager holds. The
 * order-meal, order, goods, user, setting and call-number loads first remove all FlutterFragment
 * instances and drop the cached bill, call-number and label fragments, so those are rebuilt on
 * their next visit. The bill and label loads remove only each other.
 */
package com.quanelin.android.qmshopassistant.ordermeal.dispatch

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver

import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.fluttersome.pages.FlutterFragmentBusinessReport
import com.quanelin.android.qmshopassistant.fluttersome.pages.FlutterFragmentCallNo
import com.quanelin.android.qmshopassistant.fluttersome.pages.FlutterFragmentLabelManage
import com.quanelin.android.qmshopassistant.goodscenter.ui.frag.GoodsMainTabFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewBillManagerFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.OrderMainTabFragment
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealMainFragment
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.event.EventGoodsSync
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.usercard.frag.UserMainTabFragment
import com.quanelin.android.qmshopassistant.web.WebFragment
import com.quanelin.android.qmshopassistant.weighing.SetDefaultGoodsFragment

import io.flutter.embedding.android.FlutterFragment

import org.greenrobot.eventbus.EventBus

/**
 * 首页页面分发器
 */
class MainPageDispatcher(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    /**
     * Page tags for dispatch: each value from 0 to 10 selects one load method, and any other value
     * does nothing.
     */
    companion object {
        const val MAIN_PAGE_DISPATCH = "main_page_dispatch"

        /**
         * 点餐
         */
        const val PAGE_ORDER_MEAL_MAIN = 0
        /**
         * 订单
         */
        const val PAGE_ORDER_LIST = 1
        /**
         * 商品
         */
        const val PAGE_GOODS = 2
        /**
         * 用户
         */
        const val PAGE_USER = 3
        /**
         * 单据管理
         */
        const val PAGE_BILL = 4
        /**
         * 设置
         */
        const val PAGE_SETTING = 5

        /**
         * 设置默认商品
         */
        const val PAGE_DEFAULT_GOODS = 6

        /**
         * 桌位
         */
        const val PAGE_TABLE = 7

        /**
         * 标签管理
         */
        const val PAGE_LABEL_MANAGE = 8

        /**
         * 叫号
         */
        const val PAGE_CALL_NO = 9

        const val isCallNoH5 = false

        // 采购销售进销存
        const val PAGE_PURCHASE_SALE_STOCK = 10
    }

    /**
     * Cached page fragments: each is built on its first load and reused after that.
     * removeFlutterFragments and removeFragment reset the bill, call-number and label fields to
     * null, so the next load builds a new instance.
     */
    private var billFragment: NewBillManagerFragment? = null
    private var callNoFragment: FlutterFragmentCallNo? = null
    private var orderMealMainFragment: OrderMealMainFragment? = null
    private var orderFragment: OrderMainTabFragment? = null
    private var goodsFragment: GoodsMainTabFragment? = null
    private var userFragment: UserMainTabFragment? = null
    private var settingFragment: SettingFragment? = null
    private var defaultGoodsFragment: SetDefaultGoodsFragment? = null
    private var tableFragment: WebFragment? = null
    private var purchaseSaleStockFragment: WebFragment? = null
    private var labelManageFragment: FlutterFragmentLabelManage? = null

    /**
     * Logs the tag and routes it to its load method. The bundle is passed on only for PAGE_BILL
     * and is dropped for every other tag. An unknown tag matches no branch of the when, so the
     * page does not change.
     */
    fun dispatch(pageTag: Int, bundle: Bundle? = null) {
        LogUtils.d("---dispatch--->$pageTag")
        when (pageTag) {
            PAGE_ORDER_MEAL_MAIN -> loadOrderMealPage()
            PAGE_ORDER_LIST -> loadOrderPage()
            PAGE_GOODS -> loadGoodsPage()
            PAGE_USER -> loadUserPage()
            PAGE_BILL -> loadBillPage(bundle)
            PAGE_SETTING -> loadSettingPage()
            PAGE_DEFAULT_GOODS -> loadDefaultGoodsPage()
            PAGE_TABLE -> loadTablePage()
            PAGE_LABEL_MANAGE -> loadLabelPage()
            PAGE_CALL_NO -> loadCallNoPage()
            PAGE_PURCHASE_SALE_STOCK -> loadPurchaseSaleStock()
        }
    }

    /**
     * Shows the stock page as a WebFragment. Unlike the order-meal, order, goods, user, setting
     * and call-number loads, it removes no Flutter fragments first, so those stay attached and are
     * only hidden by showHide.
     */
    private fun loadPurchaseSaleStock() {
        if (purchaseSaleStockFragment == null) {
            purchaseSaleStockFragment =
                WebFragment.newInstance("ipad-page/dist/#/scm-pos/home")
        }
        purchaseSaleStockFragment?.run {
            if (!isAdded) {
                // Passing true adds the fragment hidden, so the showHide below is what makes it
                // visible. The isAdded check keeps a reused instance from being added a second
                // time.
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            // Shows this fragment and hides the other page fragments the manager holds. Both
            // WebFragment pages match that filter, so moving between the stock and table pages
            // hides whichever was showing.
            FragmentUtils.showHide(this, getNotNullFragments())
        }
    }

    /**
     * 加载点餐page
     */
    private fun loadOrderMealPage() {
        // Tears down every FlutterFragment before this page is shown, and nulls the bill,
        // call-number and label fields.
        removeFlutterFragments()
        if (null == this.orderMealMainFragment) {
            this.orderMealMainFragment = OrderMealMainFragment()
        }
        orderMealMainFragment?.run {
            if (!isAdded) {
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            FragmentUtils.showHide(this, getNotNullFragments())
            // An empty cart triggers a goods sync event on the default EventBus. When the cart
            // already has items, the page is shown without posting the event.
            if (ShopCart.getGoodsList().isEmpty()) {
                EventBus.getDefault().post(EventGoodsSync())
            }
        }

    }

    /**
     * 加载订单page
     */
    private fun loadOrderPage() {
        removeFlutterFragments()
        if (null == this.orderFragment) {
            this.orderFragment = OrderMainTabFragment()
        }
        orderFragment?.run {
            if (!isAdded) {
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            FragmentUtils.showHide(this, getNotNullFragments())
        }
    }

    /**
     * 加载商品管理page
     */
    private fun loadGoodsPage() {
        removeFlutterFragments()
        if (null == this.goodsFragment) {
            this.goodsFragment = GoodsMainTabFragment()
        }
        goodsFragment?.run {
            if (!isAdded) {
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            FragmentUtils.showHide(this, getNotNullFragments())
        }
    }

    /**
     * 加载会员page
     */
    private fun loadUserPage() {
        removeFlutterFragments()
        if (null == this.userFragment) {
            this.userFragment = UserMainTabFragment()
        }
        userFragment?.run {
            if (!isAdded) {
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            FragmentUtils.showHide(this, getNotNullFragments())
        }
    }

    /**
     * 加载单据page
     */
    private fun loadBillPage(data: Bundle? = null) {
        // Removes only the label page, leaving other Flutter fragments attached, so moving from
        // the label page to the bill page detaches the label page.
        removeFragment(labelManageFragment)
        if (null == this.billFragment) {
            // The bundle is used only when a new instance is built. For example,
            // dispatch(PAGE_BILL, b1) followed by dispatch(PAGE_BILL, b2) reuses the first
            // fragment and ignores b2. The new bundle takes effect only after a Flutter-removing
            // load has nulled the field.
            this.billFragment = NewBillManagerFragment.getInstance(data)
        }
        billFragment?.run {
            if (!isAdded) {
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            FragmentUtils.showHide(this, getNotNullFragments())
        }
    }

    /**
     * 加载设置page
     */
    private fun loadSettingPage() {
        removeFlutterFragments()
        if (null == this.settingFragment) {
            this.settingFragment = SettingFragment.getInstance()
        }
        settingFragment?.run {
            if (!isAdded) {
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            FragmentUtils.showHide(this, getNotNullFragments())
        }
    }

    /**
     * 加载默认商品page
     */
    private fun loadDefaultGoodsPage() {
        // Like the table and stock loads, this removes nothing first, so any Flutter page stays in
        // the manager, hidden.
        if (null == this.defaultGoodsFragment) {
            this.defaultGoodsFragment = SetDefaultGoodsFragment()
        }
        defaultGoodsFragment?.run {
            if (!isAdded) {
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            FragmentUtils.showHide(this, getNotNullFragments())
        }
    }

    /**
     * 加载桌位page
     */
    private fun loadTablePage() {
        // The WebFragment is created once with its fixed URL string and reused on later table
        // visits.
        if (null == this.tableFragment) {
            this.tableFragment = WebFragment.newInstance("www.baidu.com")
        }
        tableFragment?.run {
            if (!isAdded) {
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            FragmentUtils.showHide(this, getNotNullFragments())
        }
    }

    /**
     * 加载标签管理page
     */
    private fun loadLabelPage() {
        // Detaches the bill page and clears billFragment before showing labels, mirroring what
        // loadBillPage does with the label page.
        removeFragment(billFragment)
        if (null == this.labelManageFragment) {
            this.labelManageFragment = FlutterFragmentLabelManage.newInstance1()
        }
        labelManageFragment?.run {
            if (!isAdded) {
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            FragmentUtils.showHide(this, getNotNullFragments())
        }
    }

    /**
     * 加载叫号屏
     */
    private fun loadCallNoPage() {
        // Returns early when the call-number page is already on screen. removeFlutterFragments
        // below nulls callNoFragment, so without this guard a repeat dispatch would build a fresh
        // instance to replace the visible one.
        if (callNoFragment?.isAdded == true && callNoFragment?.isVisible == true) {
            return
        }
        removeFlutterFragments()
        if (null == this.callNoFragment) {
            this.callNoFragment = FlutterFragmentCallNo.newInstance1()
        }
        callNoFragment?.run {
            if (!isAdded) {
                FragmentUtils.add(
                    this@MainPageDispatcher.activity.supportFragmentManager,
                    this,
                    R.id.fcv_main,
                    true
                )
            }
            FragmentUtils.showHide(this, getNotNullFragments())
        }
    }

    /**
     * 收集主页内可切换的fragment
     */
    private fun getNotNullFragments(): List<Fragment> {
        // Collects, from the activity's fragment manager, only the page types this dispatcher
        // switches between, including FlutterFragmentBusinessReport and every WebFragment. Other
        // fragments in the manager are left out, so the showHide calls do not hide them.
        val result = mutableListOf<Fragment>()
        FragmentUtils.getFragments(activity.supportFragmentManager).forEach {
            if (it is OrderMealMainFragment
                || it is OrderMainTabFragment
                || it is GoodsMainTabFragment
                || it is UserMainTabFragment
                || it is WebFragment
                || it is NewBillManagerFragment
                || it is SettingFragment
                || it is SetDefaultGoodsFragment
                || it is FlutterFragmentLabelManage
                || it is FlutterFragmentBusinessReport
                || it is FlutterFragmentCallNo
            ) {
                result.add(it)
            }
        }
        // The count includes the fragment about to be shown, because it was added before this list
        // is built.
        LogUtils.d("---getNotNullFragments--->${result.size}")
        return result
    }

    /**
     * 删除flutterFragment
     */
    private fun removeFlutterFragments() {
        // filterIsInstance also matches subclasses of FlutterFragment. Each removal commits at
        // once with state loss allowed, so the fragments are gone before the caller collects page
        // fragments, and the commit does not throw after the activity has saved its state.
        activity.supportFragmentManager.fragments.filterIsInstance(FlutterFragment::class.java)
            .forEach {
                LogUtils.d("---removeFlutterFragments--->${it::class.simpleName}")
                activity.supportFragmentManager.beginTransaction().remove(it)
                    .commitNowAllowingStateLoss()
            }
        // These three fields are cleared even when no fragment was removed, so the next visit to
        // the bill, call-number or label page builds a new instance.
        billFragment = null
        callNoFragment = null
        labelManageFragment = null
    }

    /**
     * Does nothing for null. Otherwise it detaches the fragment at once and clears whichever of
     * billFragment or labelManageFragment holds it, so the next load of that page builds a new
     * one.
     */
    private fun removeFragment(fragment: Fragment?) {
        fragment ?: return
        activity.supportFragmentManager.beginTransaction().remove(fragment)
            .commitNowAllowingStateLoss()
        if (fragment == billFragment) billFragment = null
        if (fragment == labelManageFragment) labelManageFragment = null
    }
}
