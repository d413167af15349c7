/*
 * Shows a dialog for configuring label printing on one printer device, built from the arguments
 * bundle that getInstances fills and that initData reads back, parsing an optional Rule from JSON.
 * Four RecyclerViews are each backed by an adapter over a mutable list held in this class, so
 * filling or clearing a list and notifying its adapter updates the screen. Label types come from
 * NewSettingModel through an observed LiveData, a stepper keeps the copy count within bounds, and
 * the save button routes to editing or saving by the edit flag. The EventBus registration made in
 * initData is released in onDestroy.
 */
package com.quanelin.android.qmshopassistant.newsetting.widget

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.DialogLabelSettingBinding
import com.quanelin.android.qmshopassistant.newsetting.adapter.OrderTypeAdapter
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.Rule
import com.quanelin.android.qmshopassistant.newsetting.bean.StoreCategoryBeanItem
import com.quanelin.android.qmshopassistant.newsetting.bean.TicketTypeBeanItem
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter.NeedPrintGoodsTypeAdapter
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter.TicketSizeAdapter
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类描述：标签打印设置弹窗
 *
 */

class LabelSettingWindow : BaseDialogFragment<DialogLabelSettingBinding>() {

    companion object {
        /**
         * Builds the dialog with its arguments; the bundle keys must match the ones initData
         * reads, data defaults to an empty string so no Rule is parsed, and a null ruleId later
         * becomes an empty mRuleId.
         */
        fun getInstances(
            deviceId: String,
            deviceSn: String,
            data: String = "",
            isEdit: Boolean = false,
            ruleId: String? = null
        ): LabelSettingWindow {
            return LabelSettingWindow().apply {
                arguments = Bundle().apply {
                    putString("deviceId", deviceId)
                    putString("deviceSn", deviceSn)
                    putString("data", data)
                    putBoolean("isEdit", isEdit)
                    putString("ruleId", ruleId)
                }
            }
        }
    }

    private var mDeviceId: String? = null
    private var mDeviceSn: String? = null
    /**
     * Raw JSON of a Rule as passed in; parsed into rule only when non-empty.
     */
    private var mData: String? = null
    private var mIsEdit: Boolean = false
    private var rule: Rule? = null

    /**
     * Shared by reference with mLabelTabTypeAdapter, so getLabelType refills it in place instead
     * of replacing it.
     */
    private val mLabelSizeList: MutableList<TicketTypeBeanItem> = mutableListOf()
    /**
     * Scoped to the hosting activity through activityViewModels, so it is the same instance other
     * fragments of that activity obtain.
     */
    private val mPrintSettingVm: PrintSettingsViewModel by activityViewModels()
    private var mRuleId: String = ""
    /**
     * Code of the chosen label type, null until the list loads or an item is tapped.
     */
    private var mPrintType: Int? = null
    private var mPrintTypeText: String? = null
    /**
     * Copy count, kept between 1 and mMaxCount by the stepper in initEvent and mirrored in
     * tvLabelCount.
     */
    private var mTicketCount: Int = 1
    private var mMaxCount: Int = 3
    /**
     * Created on first access, which happens when getLabelType runs from initData.
     */
    private val mNewSettingModel: NewSettingModel by lazy {
        createFragmentViewModel(NewSettingModel::class.java)
    }

    private val mLabelTabTypeAdapter: TicketSizeAdapter by lazy { TicketSizeAdapter(mLabelSizeList) }

    override val layoutBinding: (LayoutInflater) -> DialogLabelSettingBinding
        get() = DialogLabelSettingBinding::inflate

    /**
     * Items whose isTrue flag is set are read by getGroupId.
     */
    private val mGroupSettingList: MutableList<StoreCategoryBeanItem> = mutableListOf()
    private val mNeedPrintGoodsTypeAdapter: NeedPrintGoodsTypeAdapter by lazy {
        NeedPrintGoodsTypeAdapter(mGroupSettingList)
    }

    /**
     * Kept apart from mOrderSourceList so the two adapters of the same class hold independent
     * data.
     */
    private val mOrderTypeList: ArrayList<PrintOptionalRuleConfigBean> = ArrayList()
    private val mOrderTypeAdapter: OrderTypeAdapter by lazy { OrderTypeAdapter(mOrderTypeList) }

    private val mOrderSourceList: ArrayList<PrintOptionalRuleConfigBean> = ArrayList()
    private val mOrderSourceAdapter: OrderTypeAdapter by lazy { OrderTypeAdapter(mOrderSourceList) }


    override fun initData() {
        EventBus.getDefault().register(this)
        mDeviceId = arguments?.getString("deviceId")
        mDeviceSn = arguments?.getString("deviceSn")
        mData = arguments?.getString("data")
        mIsEdit = arguments?.getBoolean("isEdit") ?: false
        mRuleId = arguments?.getString("ruleId") ?: ""
        // With no JSON, as in the default create case, rule stays null.
        if(!mData.isNullOrEmpty())
        rule = GsonUtils.fromJson<Rule>(mData, Rule::class.java)
        setTouchOutCanDisappear(false)
        // Adapters are attached to their views before getLabelType starts loading, so loaded data
        // has somewhere to show.
        initGoodsType()
        initTicketSize()
        initOrderSource()
        initOrderType()
        getLabelType()

        getOrderType()
        getOrderSource()
    }

    private fun initGoodsType() {
        mBinding?.rvGoodsType?.apply {
            // Goods categories are laid out six per row.
            layoutManager = GridLayoutManager(context, 6)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            adapter = mNeedPrintGoodsTypeAdapter
        }
    }

    private fun initTicketSize() {
        mLabelTabTypeAdapter.addChildClickViewIds(R.id.ly_item)
        // Only clicks whose view id is ly_item count; a hit stores the item's code and text, moves
        // the highlight and redraws the whole list.
        mLabelTabTypeAdapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.ly_item) {
                mPrintType = mLabelSizeList[position].code
                mPrintTypeText = mLabelSizeList[position].desc
                mLabelTabTypeAdapter.selectItemPosition = position
                mLabelTabTypeAdapter.notifyDataSetChanged()
            }
        }
        mBinding?.rvTicketSize?.apply {
            // Label sizes scroll in one horizontal row.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            adapter = mLabelTabTypeAdapter
        }
    }

    private fun initOrderType() {
        mOrderTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

            }
        }
        // Three items per row.
        mBinding?.rvOrderType?.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mOrderTypeAdapter
        }
    }

    private fun initOrderSource() {
        mOrderSourceAdapter.addChildClickViewIds(R.id.ly_item)
        mOrderSourceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

            }
        }
        // Three items per row, the same as the order-type grid.
        mBinding?.rvOrderSource?.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mOrderSourceAdapter
        }
    }

    override fun initEvent() {
        mBinding?.lyCloseWindow?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvSave?.setOnClickListener {
            // The edit flag passed to getInstances decides which handler runs.
            if (mIsEdit) editTicketSetting() else saveTicketSetting()
        }
        mBinding?.ivReduce?.setOnClickListener {
            // Lower bound: at a count of 1 a press only shows a toast and leaves the count as it
            // is.
            if (mTicketCount == 1) {
                QToastUtils.showShort("小票的张数不能小于1")
                return@setOnClickListener
            }
            mTicketCount--
            mBinding?.tvLabelCount?.text = mTicketCount.toString()
        }
        mBinding?.ivAdd?.setOnClickListener {
            // Upper bound: with mMaxCount at 3, a press at 3 toasts and returns, so the count
            // never goes past the maximum.
            if (mTicketCount == mMaxCount) {
                QToastUtils.showShort("小票的最大张数不能大于${mMaxCount}")
                return@setOnClickListener
            }
            mTicketCount++
            mBinding?.tvLabelCount?.text = mTicketCount.toString()
        }
    }


    /**
     * 获取打印机可选标签列表
     */
    private fun getLabelType() {
        // Observed with the fragment as lifecycle owner; loading shows progress, success replaces
        // the list contents, and error only hides progress, leaving any earlier items in place.
        mNewSettingModel.printerTemplateLabelTypeList().observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    val dataList = it.data?.data
                    mLabelSizeList.clear()
                    // A null payload leaves the list empty after the clear.
                    dataList?.let { it1 -> mLabelSizeList.addAll(it1) }
                    mLabelTabTypeAdapter.setNewInstance(mLabelSizeList)
                    mLabelTabTypeAdapter.notifyDataSetChanged()
                    // The first item's code becomes the default selection, so mPrintType is set
                    // even if the user taps nothing.
                    if (mLabelSizeList.size > 0) {
                        mPrintType = mLabelSizeList[0].code
                    }
                }
                Status.ERROR -> hideProgress()
            }
        }
    }


    private fun getOrderType() {}

    private fun getOrderSource() {}

    /**
     * 编辑设置规则
     */
    private fun editTicketSetting() {
        // Collects the current choices: the copy count as text from tvLabelCount, plus ids from
        // the category, source and type lists.
        val size = mBinding?.tvLabelCount?.text.toString()
        val ruleName = getGroupId()
        val key: Array<String> = getGetOrderSourceId() // 订单来源
        val tastingType: Array<String> = getOrderTypeId()// 订单类型
    }

    /**
     * 设置规则
     */
    private fun saveTicketSetting() {
        // Gathers the same values as editTicketSetting, for the create path.
        val size = mBinding?.tvLabelCount?.text.toString()
        val ruleName = getGroupId()
        val key: Array<String> = getGetOrderSourceId() // 订单来源
        val tastingType: Array<String> = getOrderTypeId()// 订单类型
    }

    /**
     * Returns the frontCategoryId of every checked category, skipping null ids; for example, three
     * items with two checked, one of them lacking an id, give a one-element array.
     */
    private fun getGroupId(): Array<String> {
        val groupIdList = ArrayList<String>()
        groupIdList.clear()
        for (item in mGroupSettingList) {
            if (item.isTrue) {
                item.frontCategoryId?.let {
                    groupIdList.add(it)
                }
            }
        }
        return groupIdList.toTypedArray()
    }

    private fun getOrderTypeId(): Array<String> {
        val orderTypeIdList = ArrayList<String>()
        orderTypeIdList.clear()
        return orderTypeIdList.toTypedArray()
    }

    private fun getGetOrderSourceId(): Array<String> {
        val orderSourceKeyList = ArrayList<String>()
        orderSourceKeyList.clear()
        return orderSourceKeyList.toTypedArray()
    }
    /**
     * Posts an EventBaseData that carries only the type code and a null payload.
     */
    private fun sendChangeFragmentMessage(typeCode: Int) {
        EventBus.getDefault().post(EventBaseData(typeCode, null))
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; with EventBus's default event inheritance, an Any parameter
     * makes every posted event reach this subscriber, including the EventBaseData from
     * sendChangeFragmentMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun receiveMessage(data: Any) {
    }

}
