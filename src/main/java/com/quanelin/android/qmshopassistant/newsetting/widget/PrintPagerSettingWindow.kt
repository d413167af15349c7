/*
 * Shows a dialog where a print rule for one printer is created or edited: the printer, the ticket
 * type, the goods categories, the order types, the order sources, the number of copies and, for
 * some ticket types, the kitchen print options. It reads its settings from the fragment arguments
 * built by getInstances. initView sets up each grid's adapter and click listener and then starts
 * IO coroutines that load each option list from PrintSettingsViewModel. When a rule id is given,
 * those coroutines also mark the items the saved rule already selects. Each item's open flag (1
 * selected, else not) is the shared state that tap handlers flip and that the getXxxId helpers
 * read. On save, the open codes and the chosen options go to NewSettingModel.addRule, or to
 * editRule in edit mode, and the result status drives the progress display, a toast and dismissal.
 */
package com.quanelin.android.qmshopassistant.newsetting.widget

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.fragment.BaseDialogViewBindFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentTicketSettingBinding
import com.quanelin.android.qmshopassistant.newsetting.adapter.OrderTypeAdapter
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter.TicketUsingTypeAdapter
import com.quanelin.android.qmshopassistant.newsetting.ui.receiptsetting.adapter.AfterKitchTypeAdapter
import com.quanelin.android.qmshopassistant.newsetting.ui.receiptsetting.utils.setAdapter
import com.quanelin.android.qmshopassistant.newsetting.ui.receiptsetting.utils.setTitle
import com.quanelin.android.qmshopassistant.newsetting.utils.TestPrintUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layout comes from mLayoutInflater; initView and initEvent are the base class hooks where
 * arguments, lists and click handlers are wired.
 */
class PrintPagerSettingWindow : BaseDialogViewBindFragment<FragmentTicketSettingBinding>() {
    private var mDeviceId: String? = null
    var mDeviceSn: String? = null
    /**
     * When true, the save button calls editRule with mRuleId instead of addRule, and the stored
     * copy count is loaded into the counter.
     */
    private var mIsEdit: Boolean = false
    /**
     * Filled from the same "type" argument as mDevicePrintType. It is compared with
     * PRINT_TYPE_RECEIPT and PRINT_TYPE_CUP to choose which sections and lists are loaded.
     */
    private var mType: Int = 0

    /**
     * Holds the selected position in the print-method list, not an id. Together with mealWay,
     * mergeMenu and splitWay it is sent as-is to addRule and editRule, and all four are reset to 0
     * when a ticket type other than code "7" or "8" is picked.
     */
    private var mPrintWay: Int = 0
    var mealWay = 0
    var mergeMenu = 0
    var splitWay = 0
    var mDevicePrintType: Int = 0
    private val mPrintSettingVm: PrintSettingsViewModel by activityViewModels()
    private val mNewSettingModel: NewSettingModel by lazy {
        ViewModelProvider(this)[NewSettingModel::class.java]
    }

    /**
     * Code of the selected ticket type. It is set from the loaded rule, from a tap, or from the
     * adapter selection at edit time, and it is passed to the save calls as both an Int and a
     * String.
     */
    var mPrintCode: String? = null
    var mPrintTypeText : String? = null
    /**
     * An empty string when no "ruleId" argument is given, as in add mode. It is passed to every
     * getPrintRuleWithId lookup.
     */
    private var mRuleId: String = ""
    /**
     * Current copy count. The minus and plus buttons keep it between 1 and mMaxCount, and the
     * counter text shown from it is the value that gets saved.
     */
    private var mTicketCount: Int = 1
    private var mMaxCount: Int = 3

    /**
     * The full ticket-type list for the current page type. It is used to find the index of the
     * saved rule's ticket type before it is copied into mTicketTypeList.
     */
    private var allOptionRuleList: ArrayList<PrintOptionalRuleConfigBean>? = null

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketSettingBinding
        get() = FragmentTicketSettingBinding::inflate


    //订单类型列表
    private var mOrderTypeList = ArrayList<PrintOptionalRuleConfigBean>()
    private val mOrderTypeAdapter by lazy {
        OrderTypeAdapter(mOrderTypeList)
    }

    //订单来源列表
    private var mOrderSourceList = ArrayList<PrintOptionalRuleConfigBean>()
    private val mOrderSourceAdapter by lazy {
        OrderTypeAdapter(mOrderSourceList)
    }

    //商品分类列表
    private var mGoodCategoryList = ArrayList<PrintOptionalRuleConfigBean>()
    private val mGoodCategoryAdapter by lazy {
        OrderTypeAdapter(mGoodCategoryList)
    }

    //票据类型列表
    private var mTicketTypeList = ArrayList<PrintOptionalRuleConfigBean>()
    private val mTicketUsingTypeAdapter by lazy {
        TicketUsingTypeAdapter(mTicketTypeList)
    }

    /**
     * Reads every argument before anything else runs, because the init and get calls below depend
     * on mType, mRuleId and the kitchen option values.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTouchOutCanDisappear(false)
        setDialogSize()
        mDeviceId = arguments?.getString("deviceId")
        mDeviceSn = arguments?.getString("deviceSn")
        mIsEdit = arguments?.getBoolean("isEdit") ?: false
        mRuleId = arguments?.getString("ruleId") ?: ""
        mPrintWay = arguments?.getInt("printWay", 0) ?: 0
        mealWay = arguments?.getInt("mealWay", 0) ?: 0
        mergeMenu = arguments?.getInt("mergeMenu", 0) ?: 0
        splitWay = arguments?.getInt("splitWay", 0) ?: 0
        mDevicePrintType = arguments?.getInt("type", 0) ?: 0
        // Reads the same key as mDevicePrintType without the explicit default. Both end up 0 when
        // the key is absent.
        mType = arguments?.getInt("type") ?: 0
        // A type of 1 (PRINT_TYPE_CUP) hides the paper settings block.
        if (mDevicePrintType == 1) {
            mViewBinding.llPagerSetting.visibility = View.GONE
        }
        if (mIsEdit) {
            // In edit mode the saved copy count replaces the default 1. The field is written on IO
            // and the text view is updated on Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val ruleItemWithId = mPrintSettingVm.getPrintRuleWithId(mRuleId)
                ruleItemWithId?.let {
                    mTicketCount = it.printCount
                    withContext(Dispatchers.Main) {
                        mViewBinding.tvTicketCount.text = it.printCount.toString()
                    }
                }

            }
        }

        // The init calls attach adapters and listeners to empty lists first. The get calls then
        // load the data asynchronously and refresh those adapters.
        initTicketUsingType()
        initGoodsType()
        initOrderType()
        initOrderSource()
        getTicketType()
        getOrderType()
        getOrderSource()
        getCategory()
    }

    /**
     * Sizes the dialog window to fixed fractions of the app screen. For example, a 1920 by 1080
     * screen gives a window of 1152 by 864.
     */
    private fun setDialogSize() {
        val attributes = dialog?.window?.attributes
        val appScreenWidth = ScreenUtils.getAppScreenWidth()
        val appScreenHeight = ScreenUtils.getAppScreenHeight()
        attributes?.width = (appScreenWidth * 0.6f).toInt()
        attributes?.height = (appScreenHeight * 0.8f).toInt()
        dialog?.window?.attributes = attributes
    }

    /**
     * Loads option type 5 into the goods-category grid. Items whose trimmed code appears in the
     * saved rule's mGroupIdList are marked open and all others are marked closed.
     */
    private fun getCategory() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Replaces the list object rather than filling it. setNewInstance below hands the new
            // list to the adapter, and the click handler and getGroupId read the field, so they
            // see the new list too.
            mGoodCategoryList =
                mPrintSettingVm.getOptionalRuleFromType(5) as ArrayList<PrintOptionalRuleConfigBean>
            val ruleItemWithId = mPrintSettingVm.getPrintRuleWithId(mRuleId)
            val catIdArr = ruleItemWithId?.mGroupIdList

            for (item in mGoodCategoryList) {
                // With no saved rule or no group list, the loop changes nothing and each item
                // keeps the open value it was loaded with.
                if (catIdArr != null) {
                    if (catIdArr.any { it == item.code.trim() }) {
                        item.setOpen(1)
                    } else {
                        item.setOpen(0)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                mGoodCategoryAdapter.setNewInstance(mGoodCategoryList)
            }

        }
    }


    /**
     * A tap flips the tapped item's open flag: 1 becomes 0 and any other value becomes 1. The grid
     * is then redrawn. The order-type list is laid out three columns wide.
     */
    private fun initOrderType() {
        mOrderTypeAdapter.setOnItemClickListener { adapter, view, position ->
            Log.d("TicketSettingWindow", "initOrderType: po= $position")
            val open = mOrderTypeList[position].isOpen()
            mOrderTypeList[position].apply {
                setOpen(if (open == 1) 0 else 1)
            }
            mOrderTypeAdapter.setNewInstance(mOrderTypeList)
            mOrderTypeAdapter.notifyDataSetChanged()
        }
        mViewBinding.rvOrderType.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mOrderTypeAdapter
        }
    }

    /**
     * Same toggle behaviour as the order-type grid, applied to the order-source list.
     */
    private fun initOrderSource() {
        mOrderSourceAdapter.setOnItemClickListener { adapter, view, position ->
            val open = mOrderSourceList[position].isOpen()
            mOrderSourceList[position].setOpen(if (open == 1) 0 else 1)
            mOrderSourceAdapter.setNewInstance(mOrderSourceList)
            mOrderSourceAdapter.notifyDataSetChanged()

        }
        mViewBinding.rvOrderSource.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mOrderSourceAdapter
        }
    }

    /**
     * Same toggle behaviour as the other grids. It also adds a 10 pixel gap on the right and
     * bottom of each category cell.
     */
    private fun initGoodsType() {
        mGoodCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val open = mGoodCategoryList[position].isOpen()
            mGoodCategoryList[position].setOpen(if (open == 1) 0 else 1)
            mGoodCategoryAdapter.setNewInstance(mGoodCategoryList)
            mGoodCategoryAdapter.notifyDataSetChanged()
        }
        mViewBinding.rvGoodsType.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.set(0, 0, 10, 10)
                }
            })
            adapter = mGoodCategoryAdapter
        }
    }

    /**
     * The test print button does nothing while mDeviceId is null.
     */
    override fun initEvent() {
        mViewBinding.lyCloseWindow.setOnClickListener {
            dismiss()
        }
        mViewBinding.tvTestPrint.setOnClickListener {
            mDeviceId?.let { it1 -> TestPrintUtils.printTest(it1) }
        }
        mViewBinding.ivReduce.setOnClickListener {
            // Reaching 1 stops further decrements with a toast. With mMaxCount 3, the counter can
            // only show 1, 2 or 3.
            if (mTicketCount == 1){
                QToastUtils.showShort("小票的张数不能小于" + "1")
                return@setOnClickListener
            }
            mTicketCount--
            mViewBinding.tvTicketCount.text = mTicketCount.toString()
        }
        mViewBinding.ivAdd.setOnClickListener {
            if (mTicketCount == mMaxCount){
                QToastUtils.showShort("小票的最大张数不能大于" + mMaxCount)
                return@setOnClickListener
            }
            mTicketCount++
            mViewBinding.tvTicketCount.text = mTicketCount.toString()
        }
        // The mode chosen at creation decides between creating a new rule and updating mRuleId.
        mViewBinding.tvSave.setOnClickListener {
            if (mIsEdit) {
                editTicketSetting()
            } else {
                saveTicketSetting()
            }
        }
    }

    /**
     * The cup page has no ticket-type selector, so the adapter and listener are never set up for
     * it.
     */
    private fun initTicketUsingType() {
        if (isCupPageType()) return


        mTicketUsingTypeAdapter.addChildClickViewIds(R.id.ly_item)
        // Picking a ticket type stores its code and description and moves the highlight. Codes "7"
        // and "8" open the kitchen print options. Any other code clears those options back to 0
        // and hides their rows.
        mTicketUsingTypeAdapter.setOnItemClickListener { adapter, view, position ->
            mPrintCode = mTicketTypeList[position].code
            mPrintTypeText = mTicketTypeList[position].desc

            mTicketUsingTypeAdapter.selectItemPosition = position
            mTicketUsingTypeAdapter.notifyDataSetChanged()

            if (mPrintCode == "7" || mPrintCode == "8") {
                showAfterTicketCategory()
            } else {
                mPrintWay = 0
                mealWay = 0
                mergeMenu = 0
                splitWay = 0
                setAfterKitchenViewGone()
            }
        }
        mViewBinding.rvTicketUsingType.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adds 10 pixels of space after each item in the horizontal row.
                    outRect.right = 10
                }
            })
            adapter = mTicketUsingTypeAdapter
        }
    }

    /**
     * 获取票据类型列表
     */
    private fun getTicketType() {
        // The cup page never loads ticket types. Otherwise the receipt page uses option type 3 and
        // every other page type uses option type 4.
        if (isCupPageType()) return
        lifecycleScope.launch(Dispatchers.IO) {
            allOptionRuleList = mPrintSettingVm.getOptionalRuleFromType(
                if (mType == PRINT_TYPE_RECEIPT) {
                    3
                } else {
                    4
                }
            ) as ArrayList<PrintOptionalRuleConfigBean>?

            val ruleItemWithId = mPrintSettingVm.getPrintRuleWithId(mRuleId)
            // The saved ticket type is compared as text with each trimmed option code. A ticket
            // type of "07" parses to 7, so it matches an option coded "7".
            val ticketType = ruleItemWithId?.ticketType?.toInt()

            val bean: PrintOptionalRuleConfigBean? =
                allOptionRuleList?.firstOrNull { it.code.trim() == "$ticketType" }

            // When no option matches, bean is null and indexOf returns -1, so no item is
            // highlighted. When the list itself is null, the index falls back to 0.
            val index = allOptionRuleList?.indexOf(bean) ?: 0
            Log.d(TAG, "getTicketType: index = $index")
            // The selection index is set from the IO thread. The list, the redraw, mPrintCode and
            // mPrintTypeText are applied on the main thread.
            mTicketUsingTypeAdapter.selectItemPosition = index
            withContext(Dispatchers.Main) {
                allOptionRuleList?.let { mTicketTypeList.addAll(it) }
                mPrintCode = bean?.code
                mPrintTypeText = bean?.desc
                mTicketUsingTypeAdapter.notifyDataSetChanged()
                // In edit mode, a saved rule of ticket type "7" or "8" opens the kitchen options
                // straight away, filled from the argument values.
                if (mPrintCode == "7" || mPrintCode == "8") {
                    showAfterTicketCategory()
                }
            }
        }
    }

    /**
     * Collects the codes of all open items in each grid and reads the copy count from the counter
     * text. Nothing is sent while mDeviceId is null.
     */
    private fun saveTicketSetting() {
        val printCount = mViewBinding.tvTicketCount.text.toString()
        val goodCatIdArr = getGroupId()
        val orderSourceIdArr = getGetOrderSourceId()
        val orderTypeIdArr = getOrderTypeId()

        mDeviceId?.let {
            mNewSettingModel.addRule(
                it,//打印机id
                mPrintCode?.toInt(),//打印类型
                goodCatIdArr,//商品类目
                orderSourceIdArr,//订单来源
                orderTypeIdArr,//订单类型
                printCount,//打印张数
                mPrintCode.toString(),
                mPrintWay.toString(),
                mealWay,
                mergeMenu,
                splitWay
            ).observe(this) {
                // The observer is tied to this fragment's lifecycle, so status updates stop once
                // the dialog is destroyed.
                when (it.status) {
                    Status.SUCCESS -> {
                        hideProgress()
                        QToastUtils.showShort("保存成功！")
                        // The returned rule is stored on IO; the task then posts 1005 and
                        // dismisses on Main, after this observer callback.
                        lifecycleScope.launch(Dispatchers.IO) {
                            SaveTicketRuleTask(it, this@PrintPagerSettingWindow).run()
                        }
                    }

                    Status.ERROR -> {
                        QToastUtils.showShort(it.message.toString())
                        hideProgress()
                    }

                    // The progress view opened here is closed by either the SUCCESS or the ERROR
                    // branch.
                    Status.LOADING -> {
                        showProgress()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * The adapter's current highlight takes priority over mPrintCode, but only when it points
     * inside mTicketTypeList. An index of -1, left when the saved type was not found, keeps the
     * earlier code.
     */
    private fun editTicketSetting() {
        if (mTicketUsingTypeAdapter.selectItemPosition != -1 && mTicketUsingTypeAdapter.selectItemPosition < mTicketTypeList.size){
            mPrintCode = mTicketTypeList[mTicketUsingTypeAdapter.selectItemPosition].code
            mPrintTypeText = mTicketTypeList[mTicketUsingTypeAdapter.selectItemPosition].desc
        }
        val printCount = mViewBinding.tvTicketCount.text.toString()
        val goodCatIdArr = getGroupId()
        val orderSourceIdArr = getGetOrderSourceId()
        val orderTypeIdArr = getOrderTypeId()
        // The request is started from a Main coroutine, so observe is called on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            mDeviceId?.let {
                mNewSettingModel.editRule(
                    it,//打印机id
                    mPrintCode?.toInt(),//打印类型
                    goodCatIdArr,//商品类目
                    orderSourceIdArr,//订单来源
                    orderTypeIdArr,//订单类型
                    printCount,//打印张数
                    mPrintCode.toString(),
                    mPrintWay.toString(),
                    mRuleId,
                    mealWay,
                    mergeMenu,
                    splitWay,
                ).observe(this@PrintPagerSettingWindow) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            hideProgress()
                            QToastUtils.showShort("保存成功！")
                            // On success the dialog is closed on Main, with no step on IO before
                            // it.
                            lifecycleScope.launch(Dispatchers.IO) {
                                withContext(Dispatchers.Main) {
                                    dismiss()
                                }
                            }
                        }

                        Status.ERROR -> {
                            QToastUtils.showShort(it.message.toString())
                            hideProgress()
                        }

                        Status.LOADING -> {
                            showProgress()
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * 获取订单类型列表
     */
    private fun getOrderType() {
        // Loads option type 1 into the order-type grid. In edit mode, items whose trimmed code is
        // in the saved mOrderTypeList are marked open and the others closed.
        lifecycleScope.launch(Dispatchers.IO) {
            val orderTypes = mPrintSettingVm.getOptionalRuleFromType(1)
            //回显
            val ruleItemWithId = mPrintSettingVm.getPrintRuleWithId(mRuleId)
            val orderTypeList = ruleItemWithId?.mOrderTypeList
            LogUtils.d("test1112", orderTypeList)

            //为0时排除
            if (orderTypeList?.isNotEmpty() == true) {
                for (item in orderTypes) {
                    if (orderTypeList.any { it.trim() == item.code.trim() }) {
                        item.setOpen(1)
                    } else {
                        item.setOpen(0)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                // Items are appended to the list the adapter already holds, so the adapter and the
                // click handler see the same list.
                mOrderTypeList.addAll(orderTypes)
                mOrderTypeAdapter.setNewInstance(mOrderTypeList)
                mOrderTypeAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * 获取订单来源列表
     */
    private fun getOrderSource() {
        // Loads option type 0 into the order-source grid and marks items against the saved
        // mOrderSourceList.
        lifecycleScope.launch(Dispatchers.IO) {
            val orderSources = mPrintSettingVm.getOptionalRuleFromType(0)
            //回显

            val ruleItemWithId = mPrintSettingVm.getPrintRuleWithId(mRuleId)
            val orderSourceList = ruleItemWithId?.mOrderSourceList
            LogUtils.d("trwww", orderSourceList, mOrderSourceList)

            if (orderSourceList?.isNotEmpty() == true) {
                for (item in orderSources) {
                    Log.d(
                        TAG,
                        "getOrderSource: item.code =${item.code} item.code in ruleDetailOrderSource= ${
                            orderSourceList.contains(
                                item.code
                            )
                        } $orderSourceList"
                    )
                    for (order in orderSourceList) {
                        Log.d(TAG, "getOrderSource: item =$order")
                    }
                    // This match compares the codes exactly, without trimming. The other grids
                    // trim before comparing.
                    if (orderSourceList.contains(item.code)) {
                        item.setOpen(1)
                    } else {
                        item.setOpen(0)
                    }
                }
            }
            LogUtils.d("trwww1", orderSourceList, mOrderSourceList)
            withContext(Dispatchers.Main) {
                mOrderSourceList.addAll(orderSources)
                mOrderSourceAdapter.setNewInstance(mOrderSourceList)
                mOrderSourceAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Returns the codes of the category items whose open flag is 1, in list order. With no open
     * items it returns an empty array, which is still passed to the save calls.
     */
    private fun getGroupId(): Array<String> {
        val select = arrayListOf<String>()
        for (item in mGoodCategoryList) {
            if (item.isOpen() == 1)
                select.add(item.code)
        }
        return select.toTypedArray()
    }

    /**
     * Returns the codes of the open order-type items, or an empty array when none are open.
     */
    private fun getOrderTypeId(): Array<String> {
        val select = arrayListOf<String>()
        for (item in mOrderTypeList) {
            if (item.isOpen() == 1) {
                select.add(item.code)
            }
        }
        return select.toTypedArray()
    }

    /**
     * Returns the codes of the open order-source items, or an empty array when none are open.
     */
    private fun getGetOrderSourceId(): Array<String> {
        val select = arrayListOf<String>()
        for (item in mOrderSourceList) {
            if (item.isOpen() == 1)
                select.add(item.code)
        }
        return select.toTypedArray()
    }

    /**
     * A null or empty array gives an empty string. Any other array gives its Gson JSON form, for
     * example ["1","2"].
     */
    private fun arrayToString(content: Array<String>?): String {
        return if (content.isNullOrEmpty()) "" else GsonUtils.toJson(content)
    }

    companion object {
        private const val TAG = "TicketSettingWindow"
        /**
         * The bundle keys must match the ones read in initView. A null ruleId becomes an empty
         * string there. printType defaults to PRINT_TYPE_RECEIPT.
         */
        fun getInstances(
            deviceId: String,
            deviceSn: String,
            isEdit: Boolean = false,
            ruleId: String? = null,
            printType: Int = PRINT_TYPE_RECEIPT,
            printWay: Int = 0,
            mealWay: Int = 0,
            mergeMenu: Int = 0,
            splitWay: Int = 0
        ) =
            PrintPagerSettingWindow().apply {
                val bundle = Bundle().apply {
                    putString("deviceId", deviceId)
                    putString("deviceSn", deviceSn)
                    putBoolean("isEdit", isEdit)
                    putString("ruleId", ruleId)
                    putInt("type", printType)
                    putInt("printWay", printWay)
                    putInt("mealWay", mealWay)
                    putInt("mergeMenu", mergeMenu)
                    putInt("splitWay", splitWay)
                }
                arguments = bundle
            }

        const val PRINT_TYPE_RECEIPT = 0
        const val PRINT_TYPE_CUP = 1
    }

    private fun isCupPageType(): Boolean = mType == PRINT_TYPE_CUP

    private fun showAfterTicketCategory() {

        // The kitchen options are only shown on the receipt page (type 0).
        if (mType != 0) return

        // The three sub-option rows are shown only when a print method other than position 0 is
        // already set, for example from the printWay argument in edit mode.
        if (mPrintWay == 0) {
            mViewBinding.llMergeSameDishMethod.root.setVisibility(View.GONE)
            mViewBinding.llDividerOrderMethod.root.setVisibility(View.GONE)
            mViewBinding.llComboCutOrderMethod.root.setVisibility(View.GONE)
        } else {
            mViewBinding.llMergeSameDishMethod.root.setVisibility(View.VISIBLE)
            mViewBinding.llDividerOrderMethod.root.setVisibility(View.VISIBLE)
            mViewBinding.llComboCutOrderMethod.root.setVisibility(View.VISIBLE)
        }

        mViewBinding.llPrintMethod.apply {
            root.setVisibility(View.VISIBLE)
            setTitle("打印方式：")
            // The first lambda handles taps. The second lambda sets the adapter's highlight from
            // the stored field. The trailing lambda supplies the list for option type 6.
            setAdapter(
                requireContext(),
                lifecycleScope,
                { adapter, view, position ->
                    mPrintWay = position
                    (adapter as AfterKitchTypeAdapter).selectItemPosition = position

                    adapter.notifyDataSetChanged()
                    Log.d(TAG, "showAfterTicketCategory:position = $position ")
                    // After a tap, only position 1 shows the merge, split and combo rows. Every
                    // other position hides them.
                    if (position == 1) {
                        mViewBinding.llMergeSameDishMethod.root.setVisibility(View.VISIBLE)
                        mViewBinding.llDividerOrderMethod.root.setVisibility(View.VISIBLE)
                        mViewBinding.llComboCutOrderMethod.root.setVisibility(View.VISIBLE)
                    } else {
                        mViewBinding.llMergeSameDishMethod.root.setVisibility(View.GONE)
                        mViewBinding.llDividerOrderMethod.root.setVisibility(View.GONE)
                        mViewBinding.llComboCutOrderMethod.root.setVisibility(View.GONE)
                    }
                },
                {
                it?.selectItemPosition = mPrintWay
                it?.notifyDataSetChanged()
            }

            ) {
                return@setAdapter mPrintSettingVm.getOptionalRuleFromType(6)
            }
        }

        mViewBinding.llMergeSameDishMethod.apply {
            setTitle("合并相同菜：")
            setAdapter(
                requireContext(),
                lifecycleScope,
                { adapter, view, position ->
                    (adapter as AfterKitchTypeAdapter).selectItemPosition = position
                    // The tapped position is stored directly as the merge setting. The same
                    // pattern is used for splitWay (option type 8) and mealWay (option type 9)
                    // below.
                    mergeMenu = position
                },
                {
                it?.selectItemPosition = mergeMenu
            }

            ) {
                return@setAdapter mPrintSettingVm.getOptionalRuleFromType(7)
            }
        }
        mViewBinding.llDividerOrderMethod.apply {
            setTitle("分单方式：")
            setAdapter(
                requireContext(),
                lifecycleScope,
                { adapter, view, position ->
                    (adapter as AfterKitchTypeAdapter).selectItemPosition = position
                    splitWay = position
                },
                {
                it?.selectItemPosition = splitWay
            }

            ) {
                return@setAdapter mPrintSettingVm.getOptionalRuleFromType(8)
            }
        }
        mViewBinding.llComboCutOrderMethod.apply {
            setTitle("套餐切单方式：")
            setAdapter(
                requireContext(),
                lifecycleScope,
                { adapter, view, position ->
                    (adapter as AfterKitchTypeAdapter).selectItemPosition = position
                    mealWay = position
                },
                {
                it?.selectItemPosition = mealWay
            }

            ) {
                return@setAdapter mPrintSettingVm.getOptionalRuleFromType(9)
            }
        }
    }

    /**
     * Hides the print-method row and its three sub-option rows. It runs when a ticket type other
     * than "7" or "8" is picked.
     */
    private fun setAfterKitchenViewGone() {
        mViewBinding.llPrintMethod.root.setVisibility(View.GONE)
        mViewBinding.llMergeSameDishMethod.root.setVisibility(View.GONE)
        mViewBinding.llDividerOrderMethod.root.setVisibility(View.GONE)
        mViewBinding.llComboCutOrderMethod.root.setVisibility(View.GONE)
    }
}
