/*
 * Shows the details of one shift-handover record and lets the user print them. A key-2 event on
 * the main thread hands over the record: its header fields go to the views, its time range is
 * split into start and end, and those times go to the model's billDetails request. A successful
 * result refills the list shared with the adapter and is kept for printing. mDetailsRequestId ties
 * each result to the record that asked for it. initView must register with EventBus before any
 * record arrives, and onDestroy unregisters it.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.TimeUtil
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.printer.vo.ShiftDutyPrintData
import com.quanelin.android.printer.vo.ShiftDutyShowData
import com.quanelin.android.printer.vo.SiftDutyDataVo
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.FragmentNewShiftDutyDetailBinding
import com.quanelin.android.qmshopassistant.newbillmanagerment.adapter.NewShiftDutyAdapter
import com.quanelin.android.qmshopassistant.newbillmanagerment.api.NewBillManagerModel
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.BillCountBeanItem
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.ShiftDutyAllDataResp
import com.quanelin.android.qmshopassistant.newbillmanagerment.utils.NewShiftDutyDataUtil
import com.quanelin.android.qmshopassistant.newbillmanagerment.utils.ShiftDutyPrintExecutorImp
import com.quanelin.android.qmshopassistant.tools.isHideSuccessionHMS
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.storeId
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList

class NewShiftDutyDetailFragment : BaseViewBindingFragment<FragmentNewShiftDutyDetailBinding>() {
    private val mNewBillManagerModel: NewBillManagerModel by lazy { createViewModel(NewBillManagerModel::class.java) }
    private var historyData: BillCountBeanItem? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mShiftDutyAllDataResp: ShiftDutyAllDataResp? = null
    /**
     * Raised by each showData call. Each details request captures the current value, and a success
     * is applied only while the two still match.
     */
    private var mDetailsRequestId = 0
    /**
     * The adapter is built on this same list instance, and checkAndChangeData passes it again.
     * Every clear or addAll here changes what the adapter shows, so it is always followed by a
     * notify.
     */
    var mShiftDutyShowDataList = ArrayList<ShiftDutyShowData>()
    private val mNewShiftDutyAdapter by lazy { NewShiftDutyAdapter(mShiftDutyShowDataList) }
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewShiftDutyDetailBinding
        get() = FragmentNewShiftDutyDetailBinding::inflate

    /**
     * Registering here, not when the record arrives, is what lets receiveMessage get the key-2
     * event at all.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mNewShiftDutyAdapter.mIsHideAmount = false // 是否隐藏金额
        mBinding.recyclerview.adapter = mNewShiftDutyAdapter

        // Both back controls post the same key-3 event with no data, so they behave identically.
        mBinding.tvBack.setOnClickListener { EventBus.getDefault().post(EventBaseData(3, null)) }
        mBinding.imgBack.setOnClickListener { EventBus.getDefault().post(EventBaseData(3, null)) }
        mBinding.tvDutyPrint.setOnClickListener { printData() }
    }

    fun showData() {
        mBinding.tvUser.text = historyData?.people
        mBinding.tvDutyTime.text = historyData?.confirmTime

        try {
            val startToEndTime = historyData?.startToEndTime
            // The range is expected as "start至end". With no "至", mEndTime becomes null and no
            // details request is sent.
            val split = startToEndTime?.split("至")
            // For "A至B" this gives start "A" and end "B". Without "至", split returns one element,
            // so the start becomes the whole text.
            mStartTime = split?.get(0)
            mEndTime = split?.getOrNull(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.tvStartTime.text = mStartTime
        mBinding.tvEndTime.text = mEndTime
        // A newly chosen shift drops the rows, print data and pending request of the one before.
        mDetailsRequestId++
        mShiftDutyAllDataResp = null
        mShiftDutyShowDataList.clear()
        mNewShiftDutyAdapter.notifyDataSetChanged()
        val startTime = mStartTime
        val endTime = mEndTime
        // If either end is missing, the list stays empty and printing uses no response data.
        if (startTime != null && endTime != null) {
            details(startTime, endTime)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any?) {
        // Only key 2 is acted on, and its data is cast straight to BillCountBeanItem. Events with
        // other keys, such as the key 3 posted by the back controls, are ignored here.
        if (data is EventBaseData<*>) {
            val eventData = data as EventBaseData<*>
            if (eventData.key == 2) {
                historyData = eventData.data as BillCountBeanItem
                showData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so this fragment gets no further events after
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    private fun details(beginTime: String, endTimer: String) {
        val requestId = mDetailsRequestId
        // The observer is bound to this fragment's lifecycle. Each showData call adds another
        // observer with its own request, and only the latest request's observer applies its result.
        mNewBillManagerModel.billDetails(beginTime, endTimer, multiStoreId, storeId).observe(this) {
            when (it.status) {
                // A failure leaves the list empty and mShiftDutyAllDataResp null, as showData left
                // them, so printing then shows null totals.
                Status.ERROR -> {
                    hideProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    // The progress indicator is hidden before this check, so a stale result still
                    // ends the spinner. Example: two records chosen quickly give ids 1 then 2. The
                    // first request's success sees 1 against 2 and returns without touching the
                    // list.
                    if (requestId != mDetailsRequestId) return@observe
                    val shiftDutyAllDataResp =
                        (it.data as BaseData<ShiftDutyAllDataResp>?)?.data
                    if (shiftDutyAllDataResp != null) {
                        checkAndChangeData(shiftDutyAllDataResp)
                    }
                    // This is cleared when a shift is chosen, so printing uses only this shift's
                    // result. Before a success the totals print as null and the
                    // detail lists print empty.
                    shiftDutyAllDataResp?.let { resp -> mShiftDutyAllDataResp = resp }
                }

                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    private fun checkAndChangeData(shiftDutyAllDataResp: ShiftDutyAllDataResp?) {
        // The list is cleared before the null check. A null response returns at the elvis below,
        // after the clear but before any notify.
        mShiftDutyShowDataList.clear()
        val myShowData =
            NewShiftDutyDataUtil.getMyShowData(true, shiftDutyAllDataResp ?: return)
        myShowData?.let { mShiftDutyShowDataList.addAll(it) }
        // The same list object goes back into the adapter, so the following notifyDataSetChanged
        // redraws it with the new rows.
        mNewShiftDutyAdapter.setNewInstance(mShiftDutyShowDataList)
        mNewShiftDutyAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the printer's value object from mShiftDutyAllDataResp as it stands now. DutyTotalData
     * and DutyData are created through the allData instance, so each row belongs to that object.
     */
    private fun printData() {
        val vo = SiftDutyDataVo()
        val allData = vo.ShiftDutyAllData()
        val totalData = allData.DutyTotalData()
        totalData.amt = mShiftDutyAllDataResp?.total?.amt
        totalData.arrive_amt = mShiftDutyAllDataResp?.total?.arriveAmt
        totalData.diff_amt = mShiftDutyAllDataResp?.total?.diffAmt
        totalData.order_cnt = mShiftDutyAllDataResp?.total?.orderCnt
        totalData.order_refunds_cnt = mShiftDutyAllDataResp?.total?.orderRefundsCnt
        totalData.refunds_amt = mShiftDutyAllDataResp?.total?.refundsAmt


        val listPlatformDiscount = ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData>()
        val listPlatformRevenue = ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData>()
        val listPosRevenue = ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData>()

        // The three detail sections below are mapped with the same five fields: amt, arrive_amt,
        // diff_amt, name and refunds_amt. A null source list gives an empty printed list, not a
        // null one.
        if (mShiftDutyAllDataResp?.platformDiscountDetails != null) {
            for (platformDiscountDetail in mShiftDutyAllDataResp?.platformDiscountDetails!!) {
                val dutyData =
                    allData.DutyData()
                dutyData.amt = platformDiscountDetail.amt
                dutyData.arrive_amt = platformDiscountDetail.arriveAmt
                dutyData.diff_amt = platformDiscountDetail.diffAmt
                dutyData.name = platformDiscountDetail.name
                dutyData.refunds_amt = platformDiscountDetail.refundsAmt
                listPlatformDiscount.add(dutyData)

            }
        }
        if (mShiftDutyAllDataResp?.platformRevenueDetails != null) {
            for (platformRevenueDetail in mShiftDutyAllDataResp?.platformRevenueDetails!!) {
                val dutyData =
                    allData.DutyData()
                dutyData.amt = platformRevenueDetail.amt
                dutyData.arrive_amt = platformRevenueDetail.arriveAmt
                dutyData.diff_amt = platformRevenueDetail.diffAmt
                dutyData.name = platformRevenueDetail.name
                dutyData.refunds_amt = platformRevenueDetail.refundsAmt
                listPlatformRevenue.add(dutyData)

            }
        }
        if (mShiftDutyAllDataResp?.posRevenueDetails != null) {
            for (posRevenueDetail in mShiftDutyAllDataResp?.posRevenueDetails!!) {
                val dutyData =
                    allData.DutyData()
                dutyData.amt = posRevenueDetail.amt
                dutyData.arrive_amt = posRevenueDetail.arriveAmt
                dutyData.diff_amt = posRevenueDetail.diffAmt
                dutyData.name = posRevenueDetail.name
                dutyData.refunds_amt = posRevenueDetail.refundsAmt
                listPosRevenue.add(dutyData)

            }
        }
        // Empty lists are assigned even when the response has no details, so the print data always
        // carries three lists and a total object.
        allData.platform_discount_details = listPlatformDiscount
        allData.platform_revenue_details = listPlatformRevenue
        allData.pos_revenue_details = listPosRevenue
        allData.total = totalData

        val accountInfo = obtainAccountInfo()
        // When isHideSuccessionHMS is true, the start, end and both current-time arguments are cut
        // to the date by timeFormatChange. A null start or end stays null.
        val general = ShiftDutyPrintData(
            multiStoreName,
            if (isHideSuccessionHMS()) mStartTime?.let { timeFormatChange(it) } else mStartTime,
            if (isHideSuccessionHMS()) mEndTime?.let { timeFormatChange(it) } else mEndTime,
            if (isHideSuccessionHMS()) timeFormatChange(TimeUtil.getNowTime()) else TimeUtil.getNowTime(),
            accountInfo.userName,
            if (isHideSuccessionHMS()) timeFormatChange(TimeUtil.getNowTime()) else TimeUtil.getNowTime(),
            allData, storeId, "", ""
        )
        // The executor gets the fully built data, so nothing done in this fragment afterwards
        // changes what it prints.
        ShiftDutyPrintExecutorImp(general).execute()
    }

    /**
     * By default it turns "yyyy-MM-dd HH:mm:ss" text into "yyyy-MM-dd". A value ending in
     * "12:30:45" loses that time part, and a value that is already only a date fails the parse and
     * comes back unchanged.
     */
    private fun timeFormatChange(
        nowTime: String,
        preFormat: String = "yyyy-MM-dd HH:mm:ss",
        newFormat: String = "yyyy-MM-dd"
    ): String {
        // Input that does not match preFormat is returned as it is. Otherwise the result keeps
        // only the date, so the time of day is dropped.
        return SimpleDateFormat(preFormat).parse(nowTime, ParsePosition(0))?.let {
            // Both formatters use the default time zone, so the date written out is the same one
            // that was parsed.
            SimpleDateFormat(newFormat).format(it)
        } ?: nowTime
    }
}
