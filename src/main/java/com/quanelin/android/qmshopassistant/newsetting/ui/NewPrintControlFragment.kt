/*
 * Shows and edits a store's print settings: on every visible event it fetches the ticket
 * configuration, the order-type print list and the product category groups from NewSettingModel,
 * then fills switches, tag flows and grids with them. Each request returns LiveData that is
 * observed here. LOADING shows the progress indicator, and ERROR and SUCCESS hide it. User changes
 * are sent back one field at a time through the save methods. When a save fails, the matching
 * upDataUI overload puts the control back to its earlier state, or the group list is fetched
 * again. mOrderTickNumber and mRefundTickNumber hold the last confirmed copy counts. The
 * order-type and group lists are shared in place with their adapters. Group taps are batched by
 * mLastClickTime and delayToUpdateGroupStatus into a single save.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewPrintControlFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.adapter.NewPrintGroupSettingAdapter
import com.quanelin.android.qmshopassistant.newsetting.adapter.PrintOrderTypeAdapter
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.ConfigCenterDtoInputBean
import com.quanelin.android.qmshopassistant.newsetting.bean.OrderTypeArray
import com.quanelin.android.qmshopassistant.newsetting.bean.OrderTypeCheckBean
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryListBean
import com.quanelin.android.qmshopassistant.newsetting.bean.SaveConfigDataBean
import com.quanelin.android.qmshopassistant.newsetting.bean.StoreCategoryBean
import com.quanelin.android.qmshopassistant.newsetting.bean.StoreCategoryBeanItem
import com.quanelin.android.qmshopassistant.newsetting.bean.StoreCategoryReq
import com.quanelin.android.qmshopassistant.newsetting.common.ConfigType
import com.quanelin.android.qmshopassistant.newsetting.common.SwitchButtonEnum
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.isHideSuccessionHMS
import com.quanelin.android.qmshopassistant.tools.isNewCy
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveHideSuccessionHMS
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewPrintControlFragment : BaseViewBindingFragment<NewPrintControlFragmentBinding>() {

    /**
     * Created on first use; every fetch and save in this fragment goes through this one model
     * instance.
     */
    private val mSettingModel: NewSettingModel by lazy { NewSettingModel() }

    //订单类型列表
    private var mOrderTypeCheckList: MutableList<OrderTypeCheckBean> = arrayListOf()

    /**
     * The adapter is built over mOrderTypeCheckList itself. getPrintTypeList refills that list in
     * place, and saveOrderTypeChooseData flips flags on its items, so the adapter and the save
     * payload always see the same objects.
     */
    private val mPrintOrderTypeAdapter: PrintOrderTypeAdapter by lazy {
        PrintOrderTypeAdapter(mOrderTypeCheckList)
    }

    /**
     * These two labels are handed to changeNumberSwitchView as its status texts, in the order on
     * state first, then off state.
     */
    private val textStatus = mutableListOf("已开启", "已关闭")

    //订单小票打印张数
    private var mOrderTickNumber = 1

    //退货小票打印张数
    private var mRefundTickNumber = 1

    //订单小票适配器
    private var mOrderTagAdapter: TagAdapter<String>? = null
    
    //退货小票适配器
    private var mRefundTagAdapter: TagAdapter<String>? = null

    //禁止列表自身滚动
    var mGridLayoutManager: GridLayoutManager = object : GridLayoutManager(context, 3) {
        // Returning false keeps the grid from scrolling on its own, so the enclosing layout does
        // all the scrolling.
        override fun canScrollVertically(): Boolean = false
    }

    /**
     * Gives the base class the generated binding inflater, which it uses to create mBinding before
     * initView runs.
     */
    override val mLayoutInflater: (
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> NewPrintControlFragmentBinding
        get() = NewPrintControlFragmentBinding::inflate

    /**
     * Wires up the adapters, layout managers and selection callbacks only. No data is loaded here;
     * onSupportVisible fills the views later.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            changeNumberSwitchView.apply {
                this.setTextStatusList(textStatus)
            }

            printOrderType.apply {
                layoutManager = mGridLayoutManager
                adapter = mPrintOrderTypeAdapter
            }

            // The group grid uses its own non-scrolling three-column manager, which is declared
            // further down but is already set up when the fragment is constructed.
            rvGroupList.layoutManager = mGroupSettingGridLayoutManager
            rvGroupList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds a 10-pixel gap under every group item and keeps any offsets the
                    // superclass set.
                    outRect.bottom = 10
                }
            })
            rvGroupList.adapter = mNewPrintGroupSettingAdapter

            // Tag position p stands for a copy count of p + 1, so the default count of 1 selects
            // position 0, and a stored count of 3 selects position 2.
            val orderTagAdapterList = mutableListOf<String>("1", "2", "3");
            mOrderTagAdapter = object : TagAdapter<String>(orderTagAdapterList) {
                override fun getView(parent: FlowLayout, position: Int, s: String): View {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val tv = layoutInflater.inflate(
                        R.layout.tag_dalog_good_rule,
                        parent, false
                    ) as TextView
                    tv.text = s
                    return tv
                }

                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    // Only a tag that is in the pressed state, meaning a real touch, triggers a
                    // save. Selections made in code through setSelectedList have no pressed view,
                    // so they do not send a request.
                    if (view?.isPressed == true) {
                        saveChooseData(SwitchButtonEnum.TICKET_NUMBER, position)
                    }
                }
            }
            orderTagFlow.adapter = mOrderTagAdapter
            // Shows the current count (1 by default) until getQueryList replaces it with the
            // server value.
            mOrderTagAdapter?.setSelectedList(mOrderTickNumber - 1)


            val refundTagAdapterList = mutableListOf<String>("1", "2", "3");
            mRefundTagAdapter = object : TagAdapter<String>(refundTagAdapterList) {
                override fun getView(parent: FlowLayout, position: Int, s: String): View {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val tv = layoutInflater.inflate(
                        R.layout.tag_dalog_good_rule,
                        parent, false
                    ) as TextView
                    tv.text = s
                    return tv
                }

                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    // Same pressed-state filter as the order tag flow, but this one saves the
                    // refund copy count.
                    if (view?.isPressed == true) {
                        saveChooseData(SwitchButtonEnum.TICKET_REFUND_NUMBER, position)
                    }
                }
            }
            refundTagFlow.adapter = mRefundTagAdapter
            // Starts at the default refund count, using the same position-to-count mapping as the
            // order tags.
            mRefundTagAdapter?.setSelectedList(mRefundTickNumber - 1)

            mPrintOrderTypeAdapter.addChildClickViewIds(R.id.cb_bill)
            // Only taps on the cb_bill checkbox inside a row are handled; the position is the
            // index into mOrderTypeCheckList.
            mPrintOrderTypeAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.cb_bill) {
                    saveOrderTypeChooseData(SwitchButtonEnum.STAMP_ORDER_TYPE, position)
                }
            }

            mNewPrintGroupSettingAdapter.apply {
                // Flips the tapped group's selection right away for quick feedback and records the
                // tap time. The save itself is left to the delayed check, so a burst of taps sends
                // one request.
                setOnItemClickListener { _, _, position ->
                    data.let { listdate ->
                        if (listdate.isNotEmpty() && position < listdate.size) {
                            listdate[position].apply {
                                isTrue = isTrue.not()
                            }
                            notifyDataSetChanged()
                            //点击后，判断
                            mLastClickTime = System.currentTimeMillis()
                            // Each tap starts its own delayed check; only a check that is not
                            // followed by a newer tap within the window goes on to save.
                            delayToUpdateGroupStatus()
                        }
                    }
                }
            }
        }
    }

    /**
     * Time of the most recent group tap in milliseconds, read by every pending delayed check.
     */
    private var mLastClickTime: Long = 0

    /**
     * Works as a debounce. Each coroutine waits 2000 ms, then saves only if at least 1500 ms have
     * passed since the last tap. For taps at 0 and 1000 ms, the first check wakes at 2000 and sees
     * a 1000 ms gap, so it skips. The second wakes at 3000 and sees a 2000 ms gap, so it saves the
     * final selection. The coroutine runs in lifecycleScope, so it is cancelled when the
     * fragment's lifecycle ends.
     */
    fun delayToUpdateGroupStatus() {
        lifecycleScope.launch {
            delay(2000) //延时2s执行下面的方法
            val nowClickTime = System.currentTimeMillis();
            if (nowClickTime - mLastClickTime >= 1500) { //毫秒
                saveGroupData(SwitchButtonEnum.CHECKED_CATEGORY_MARKS)
            }
        }

    }

    /**
     * The switch listeners save only when the button is pressed. This keeps the isChecked values
     * written by getQueryList from being sent back to the server.
     */
    override fun initEvent() {
        super.initEvent()

        mBinding.apply {
            orderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    saveChooseData(SwitchButtonEnum.AUTO_TICKER_ORDER, isChecked)
                }
            }

            //打印退货小票
            refundSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    saveChooseData(SwitchButtonEnum.REFUND_AUTO_TICKET, isChecked)
                }
            }

            swPrintGroup.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    //分组打印总开关，1开启，0关闭
                    saveChooseData(SwitchButtonEnum.IS_OPEN_CATEGORY_MARK, isChecked)
                }
            }

            // This custom control reports through a callback instead of a checked-change listener,
            // so no pressed-state check is applied; every callback is saved as 1 or 0.
            changeNumberSwitchView.onChangeSwitchClickListener = { isChecked ->
                //点击than，1开启，0关闭
                saveChooseData(SwitchButtonEnum.SHOP_SERIAL_NUMBER, isChecked)
            }
        }

    }

    /**
     * Runs all three fetches every time the page becomes visible, so settings changed elsewhere
     * show up. The requests run independently, and each one shows and hides progress on its own.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        getQueryList(ConfigType.SMALL_TICKET)

        //订单类型
        getPrintTypeList()

        //分组列表
        storeCategory()
    }

    /**
     * Asks for the configuration of the given type for the current seller and store. On success
     * the response is cast with safe casts, so an unexpected payload shape becomes null instead of
     * an exception.
     */
    private fun getQueryList(configType: ConfigType) {
        val params = ConfigCenterDtoInputBean()
        params.type = configType.type
        params.sellerId = getStoreId()
        params.storeId = getMultiStoreId()
        mSettingModel.getQueryList(params).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    val data: BaseData<*>? = it.data as? BaseData<*>
                    val queryListBean: QueryListBean? = data?.data as? QueryListBean
                    mBinding.apply {
                        //自动下单
                        orderSwitch.isChecked = queryListBean?.autoTickerOrder == 1
                        // A server count of 2 becomes mOrderTickNumber = 2 and selects tag
                        // position 1. A missing count keeps the earlier value and selection.
                        queryListBean?.ticketNumber?.toInt()?.let {
                            mOrderTickNumber = it
                            mOrderTagAdapter?.setSelectedList(it - 1)
                        }
                        queryListBean?.ticketRefundNumber?.let {
                            mRefundTickNumber = it.toInt()
                            mRefundTagAdapter?.setSelectedList(it.toInt() -  1)
                        }

                        // 连续时分秒隐藏的开关
                        switchSuccessionHideHSM.isChecked = isHideSuccessionHMS()
                        // This switch is stored on the device through saveHideSuccessionHMS, not
                        // on the server. The listener is set again after each successful load and
                        // replaces the previous one.
                        switchSuccessionHideHSM.setOnCheckedChangeListener { _, isChecked ->
                            saveHideSuccessionHMS(isChecked)
                        }

                        //打印退货小票
                        refundSwitch.isChecked = queryListBean?.refundAutoTicket == 1

                        //分组打印
                        val isTrue = queryListBean?.isOpenCategoryMark == 1
                        swPrintGroup.isChecked = isTrue
                        // The group grid is shown only while the group print switch is on.
                        // storeCategory and saveChooseData apply the same rule.
                        if (swPrintGroup.isChecked) {
                            rvGroupList.isVisible = true
                        } else {
                            rvGroupList.isVisible = false
                        }

                        //单号顺变(1开启，0关闭）
                        when (queryListBean?.shopSerialNumber) {
                            0 -> {
                                changeNumberSwitchView.setChangeSwitchStatus(false)
                            }
                            1 -> {
                                changeNumberSwitchView.setChangeSwitchStatus(true)
                            }
                        }
                    }

                }
            }
        }

    }

    /*
*订单类型
* */
    private fun getPrintTypeList() {
        // No config type is set on this request; only the seller and store identify it.
        val params = ConfigCenterDtoInputBean()
        params.sellerId = getStoreId()
        params.storeId = getMultiStoreId()

        mSettingModel.getPrintTypeList(params).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                }

                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    val data: BaseData<*>? = it.data as? BaseData<*>
                    val orderTypeArray: OrderTypeArray? = data?.data as? OrderTypeArray
                    // A null or differently typed payload leaves the current list and adapter as
                    // they are.
                    if (orderTypeArray == null) return@observe
                    // The list is cleared and refilled in place instead of being replaced, so the
                    // adapter keeps pointing at the same instance.
                    mOrderTypeCheckList.clear()
                    mOrderTypeCheckList.addAll(orderTypeArray)
                    mPrintOrderTypeAdapter.apply {
                        setNewData(mOrderTypeCheckList)
                        notifyDataSetChanged()
                    }

                }
            }
        }

    }

    /**
     * Saves one on/off field as the string "1" or "0", with the account name and phone attached.
     * The control has already changed before the request starts.
     */
    private fun saveChooseData(switchButtonEnum: SwitchButtonEnum, isChoose: Boolean) {
        val params = SaveConfigDataBean()
        params.accountName = obtainAccountInfo().userName
        params.accountPhone = obtainAccountInfo().mobile
        params.dataType = "string"
        params.fieldCode = switchButtonEnum.type
        params.fieldValue = if (isChoose) "1" else "0"
        params.sellerId = getStoreId()
        params.storeId = getMultiStoreId()
        mSettingModel.inSetOrUpDate(params).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                    // 比如开启关闭按钮当前是开启状态，再点击成功后按钮变成关闭；
                    // 如果接口异常，需要把更新后的开关状态重新设置回之前的状态；
                    upDataUI(switchButtonEnum, isChoose)
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()

                    when (switchButtonEnum) {
                        // After a confirmed change to the group print switch, the group grid is
                        // shown or hidden to match.
                        SwitchButtonEnum.IS_OPEN_CATEGORY_MARK -> {
                            if (isChoose) {
                                mBinding.rvGroupList.isVisible = true
                            } else {
                                mBinding.rvGroupList.isVisible = false
                            }
                        }
                        else -> {}
                    }

                }
            }
        }

    }

    /**
     * Saves a copy count, sending position + 1 as the field value (position 0 is sent as "1"). For
     * any enum other than the two count fields, fieldValue is left unset.
     */
    private fun saveChooseData(switchButtonEnum: SwitchButtonEnum, position: Int) {
        val params = SaveConfigDataBean()
        params.accountName = obtainAccountInfo().userName
        params.accountPhone = obtainAccountInfo().mobile
        params.dataType = "string"
        params.fieldCode = switchButtonEnum.type

        when (switchButtonEnum) {
            SwitchButtonEnum.TICKET_NUMBER -> {
                params.fieldValue = (position + 1).toString()
            }
            SwitchButtonEnum.TICKET_REFUND_NUMBER -> {
                params.fieldValue = (position + 1).toString()
            }
            else -> {}
        }

        params.sellerId = getStoreId()
        params.storeId = getMultiStoreId()
        mSettingModel.inSetOrUpDate(params).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                    // The last confirmed count has not changed yet, so upDataUI can select it
                    // again and undo the failed tag choice.
                    upDataUI(switchButtonEnum, position)
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    when (switchButtonEnum) {
                        SwitchButtonEnum.TICKET_NUMBER -> {
                            // The confirmed count is updated only after the server accepts it. A
                            // later failure then rolls back to this value.
                            mOrderTickNumber = position + 1
                        }
                        SwitchButtonEnum.TICKET_REFUND_NUMBER -> {
                            mRefundTickNumber = position + 1
                        }
                        else -> {}
                    }
                }
            }
        }

    }


    //订单类型打印配置接口，调这个
    private fun saveOrderTypeChooseData(switchButtonEnum: SwitchButtonEnum, position: Int) {
        // Flips the tapped order type's open flag in the shared list before the request, and sends
        // the whole list as the new configuration. A null flag counts as off, so it becomes true.
        val params = SaveConfigDataBean()
        params.accountName = obtainAccountInfo().userName
        params.accountPhone = obtainAccountInfo().mobile


        mOrderTypeCheckList[position].apply {
            open = open != true
        }

        params.orderTypePrintConfigDtoList = mOrderTypeCheckList
        params.sellerId = getStoreId()
        params.storeId = getMultiStoreId()
        mSettingModel.insertOrUpdateOrderTypePrintConfig(params).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                    // On failure the flag is flipped a second time and the list is redrawn, which
                    // brings back the state that existed before the tap.
                    upDataUI(switchButtonEnum, position)
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    when (switchButtonEnum) {
                        SwitchButtonEnum.TICKET_NUMBER -> {
                            mOrderTickNumber = position + 1
                        }
                        SwitchButtonEnum.TICKET_REFUND_NUMBER -> {
                            mRefundTickNumber = position + 1
                        }
                        else -> {}
                    }
                }
            }
        }

    }



    /*
    * 点击group列表
    * */
    private var mGroupSettingList: ArrayList<StoreCategoryBeanItem> = arrayListOf()
    /**
     * Built over mGroupSettingList, which storeCategory refills in place. saveGroupData reads the
     * selection back through the adapter's data.
     */
    private val mNewPrintGroupSettingAdapter: NewPrintGroupSettingAdapter by lazy {
        NewPrintGroupSettingAdapter(mGroupSettingList)
    }

    //禁止列表自身滚动
    private var mGroupSettingGridLayoutManager = object : GridLayoutManager(context, 3) {
        // Like the order-type grid, the group grid never scrolls itself and grows inside the page.
        override fun canScrollVertically(): Boolean = false
    }

    private fun storeCategory() {
        val params = StoreCategoryReq()
        // The sale channel and sale type both depend on isNewCy().
        params.saleChannel = if (isNewCy()) 4 else 3
        params.saleType = if (isNewCy()) 1 else 0
        params.sellerId = getStoreId()
        params.storeId = getMultiStoreId()
        mSettingModel.storeCategory(params).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    val data: BaseData<*>? = it.data as? BaseData<*>
                    val resultData: StoreCategoryBean? = data?.data as? StoreCategoryBean
                    // The list is cleared before the null check, so a successful but empty or
                    // unreadable response shows an empty grid. An error leaves the previous groups
                    // in place.
                    mGroupSettingList.clear()
                    if (resultData != null) {
                        mGroupSettingList.addAll(resultData)
                    }
                    mNewPrintGroupSettingAdapter.apply {
                        // The adapter gets the same list instance again, followed by a full
                        // redraw.
                        setNewInstance(mGroupSettingList)
                        notifyDataSetChanged()
                    }
                    // The grid's visibility follows the group print switch as it stands when this
                    // response arrives.
                    if (mBinding.swPrintGroup.isChecked.not()) {
                        mBinding.rvGroupList.isVisible = false
                    } else {
                        mBinding.rvGroupList.isVisible = true
                    }
                }
            }
        }

    }

    /**
     * Returns true when at least one group is selected. An empty list returns false, and so does a
     * list with nothing selected.
     */
    private fun hasChecked(mGroupSettingList: ArrayList<StoreCategoryBeanItem>): Boolean {
        var hasChecked = false
        if (mGroupSettingList.size > 0) {
            mGroupSettingList.forEach {
                if (it.isTrue) {
                    //至少一个选中
                    hasChecked = true
                }
            }
        }
        return hasChecked
    }

    /**
     * 点击商品分组，上传给后台
     *
     */
    private fun saveGroupData(switchButtonEnum: SwitchButtonEnum) {
        // Sends the selected groups as a single field. Their frontCategoryId values are collected
        // in adapter order, and null ids are skipped.
        val params = SaveConfigDataBean()
        params.accountName = obtainAccountInfo().userName
        params.accountPhone = obtainAccountInfo().mobile
        params.dataType = "string"
        params.fieldCode = switchButtonEnum.type

        val categoryIdList = arrayListOf<String>()
        mNewPrintGroupSettingAdapter.data.forEach { categoryData ->
            if (categoryData.isTrue) {
                categoryData.frontCategoryId?.let { categoryIdList.add(it) }
            }
        }

        // Written as a JSON array of strings, for example ["12","15"], or [] when nothing is
        // selected.
        params.fieldValue = Gson().toJson(categoryIdList)

        params.sellerId = getStoreId()
        params.storeId = getMultiStoreId()
        mSettingModel.inSetOrUpDate(params).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    hideProgress()
                    // 接口异常时重新拉取分组列表，恢复为服务端保存的选中状态
                    storeCategory()
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                }
            }
        }

    }

    /**
     * Undoes a failed on/off save by setting the control to the opposite of isChecked. For the
     * group print switch, the grid is hidden again when the failed value was on, and shown when it
     * was off.
     */
    private fun upDataUI(switchButtonEnum: SwitchButtonEnum, isChecked: Boolean) {
        when (switchButtonEnum) {
            SwitchButtonEnum.IS_OPEN_CATEGORY_MARK -> {
                mBinding.swPrintGroup.isChecked = isChecked.not()
                if (isChecked) {
                    mBinding.rvGroupList.isVisible = false
                } else {
                    mBinding.rvGroupList.isVisible = true
                }
            }
            SwitchButtonEnum.AUTO_TICKER_ORDER -> mBinding.orderSwitch.isChecked = isChecked.not()
            SwitchButtonEnum.REFUND_AUTO_TICKET -> mBinding.refundSwitch.isChecked = isChecked.not()
            SwitchButtonEnum.SHOP_SERIAL_NUMBER -> mBinding.changeNumberSwitchView.setChangeSwitchStatus(isChecked.not())
            else -> {}
        }
    }

    /**
     * Undoes a failed count or order-type save. Counts select the last confirmed value again. An
     * order type flips its flag back and redraws the whole list, which reverses the early flip
     * made in saveOrderTypeChooseData.
     */
    private fun upDataUI(switchButtonEnum: SwitchButtonEnum, position: Int) {
        when (switchButtonEnum) {
            SwitchButtonEnum.TICKET_NUMBER -> {
                mOrderTagAdapter?.setSelectedList(mOrderTickNumber - 1)
            }
            SwitchButtonEnum.TICKET_REFUND_NUMBER -> {
                mRefundTagAdapter?.setSelectedList(mRefundTickNumber - 1)
            }
            SwitchButtonEnum.STAMP_ORDER_TYPE -> {
                mOrderTypeCheckList[position].apply {
                    open = open != true
                }
                mPrintOrderTypeAdapter.apply {
                    setNewData(mOrderTypeCheckList)
                    notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }


}
