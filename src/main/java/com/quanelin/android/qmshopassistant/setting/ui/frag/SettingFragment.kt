/*
 * Runs the settings screen: a left category list and a right RecyclerView with one section per
 * setting group, each section drawn by its own item binder. Clicks in a section are routed to a
 * dispatcher, which gets the current permission state and a callback that restarts a countdown.
 * Config is read from storage into a copy of the right list, then pushed with setDiffNewData. The
 * left and right lists stay in step through indexMap and shared positions, and sub-pages replace
 * the right list inside fl_detail. settingVm.countDownFinish (0, 1 or 2) decides whether a
 * permission check is still needed.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.databinding.FragmentSettingBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.extension.countDownCoroutines
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.extension.hide
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.vm.TemplateManagerViewModel
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealVM
import com.quanelin.android.qmshopassistant.ordermeal.event.EventDataSynced
import com.quanelin.android.qmshopassistant.ordermeal.event.EventSettingPrinterList
import com.quanelin.android.qmshopassistant.ordermeal.labelnotice.LabelNoticeObserver
import com.quanelin.android.qmshopassistant.remotehelp.RemoteHelpFragment
import com.quanelin.android.qmshopassistant.setrefactor.setobserver.getRemarkSize
import com.quanelin.android.qmshopassistant.setting.AccountVersionDispatcher
import com.quanelin.android.qmshopassistant.setting.adapter.SettingLeftAdapter
import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.AccountVersionItemBinder
import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.BusinessItemBinder
import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.LabelItemBinder
import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.OrderMealItemBinder
import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.PickUpSetItemBinder
import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.PrintSetItemBinder
import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.RemarkManagerItemBinder
import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.RemoteHelpItemBinder
import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.SecondScreenItemBinder
import com.quanelin.android.qmshopassistant.setting.adapter.itembinder.WeightItemBinder
import com.quanelin.android.qmshopassistant.weighing.EleBalancePortFragment
import com.quanelin.android.qmshopassistant.setting.bean.AccountVersion
import com.quanelin.android.qmshopassistant.setting.bean.BusinessSet
import com.quanelin.android.qmshopassistant.setting.bean.LabelSettingData
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.setting.bean.PickUpSet
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfoList
import com.quanelin.android.qmshopassistant.setting.bean.RemarkManager
import com.quanelin.android.qmshopassistant.setting.bean.RemoteHelp
import com.quanelin.android.qmshopassistant.setting.bean.SecondScreen
import com.quanelin.android.qmshopassistant.setting.bean.SettingLiftItemBean
import com.quanelin.android.qmshopassistant.setting.bean.WeightSet
import com.quanelin.android.qmshopassistant.setting.blescan.fragment.BleScanManagerPagerFragment
import com.quanelin.android.qmshopassistant.setting.blescan.fragment.KeyBoardScanManagerPagerFragment
import com.quanelin.android.qmshopassistant.setting.dispatch.BusinessSetDispatcher
import com.quanelin.android.qmshopassistant.setting.dispatch.OrderMealSetDispatcher
import com.quanelin.android.qmshopassistant.setting.dispatch.PrintSetDispatcher
import com.quanelin.android.qmshopassistant.setting.dispatch.RemarkManagerDispatcher
import com.quanelin.android.qmshopassistant.setting.em.SetEnum
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.getBalanceUseModel
import com.quanelin.android.qmshopassistant.tools.getBusinessSetConfig
import com.quanelin.android.qmshopassistant.tools.getIsFixedDiscountPop
import com.quanelin.android.qmshopassistant.tools.getIsOpenHotGoods
import com.quanelin.android.qmshopassistant.tools.getOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.getRemarkManagerConfig
import com.quanelin.android.qmshopassistant.tools.getRoundingType
import com.quanelin.android.qmshopassistant.tools.getSecondScreentType
import com.quanelin.android.qmshopassistant.tools.saveWeightMode
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.utils.ExpandHelper
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设置
 * */
class SettingFragment : BaseViewBindingFragment<FragmentSettingBinding>(), IEventBus {

    /**
     * 左边目录适配器
     * */
    private val settingLeftAdapter: SettingLeftAdapter by lazy { SettingLeftAdapter() }

    /**
     * Right adapters
     * */
    private val baseBindAdapter: BaseBinderAdapter by lazy { BaseBinderAdapter() }

    /**
     * 营业设置
     * */
    private val businessItemBinder: BusinessItemBinder by lazy { BusinessItemBinder() }

    /**
     * 点餐
     * */
    private val orderMealItemBinder: OrderMealItemBinder by lazy { OrderMealItemBinder() }

    /**
     * 打印
     * */
    private val printSetItemBinder: PrintSetItemBinder by lazy { PrintSetItemBinder() }

    /**
     * 打包领取
     * */
    private val pickUpSetItemBinder: PickUpSetItemBinder by lazy { PickUpSetItemBinder() }

    /**
     * 称重设置
     * */
    private val weightItemBinder: WeightItemBinder by lazy { WeightItemBinder() }

    /**
     * 屏显
     * */
    private val secondScreenItemBinder: SecondScreenItemBinder by lazy { SecondScreenItemBinder() }

    /**
     * 备注
     * */
    private val remarkManagerItemBinder: RemarkManagerItemBinder by lazy { RemarkManagerItemBinder() }

    /**
     * 标签
     * */
    private val labelItemBinder: LabelItemBinder by lazy { LabelItemBinder() }

    /**
     * 账号版本
     * */
    private val accountVersionItemBinder: AccountVersionItemBinder by lazy { AccountVersionItemBinder() }

    /**
     * 远程协助
     * */
    private val remoteHelpItemBinder: RemoteHelpItemBinder by lazy { RemoteHelpItemBinder() }

    /**
     * These two view models are scoped to the activity, so other screens see the same weight mode
     * and quick-cash state; settingVm below belongs to this fragment only.
     */
    private val mMainScopeVM: MainScopeVM by activityViewModels()
    private val mOrderMealVM: OrderMealVM by activityViewModels()
    private val settingVm: SettingVm by viewModels()

    /**
     * 记录右列表 和 左列表的映射
     * */
    private val indexMap: ArrayMap<Int, Int> by lazy { ArrayMap<Int, Int>() }
    /**
     * Indexed with getSecondScreentType().indexSelect in queryAllConfig and in the showSetPage
     * observer, so that index must fall inside this resource array.
     */
    private val secondScreenArray by lazy {
        resources.getStringArray(R.array.choose_second_screen_array).toMutableList()
    }

    /**
     * VM
     * 打印VM
     * */
    private val mPrintSettingVm: PrintSettingsViewModel by activityViewModels(factoryProducer = { ViewModelProvider.NewInstanceFactory() })

    /**
     * 作为模板管理的vm
     * */
    private val mTemplateManagerVm: TemplateManagerViewModel by viewModels()

    /**
     * Dispatcher
     *
     * 营业设置分发
     * */
    private val businessSetDispatcher: BusinessSetDispatcher by lazy { BusinessSetDispatcher(requireActivity(), baseBindAdapter) }

    /**
     * 点餐设置分发
     * */
    private val orderMealSetDispatcher: OrderMealSetDispatcher by lazy { OrderMealSetDispatcher(this, mMainScopeVM, mOrderMealVM, baseBindAdapter) }

    /**
     * 打印设置分发
     * */
    private val printSetDispatcher: PrintSetDispatcher by lazy { PrintSetDispatcher(this, mPrintSettingVm, mTemplateManagerVm, mMainScopeVM, baseBindAdapter) }

    /**
     * 备注配置
     * */
    private val remarkManagerDispatcher: RemarkManagerDispatcher by lazy { RemarkManagerDispatcher(this, baseBindAdapter) }

    /**
     * Holds 0 after a section click and 10 or 11 after a scan-page click;
     * onScrollRightListScrolled uses it as the lowest left index to select on a zero-distance
     * scroll.
     */
    private var leftPosition = 0

    /**
     * 账号信息
     *
     * */
    private val accountVersionDispatcher: AccountVersionDispatcher by lazy { AccountVersionDispatcher(this) }

    /**
     * The order matters: binders are registered and the list filled before the observers run, and
     * listing the dispatchers in addObservers is also what first reads those lazy fields that the
     * earlier steps have not yet used.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Resetting to 0 makes isShowPosPermission() return true, so each newly created view asks
        // for permission again.
        settingVm.countDownFinish.value = 0
        // Clips the left panel with a radius of 13f through the project extension.
        mBinding.lLeft.clipRadiusView(13f)
        initLeftCategoryList()
        initRightItemViewType()
        initObservable()
        ExpandHelper.addObservers(
            lifecycle,
            businessSetDispatcher,
            orderMealSetDispatcher,
            printSetDispatcher,
            remarkManagerDispatcher,
            accountVersionDispatcher
        )
    }

    /**
     * Sets up the left category list; a click selects the entry, then scrolls the right list or
     * opens a full-page sub-screen.
     */
    private fun initLeftCategoryList() {
        (mBinding.rvLeft.itemAnimator as SimpleItemAnimator).apply {
            // The left rows are redrawn on every selection change by notifyLeftAdapter, so change
            // animations are switched off for them; the cast requires the list's animator to be a
            // SimpleItemAnimator.
            supportsChangeAnimations = false
        }

        mBinding.rvLeft.adapter = settingLeftAdapter.apply {
            // The adapter here is the left adapter, so the bound on value below compares against
            // the left list's size.
            itemClick { adapter, _, position ->
                val item: SettingLiftItemBean = adapter.data[position] as SettingLiftItemBean
                /**
                 * 左目录切换
                 * */
                notifyLeftAdapter(item)

                /**
                 * 右列表滚动定位
                 * 二级页面的定位：跳转二级页面并且定位，需要先remove之前的fragment
                 * */
                when (position) {
                    in 0..9 -> {
                        // Positions 0 to 9 are sections of the right list; any sub-page is removed
                        // first so the list is visible before it is scrolled.
                        leftPosition = 0
                        removeAllSecondFragment()
                        // A left entry is matched by its name equalling the simple class name of a
                        // right-list bean, for example "WeightSet" finds index 4 in the list built
                        // in initRightItemViewType.
                        val itemPosition = baseBindAdapter.data.indexOfFirst {
                            it.javaClass.simpleName == item.name
                        }
                        // No bean with that class name means nothing to scroll to; the list is
                        // still shown because the sub-pages were already removed.
                        if (itemPosition < 0) {
                            return@itemClick
                        }
                        // Walks back from the found position until indexMap has an entry that is
                        // smaller than the left list's size; with the identity map, index 4 maps
                        // to 4 and section 4 is moved to the top by scrollToPositionWithOffset(4,
                        // 0).
                        var key = itemPosition
                        (mBinding.rvRight.layoutManager as LinearLayoutManager).apply {
                            while (key >= 0) {
                                val value = indexMap[key]
                                if (value != null && value < adapter.data.size) {
                                    key = value
                                    scrollToPositionWithOffset(key, 0)
                                    break
                                }
                                key -= 1
                            }
                        }
                    }
                    // Positions 10 and 11 open full-page scan managers; unlike the 0..9 branch
                    // this does not clear fragments already in fl_detail.
                    10 -> {
                        leftPosition = position
                        loadSecondFragment(BleScanManagerPagerFragment())
                    }
                    11 -> {
                        leftPosition = position
                        loadSecondFragment(KeyBoardScanManagerPagerFragment())
                    }
                }
            }
        }
    }

    /**
     * Each bean class gets its binder before setList runs, so every item in the list below has a
     * binder to draw it.
     */
    private fun initRightItemViewType() {
        mBinding.rvRight.adapter = baseBindAdapter

        initBusinessSet()
        initOrderMealSet()
        initPrintSet()
        initPickUpSet()
        initWeightSet()
        initSecondScreen()
        initRemarkManager()
        initLabelSetting()
        initAccountVersion()
        initRemoteHelp()

        // This order fixes the sections' positions 0 to 9; other code uses right-list positions as
        // indexes into settingLeftAdapter.data, so the left list's first ten entries must follow
        // the same order.
        ArrayList<Any>().apply {
            add(BusinessSet())
            add(OrderMealSet())
            add(PrintInfoList())
            add(PickUpSet())
            add(WeightSet())
            add(SecondScreen())
            add(RemarkManager())
            add(LabelSettingData())
            add(AccountVersion())
            add(RemoteHelp(0))
        }.let {
            baseBindAdapter.setList(it)
            // Run after setList so the map covers all ten sections.
            buildIndexMap()
        }

        /**
         * 滑动右边列表，同步选择左边目录
         * */
        mBinding.rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For a vertical list dx is 0, so this passes -dy; it is 0 only when nothing
                // moved, as in the onScrolled(0, 0) call RecyclerView makes after a layout.
                onScrollRightListScrolled(dx - dy)
            }
        })

        /**
         * 查询所有配置
         * */
        queryAllConfig(true)
    }

    /**
     * The Differ is what setDiffNewData uses to compare old and new BusinessSet items.
     */
    private fun initBusinessSet() {
        baseBindAdapter.addItemBinder(
            BusinessSet::class.java, businessItemBinder, BusinessItemBinder.Differ()
        )
        // As in the other sections, the dispatcher gets the current permission state and a
        // callback that restarts the permission countdown.
        businessItemBinder.clickItemType = { type, value ->
            businessSetDispatcher.itemClick(type, value, isShowPosPermission()) {
                startCountDown()
            }
        }
    }

    /**
     * Registers the order-meal section and sends each kind of click in it to
     * orderMealSetDispatcher.
     */
    private fun initOrderMealSet() {
        baseBindAdapter.addItemBinder(
            OrderMealSet::class.java,
            orderMealItemBinder, OrderMealItemBinder.Differ()
        )

        // Goods-display and quick-cash clicks pass no permission state or countdown callback.
        orderMealItemBinder.clickGoodsShowItem = {
            orderMealSetDispatcher.itemGoodsShowClick(it)
        }

        orderMealItemBinder.clickQuickCashItem = { type, checked ->
            orderMealSetDispatcher.itemQuickCashClick(type, checked)
        }

        // Network and local item clicks, by contrast, pass the permission state and restart the
        // countdown.
        orderMealItemBinder.clickNetWorkItem = { type, isEdit ->
            orderMealSetDispatcher.itemNetWorkClick(type, isEdit, isShowPosPermission()) {
                startCountDown()
            }
        }

        orderMealItemBinder.clickLocalItem = { type, _ ->
            orderMealSetDispatcher.itemLocalClick(type, isShowPosPermission()) {
                startCountDown()
            }
        }

        // Forwards the chosen food-delivery mode to the dispatcher without a permission check.
        orderMealItemBinder.onFoodDeliveryChanged = { newType ->
            orderMealSetDispatcher.foodDeliveryModeClick(newType)
        }
        /**
         * 快捷cash 的弹窗
         * */
        orderMealItemBinder.onQuickCashPopSetting = {
            MMKVUtils.saveQuickCashPop(it)
            mOrderMealVM.quickCashPop.value = it
            baseBindAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Printer row clicks, other clicks and switch changes all take the permission state and the
     * countdown callback.
     */
    private fun initPrintSet() {
        baseBindAdapter.addItemBinder(
            PrintInfoList::class.java,
            printSetItemBinder, PrintSetItemBinder.Differ()
        )
        printSetItemBinder.setPrintItemClick { printInfo, alertEnum ->
            printSetDispatcher.itemClick(printInfo, alertEnum, isShowPosPermission()) {
                startCountDown()
            }
        }

        printSetItemBinder.setOtherItemClick {
            printSetDispatcher.otherClick(it, isShowPosPermission()) {
                startCountDown()
            }
        }

        printSetItemBinder.setSwItemClick { typeEnum, checked ->
            printSetDispatcher.swClick(typeEnum, checked, isShowPosPermission()) {
                startCountDown()
            }
        }
    }

    /**
     * null is passed in place of a Differ, so PickUpSet items are compared without one.
     */
    private fun initPickUpSet() {
        baseBindAdapter.addItemBinder(
            PickUpSet::class.java,
            pickUpSetItemBinder, null
        )

        // Only the ONE_KEY_FINISH type is acted on; other types from this binder are ignored.
        pickUpSetItemBinder.clickItemType = { type, checked ->
            if (type == SetEnum.ONE_KEY_FINISH.type) {
                mMainScopeVM.setOneKeyOutFinish(checked)
            }
        }
    }

    private fun initWeightSet() {
        baseBindAdapter.addItemBinder(
            WeightSet::class.java, weightItemBinder,
            WeightItemBinder.Differ()
        )

        // With no scale name a scale must be set up first, which needs the "czsz" permission and
        // opens the balance-port page. Otherwise the mode is saved and pushed to
        // mOrderMealVM.weightMode, whose observer in initObservable rebuilds the WeightSet row.
        weightItemBinder.clickScaleItem = { weightName, weightMode ->
            if (weightName.isNullOrEmpty()) {
                /**
                 * 没有设置称，先验证权限
                 * */
                requireActivity().havePosPermission("czsz") {
                    startCountDown()
                    loadSecondFragment(EleBalancePortFragment.getInstance())
                }
            } else {
                saveWeightMode(weightMode)
                mOrderMealVM.weightMode.value = weightMode
            }
        }
    }

    private fun initSecondScreen() {
        baseBindAdapter.addItemBinder(
            SecondScreen::class.java,
            secondScreenItemBinder, SecondScreenItemBinder.Differ()
        )

        // Opening second-screen setup needs the "fpsz" permission and restarts the countdown on
        // success.
        secondScreenItemBinder.clickSecondScreen = {
            requireActivity().havePosPermission("fpsz") {
                startCountDown()
                loadSecondFragment(SetSecondScreenFragment())
            }
        }

        // The left entry selected is the one at the SecondScreen section's right-list index (5
        // with the list built above), not the scan entry at 10, and leftPosition is left
        // unchanged.
        secondScreenItemBinder.clickBleScanManager = {
            val secondScreenPosition = baseBindAdapter.data.indexOfFirst { it is SecondScreen }
            notifyLeftAdapter(settingLeftAdapter.data[secondScreenPosition])
            loadSecondFragment(BleScanManagerPagerFragment())
        }

        secondScreenItemBinder.clickKeyBoardManager = {
            val secondScreenPosition = baseBindAdapter.data.indexOfFirst { it is SecondScreen }
            notifyLeftAdapter(settingLeftAdapter.data[secondScreenPosition])
            loadSecondFragment(KeyBoardScanManagerPagerFragment())
        }
    }

    /**
     * Registers the remark section; its clicks go through remarkManagerDispatcher with the
     * permission state and the countdown callback.
     */
    private fun initRemarkManager() {
        baseBindAdapter.addItemBinder(
            RemarkManager::class.java,
            remarkManagerItemBinder, RemarkManagerItemBinder.Differ()
        )

        remarkManagerItemBinder.clickRemarkType = {
            remarkManagerDispatcher.itemClick(it, isShowPosPermission()) {
                startCountDown()
            }
        }
    }

    /**
     * Label rows read their state when drawn, so any change to the label notice LiveData redraws
     * the whole right list.
     */
    private fun initLabelSetting() {
        baseBindAdapter.addItemBinder(
            LabelSettingData::class.java,
            labelItemBinder,
            LabelItemBinder.Differ()
        )

        // Observed with the fragment itself as owner, so it keeps running until the fragment, not
        // its view, is destroyed.
        LabelNoticeObserver.labelNoticeSettingLD.observe(this) {
            baseBindAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Two click callbacks: one goes through the permission check, while itemClick passes only the
     * countdown callback.
     */
    private fun initAccountVersion() {
        baseBindAdapter.addItemBinder(
            AccountVersion::class.java,
            accountVersionItemBinder, null
        )

        accountVersionItemBinder.apply {
            itemClickVerifyPermission = {
                accountVersionDispatcher.itemClickPermission(it, isShowPosPermission()) {
                    startCountDown()
                }
            }

            itemClick = {
                accountVersionDispatcher.itemClick(it) {
                    startCountDown()
                }
            }
        }
    }

    /**
     * The remote-help page opens first, then the left entry at the RemoteHelp section's index (9)
     * is marked as selected.
     */
    private fun initRemoteHelp() {
        baseBindAdapter.addItemBinder(
            RemoteHelp::class.java,
            remoteHelpItemBinder, null
        )

        /**
         * 远程协助
         * */
        remoteHelpItemBinder.itemClick = {
            loadSecondFragment(RemoteHelpFragment.getInstance())
            val index = baseBindAdapter.data.indexOfFirst { it is RemoteHelp }

            notifyLeftAdapter(settingLeftAdapter.data[(index)])
        }
    }

    /**
     * 查询全部配置，querySpConfig 为 true 时同时更新称、屏显
     * */
    private fun queryAllConfig(querySpConfig: Boolean) {
        // Any exception from reading config or from the dispatchers is turned into an API error,
        // logged, and shown as a toast, and the list is left unchanged.
        try {
            // The dispatchers and the steps below change this copy, and setDiffNewData then
            // compares it with the adapter's current list. The copy is shallow, so its items are
            // the same objects as the adapter's.
            val newData = ArrayList<Any>(baseBindAdapter.data)

            /**
             * 更新营业设置
             * */
            businessSetDispatcher.updateBusinessSet(
                newData,
                getBusinessSetConfig(),
                isLocal = false
            )

            /**
             * 更新点餐设置
             * */
            getOrderMealConfig()?.apply {
                // isOpenHotGoods is stored apart from the order-meal config and is merged in here;
                // a null config still reaches updateOrderMealSet as null through let.
                isOpenHotGoods = getIsOpenHotGoods()
            }.let {
                orderMealSetDispatcher.updateOrderMealSet(newData, it, isLocal = false)
            }

            /**
             * 更新打印设置
             * */
            printSetDispatcher.updatePrintSet(newData, isLocal = false)

            /**
             * 更新备注设置
             * */
            newData.indexOfFirst { it is RemarkManager }.also {
                if (it != -1) {
                    // With no stored remark config, a default RemarkManager replaces the row.
                    newData[it] = getRemarkManagerConfig() ?: RemarkManager()
                }
            }

            // Synced-data events call this with false, so only the first load also refreshes the
            // scale and second-screen rows.
            if (querySpConfig) {
                /**
                 * 更新称、屏显
                 * */
                newData.indexOfFirst { it is WeightSet }.also {
                    if (it != -1) {
                        // The existing WeightSet object is changed in place instead of being
                        // replaced, and it is the same object the adapter's current list holds.
                        val weightIsConnected = mOrderMealVM.weightIsConnected
                        val weightMode = mOrderMealVM.weightMode.value ?: false
                        (newData[it] as? WeightSet)?.apply {
                            isConnected = weightIsConnected
                            this.weightMode = weightMode
                        }
                    }
                }
                newData.indexOfFirst { it is SecondScreen }.also {
                    if (it != -1) {
                        (newData[it] as? SecondScreen)?.apply {
                            // Shows the label from the resource array at the stored selection
                            // index.
                            showTxt = secondScreenArray[getSecondScreentType().indexSelect]
                        }
                    }
                }
            }

            /**
             * 查询店铺添加的打印机列表
             * */
            baseBindAdapter.setDiffNewData(newData)
            // Printer list query runs after the diff has been posted.
            printSetDispatcher.queryPrintList(false)

        } catch (e: Exception) {
            val apiException = e.handleResponseError()
            LogUtils.e("---queryAllConfig--->" + GsonUtils.toJson(apiException))
            QLog.writeD(" ------queryAllConfig-----更新数据失败------> " + GsonUtils.toJson(apiException))
            QToastUtils.showShort(apiException.message)
        }
    }

    /**
     * showSetPage carries a Pair: the first value says whether to show the list again, and the
     * second names the section that changed on a sub-page.
     */
    private fun initObservable() {
        settingVm.showSetPage.observe(this) {
            it ?: return@observe

            // Only swaps visibility; sub-page fragments stay in childFragmentManager until
            // removeAllSecondFragment.
            if (it.first) {
                mBinding.rvRight.show()
                mBinding.flDetail.gone()
            }
            // A null section means nothing needs refreshing.
            val item = it.second ?: return@observe

            try {
                // Exactly one of these casts succeeds, or none; the when below takes the first
                // non-null one, and other bean types fall through with no effect.
                val currentOrderMealSet = item as? OrderMealSet
                val currentPrintSet = item as? PrintInfoList
                val currentSecondScreen = item as? SecondScreen
                val currentRemarkManager = item as? RemarkManager
                val newData = ArrayList<Any>(baseBindAdapter.data)
                when {
                    currentOrderMealSet != null -> {
                        // Rounding, balance-use and fixed-discount-popup values are kept outside
                        // the order-meal config, so they are copied in before the update; a null
                        // config skips the update.
                        getOrderMealConfig()?.let {

                            it.roundingRule = getRoundingType().toString()
                            it.balanceDisCount = getBalanceUseModel()
                            it.allOrderDiscountSure = getIsFixedDiscountPop()

                            orderMealSetDispatcher.updateOrderMealSet(
                                newData,
                                it,
                                isLocal = true
                            )
                        }
                    }
                    // Printer settings are refreshed by querying the printer list again, not from
                    // the item.
                    currentPrintSet != null -> {
                        printSetDispatcher.queryPrintList(false)
                    }
                    currentSecondScreen != null -> {
                        /**
                         * 更新
                         * */
                        val secondScreenPosition = newData.indexOfFirst { it is SecondScreen }
                        // Without a SecondScreen row nothing is updated.
                        if (secondScreenPosition == -1) return@observe
                        val secondScreenTxt =
                            secondScreenArray[getSecondScreentType().indexSelect]
                        // A new instance, unlike the in-place change in queryAllConfig, so the old
                        // and new lists hold different objects for this row.
                        newData[secondScreenPosition] = SecondScreen(0, secondScreenTxt)

                        baseBindAdapter.setDiffNewData(newData)
                    }
                    currentRemarkManager != null -> {
                        /**
                         * 更新
                         * */
                        getRemarkManagerConfig()?.apply {
                            allRemarkSize = "all_order_mark_size".getRemarkSize()
                            singleRemarkSize =
                                "send_food_mark_size".getRemarkSize()
                            refundRemarkSize = "refund_mark_size".getRemarkSize()
                            couponRemarkSize = "coupon_remark_size".getRemarkSize()
                            revisePriceRemarkSize =
                                "revise_price_mark_size".getRemarkSize()
                        }.let {
                            remarkManagerDispatcher.updateRemarkManager(
                                newData,
                                it,
                                isLocal = true
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Same error handling as queryAllConfig, with a log message for sub-page returns.
                val apiException = e.handleResponseError()
                LogUtils.e("---showSetPage--->" + GsonUtils.toJson(apiException))
                QLog.writeD(" ------二级页面返回，更新数据失败------> " + GsonUtils.toJson(apiException))
                QToastUtils.showShort(apiException.message)
            }
        }

        // LiveData also delivers the current value when observation starts. Each value rebuilds
        // the WeightSet row with the new mode and the old isConnected, for example mode true with
        // a connected scale gives WeightSet(0, true, true).
        mOrderMealVM.weightMode.observe(this) { weightMode ->
            val newData = ArrayList<Any>(baseBindAdapter.data)
            val weightSetIndex = newData.indexOfFirst { it is WeightSet }
            if (weightSetIndex != -1) {
                newData[weightSetIndex] = WeightSet(
                    0,
                    (newData[weightSetIndex] as? WeightSet)?.isConnected,
                    weightMode
                )

                baseBindAdapter.setDiffNewData(newData)
            }
        }
    }

    /**
     * Builds an identity map, 0 to 0 through 9 to 9, over the right list's current size; it is
     * filled once, after the first setList.
     */
    private fun buildIndexMap() {
        for (i in 0 until baseBindAdapter.data.size) {
            indexMap[i] = i
        }
    }

    /**
     * Maps the first visible right row to a left index; findFirstVisibleItemPosition returns -1
     * with no visible row, which has no map entry and falls back to 0.
     */
    private fun onScrollRightListScrolled(scrollY: Int) {
        var selectIndex =
            indexMap[(mBinding.rvRight.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()]
                ?: 0

        /**
         * 未滚动时，左侧选中项不早于 leftPosition
         * */
        if (scrollY == 0) {
            // Example: after opening the BLE page leftPosition is 10, so a layout pass reporting
            // (0, 0) keeps entry 10 selected instead of moving back to the section at the top.
            if (selectIndex < leftPosition) {
                selectIndex = leftPosition
            }
        }

        // selectIndex is used directly as a left-list index, so the left list must have at least
        // as many entries as the right list.
        notifyLeftAdapter(settingLeftAdapter.data[selectIndex])
    }

    /**
     * Keeps a single selection: every flag is cleared before the chosen item is set, then the
     * whole left list is redrawn.
     */
    private fun notifyLeftAdapter(item: SettingLiftItemBean) {
        settingLeftAdapter.data.forEach {
            it.selected = false
        }
        item.selected = true

        settingLeftAdapter.notifyDataSetChanged()
    }

    /**
     * Sub-pages sit in fl_detail on top of the hidden right list and are added without a
     * back-stack step; a second call adds another fragment alongside the first.
     */
    private fun loadSecondFragment(fragment: Fragment) {
        mBinding.rvRight.hide()
        mBinding.flDetail.show()

        FragmentUtils.add(childFragmentManager, fragment, R.id.fl_detail)
    }


    /**
     * Removes every fragment in childFragmentManager, not only those in fl_detail, and shows the
     * right list again.
     */
    private fun removeAllSecondFragment() {
        mBinding.rvRight.show()
        mBinding.flDetail.gone()

        FragmentUtils.removeAll(childFragmentManager)
    }

    /**
     * The base class inflates the view binding through this.
     */
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingBinding
        get() = FragmentSettingBinding::inflate

    companion object {
        /**
         * Passed to countDownCoroutines as the length of the window in which permission is not
         * asked again.
         */
        const val COUNTDOWN_TIME = 600
        val permissionList: List<String> = mutableListOf("sz")

        fun getInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * Holds the running countdown so it can be replaced or cancelled; it is null before the first
     * permission-gated action.
     */
    private var mCountdownJob: Job? = null

    /**
     * lifecycleScope lives as long as the fragment, not its view, so the countdown is cancelled
     * here with the view.
     */
    override fun onDestroyView() {
        mCountdownJob?.cancel()
        super.onDestroyView()
    }

    /**
     * 0 means no countdown yet and 2 means one has finished, so this returns false only while a
     * countdown is running (value 1).
     */
    private fun isShowPosPermission() =
        (settingVm.countDownFinish.value == 0 ||
                settingVm.countDownFinish.value == 2)

    /**
     * The duration passed is COUNTDOWN_TIME (600). Any previous countdown is cancelled first, so
     * only one countdown runs at a time.
     */
    private fun startCountDown() {
        mCountdownJob?.cancel()
        // onStart sets the state to 1, so permission is skipped during the window; onFinish sets
        // 2, so the next action is checked again.
        mCountdownJob = countDownCoroutines(
            COUNTDOWN_TIME,
            lifecycleScope,
            onStart = { settingVm.countDownFinish.value = 1 },
            onFinish = { settingVm.countDownFinish.value = 2 },
        )
    }

    /**
     * 设置页面，收到通知都需要更新
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateConfig(data: EventDataSynced?) {
        // A null event is ignored; false keeps the scale and second-screen rows as they are and
        // reloads only the stored configs.
        data ?: return
        queryAllConfig(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePrinterInfo(data: EventSettingPrinterList) {
        // The event's toSetting flag is passed straight to the printer list query.
        printSetDispatcher.queryPrintList(data.toSetting)
    }
}
