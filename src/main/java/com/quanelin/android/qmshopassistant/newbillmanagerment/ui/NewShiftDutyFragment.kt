/*
 * Runs the shift-handover screen: it fetches the shift start time from the server, uses the device
 * clock as the end time, loads bill totals for that range and shows them as a grouped list whose
 * arrival amounts can be edited. Each entry path (initView, onRefresh, onSupportVisible) calls
 * getEndTime_2 before getStartTime_2, because a successful start-time response triggers getData,
 * which sends endTime. A loaded response goes two ways: rebuilt into mShiftDutyShowDataList for
 * display, and kept as shiftDutyAllDataResp for submission; editAmount writes edits into both.
 * Confirming posts changeShifts, then builds and prints a handover slip and ends in a dialog that
 * logs the user out.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.TimeUtil
import com.quanelin.android.printer.vo.ShiftDutyPrintData
import com.quanelin.android.printer.vo.ShiftDutyShowData
import com.quanelin.android.printer.vo.SiftDutyDataVo
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.billmanagerment.dialog.EditShiftDutyAmountDialog
import com.quanelin.android.qmshopassistant.billmanagerment.dialog.PromptDialog
import com.quanelin.android.qmshopassistant.billmanagerment.dialog.ShiftDutySuccessDialog
import com.quanelin.android.qmshopassistant.databinding.FragmentNewShiftDutyBinding
import com.quanelin.android.qmshopassistant.newbillmanagerment.adapter.NewShiftDutyAdapter
import com.quanelin.android.qmshopassistant.newbillmanagerment.api.NewBillManagerModel
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.BillReq
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.ChangeShiftsReq
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.ShiftDutyAllDataResp
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.StartTimeReq
import com.quanelin.android.qmshopassistant.newbillmanagerment.utils.NewShiftDutyDataUtil
import com.quanelin.android.qmshopassistant.newbillmanagerment.utils.ShiftDutyPrintExecutorImp
import com.quanelin.android.qmshopassistant.tools.StringUtils
import com.quanelin.android.qmshopassistant.tools.isHideSuccessionHMS
import com.quanelin.android.qmshopassistant.tools.mobile
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Also the pull-to-refresh listener for its own SmartRefreshLayout, so onRefresh reloads the same
 * data as opening the screen.
 */
class NewShiftDutyFragment : BaseViewBindingFragment<FragmentNewShiftDutyBinding>(), OnRefreshListener {
    /**
     * The six start fields come from the parsed server start time; months follow Calendar and are
     * 0-based, so March is stored as 2.
     */
    var mStartYear = 0 //年 - 开始

    var mStartMonth = 0 //月 - 开始

    var mStartDay = 0 //日 - 开始

    var mStartHour = 0 //小时 - 开始

    var mStartMinute = 0 //分钟 - 开始

    var mStartSecond = 0 //秒 - 开始

    /**
     * The six end fields are filled from the device clock by getEndTime_2, again with a 0-based
     * month.
     */
    var mEndYear = 0 //年 - 结束

    var mEndMonth = 0; //月 - 结束

    var mEndDay = 0; //日 - 结束

    var mEndHour = 0; //小时 - 结束

    var mEndMinute = 0; //分钟 - 结束

    var mEndSecond = 0; //秒 - 结束

    /**
     * Holds the server string exactly as received; getStartTime_2 parses it with "yyyy-MM-dd
     * HH:mm:ss", so it must keep that layout.
     */
    var startTime = ""//开始时间

    /**
     * Built by getEndTime_2 in the same layout as startTime, so both can go through
     * timeFormatChange and into BillReq.
     */
    var endTime = ""//结束时间

    private val mNewBillManagerModel: NewBillManagerModel by lazy {
        NewBillManagerModel()
    }

    /**
     * Stays null until the first successful getData; confirmDuty and printData read it, and
     * editAmount writes edited arrival amounts into it.
     */
    private var shiftDutyAllDataResp: ShiftDutyAllDataResp? = null

    /**
     * Only read in the shown code, where it is copied into the adapter's mIsHideAmount.
     */
    private var isSupportBlind = false

    /**
     * The adapter gets this same list object, so checkAndChangeData refills it in place rather
     * than replacing it.
     */
    private var mShiftDutyShowDataList: ArrayList<ShiftDutyShowData> = ArrayList<ShiftDutyShowData>()
    private val mNewShiftDutyAdapter: NewShiftDutyAdapter by lazy {
        NewShiftDutyAdapter(mShiftDutyShowDataList)
    }

    override fun initView(savedInstanceState: Bundle?) {


        mBinding.smartlayout.setRefreshHeader(MaterialHeader(activity))
        mBinding.smartlayout.setOnRefreshListener(this)
        mBinding.smartlayout.setEnableLoadMore(false)
        // Watches the total-amount field, whose text confirmDuty later hands to the printout.
        mBinding.etTotalAmount.addTextChangedListener(TotalAmountTextWatcher())
        mBinding.tvUser.setText(obtainAccountInfo().userName)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mNewShiftDutyAdapter.mIsHideAmount = isSupportBlind
        mBinding.recyclerview.adapter = mNewShiftDutyAdapter
        // End time first: the start-time request may finish and call getData, which needs endTime
        // already set.
        getEndTime_2()
        getStartTime_2()
    }

    override fun initEvent() {
        super.initEvent()
        mNewShiftDutyAdapter.adapterClick = object : NewShiftDutyAdapter.AdapterClick {
            override fun editAmount(showData: ShiftDutyShowData.ShowData, position: Int, itemPosition: Int) {
                // The group index and the row index within that group are handed to the callback
                // together with this fragment.
                EditShiftDutyAmountDialog(activity, showData?.value1,
                    showData?.value4, EditAmountDialogCallback(this@NewShiftDutyFragment,position,itemPosition)).show()
            }
        }
        mBinding.tvDutyPrint.setOnClickListener {
            PromptDialog(activity, "确认交接班？", "是否确认交班并打印交班单？", PromptDialogCallback(this)).show()
        }
        mBinding.tvStartTime.setOnClickListener {
        }
        mBinding.tvEndTime.setOnClickListener {
        }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewShiftDutyBinding
        get() = FragmentNewShiftDutyBinding::inflate

    /**
     * The spinner is stopped by a fixed 2000 ms timer, not by the requests finishing; with no
     * Looper on the calling thread no timer is posted and the header keeps spinning.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val mainLooper = Looper.myLooper()
        if (mainLooper != null) {
            //2 秒后结束刷新动画
            Handler(mainLooper, null).postDelayed({
                mBinding.smartlayout.finishRefresh()
            }, (2000).toLong())
        }
        getEndTime_2()
        getStartTime_2()
    }

    /**
     * Asks the server for the store's shift start time; on success it fills startTime, both time
     * labels and the start fields, then loads the bill data.
     */
    fun getStartTime_2(){
        val request= StartTimeReq()
        request.storeId = multiStoreId
        mNewBillManagerModel.getBillTime(request).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // The outer data is asserted non-null and throws if a success arrives without
                    // a body; a null inner value just hides progress and skips getData.
                    val resp = it.data!!.data

                    if (resp != null) {
                        startTime = resp
                        mBinding.tvStartTime.text = startTime
                        mBinding.tvEndTime.text = endTime
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // parse throws ParseException if the server string does not match the
                        // pattern, so a differently formatted time stops here before getData runs.
                        val date = simpleDateFormat.parse(resp) as Date
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        mStartYear = calendar.get(Calendar.YEAR)
                        mStartMonth = calendar.get(Calendar.MONTH)
                        mStartDay = calendar.get(Calendar.DAY_OF_MONTH)
                        mStartHour = calendar.get(Calendar.HOUR_OF_DAY)
                        mStartMinute = calendar.get(Calendar.MINUTE)
                        mStartSecond = calendar.get(Calendar.SECOND)
                        getData()
                    }
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Captures the current device time as the shift end; Calendar's month is 0-based, so 1 is
     * added before formatting, turning month index 2 into 3.
     */
    fun getEndTime_2() {
        val calendar =  Calendar.getInstance()
        mEndYear = calendar.get(Calendar.YEAR)
        mEndMonth = calendar.get(Calendar.MONTH)
        mEndDay = calendar.get(Calendar.DAY_OF_MONTH)
        mEndHour = calendar.get(Calendar.HOUR_OF_DAY)
        mEndMinute = calendar.get(Calendar.MINUTE)
        mEndSecond = calendar.get(Calendar.SECOND)
        endTime = "${mEndYear}-${StringUtils.formateTime2((mEndMonth + 1).toString())}-${StringUtils.formateTime2(mEndDay.toString())} ${
            StringUtils.formateTime2(mEndHour.toString())
        }:${StringUtils.formateTime2(mEndMinute.toString())}:${StringUtils.formateTime2(mEndSecond.toString())}"
        mBinding.tvEndTime.text = endTime
    }

    /**
     * Writes the entered amount into value4, sets value5 to value4 minus value2 (120 entered
     * against 100 expected gives 20, rounded by doubleTo2) and redraws the list. toFloat throws on
     * non-numeric text in either value.
     */
    fun editAmount(amount: String, position: Int, item_position: Int) {
        mShiftDutyShowDataList[position].lsShowData[item_position].value4 = amount
        val reduceFloat = mShiftDutyShowDataList[position].lsShowData[item_position].value4.toFloat()-mShiftDutyShowDataList[position].lsShowData[item_position].value2.toFloat()
        mShiftDutyShowDataList[position].lsShowData[item_position].value5 =StringUtils.doubleTo2(reduceFloat)
        mNewShiftDutyAdapter.mIsHideAmount = isSupportBlind
        mNewShiftDutyAdapter.notifyDataSetChanged()

        //同步到提交数据：1 POS 收入，2 平台收入，3 平台优惠
        when(position){
            1->{
                shiftDutyAllDataResp?.posRevenueDetails?.get(item_position-1)?.arriveAmt = amount
            }
            2->{
                shiftDutyAllDataResp?.platformRevenueDetails?.get(item_position-1)?.arriveAmt = amount
            }
            3->{
                shiftDutyAllDataResp?.platformDiscountDetails?.get(item_position-1)?.arriveAmt = amount
            }
        }
    }

    /**
     * Requests bill figures for startTime to endTime. On success the display is rebuilt first and
     * the response stored after; a null response keeps whatever was loaded before. Errors only
     * hide progress, with no message.
     */
    private fun getData() {
        val request = BillReq()
        request.beginTime = startTime
        request.endTime = endTime
        request.sellerId = storeId
        request.storeId = multiStoreId
        mNewBillManagerModel.bill(request).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val resp = it.data?.data
                    resp?.let { respNoNull ->
                        checkAndChangeData(respNoNull)
                    }
                    resp?.let { it1 -> shiftDutyAllDataResp = it1 }
                }
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    hideProgress()
                }
            }
        }
    }

    fun confirmDuty() {
        //比较开始时间  结束时间
        val result = TimeUtil.timeCompare(startTime, endTime)
        if (result.not()) {
            QToastUtils.showShort("结束时间不得大于开始时间")
        } else {
            // Both texts are read before the request goes out, so the printout shows what was on
            // screen at confirmation.
            val reserveFundText = mBinding.etReserveFund.text.toString()
            val totalAmountText = mBinding.etTotalAmount.text.toString()
            val request = ChangeShiftsReq()
            // Sends the stored response lists, including edited arrival amounts; if nothing was
            // loaded, these fields are null.
            request.platformDiscountDetails = shiftDutyAllDataResp?.platformDiscountDetails
            request.platformRevenueDetails = shiftDutyAllDataResp?.platformRevenueDetails
            request.posRevenueDetails = shiftDutyAllDataResp?.posRevenueDetails
            request.sellerId = storeId
            request.storeId = multiStoreId
            request.mobile = mobile
            request.total = shiftDutyAllDataResp?.total
            mNewBillManagerModel.changeShifts(request).observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        hideProgress()
                        printData(reserveFundText, totalAmountText)
                    }
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.ERROR -> {
                        hideProgress()
                        QToastUtils.showShort(it.message)
                    }
                }
            }
        }
    }
    /**
     * Copies the stored response into the printer's value objects, field by field with renamed
     * keys, then prints and shows the success dialog. DutyData and DutyTotalData are created
     * through vo, so each needs that outer instance.
     */
    private fun printData(reserveFundText: String, totalAmountText: String) {
        val dataVo = SiftDutyDataVo()
        val vo = dataVo.ShiftDutyAllData()
        vo.total = vo.DutyTotalData().let { total ->
            total.amt = shiftDutyAllDataResp?.total?.amt
            total.arrive_amt = shiftDutyAllDataResp?.total?.arriveAmt
            total.diff_amt = shiftDutyAllDataResp?.total?.diffAmt
            total.order_cnt = shiftDutyAllDataResp?.total?.orderCnt
            total.order_refunds_cnt = shiftDutyAllDataResp?.total?.orderRefundsCnt
            total.refunds_amt = shiftDutyAllDataResp?.total?.refundsAmt
            total
        }
        val plarformddList: ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData> = ArrayList()
        val plarformrdList: ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData> = ArrayList()
        val psrdList: ArrayList<SiftDutyDataVo.ShiftDutyAllData.DutyData> = ArrayList()
        shiftDutyAllDataResp?.platformDiscountDetails?.forEach {
            plarformddList.add( vo.DutyData().let{ta ->
                ta.amt = it.amt
                ta.arrive_amt = it.arriveAmt
                ta.diff_amt = it.diffAmt
                ta.name = it.name
                ta.refunds_amt = it.refundsAmt
                    ta
            })
        }
        shiftDutyAllDataResp?.platformRevenueDetails?.forEach {
            plarformrdList.add( vo.DutyData().let{ta ->
                ta.amt = it.amt
                ta.arrive_amt = it.arriveAmt
                ta.diff_amt = it.diffAmt
                ta.name = it.name
                ta.refunds_amt = it.refundsAmt
                ta
            })
        }
        shiftDutyAllDataResp?.posRevenueDetails?.forEach {
            psrdList.add( vo.DutyData().let{ta ->
                ta.amt = it.amt
                ta.arrive_amt = it.arriveAmt
                ta.diff_amt = it.diffAmt
                ta.name = it.name
                ta.refunds_amt = it.refundsAmt
                ta
            })
        }
        vo.platform_discount_details = plarformddList
        vo.platform_revenue_details = plarformrdList
        vo.pos_revenue_details = psrdList
        var startTimeText = startTime
        var endTimeText = endTime
        var nowTimeText = TimeUtil.getNowTime()
        // When this is on, the time is dropped and only "yyyy-MM-dd" is printed for start, end and
        // now.
        if (isHideSuccessionHMS()){
            startTimeText = timeFormatChange(startTime)
            endTimeText = timeFormatChange(endTime)
            nowTimeText = timeFormatChange(nowTime = nowTimeText)
        }
        // nowTimeText fills two positions in the print data.
        val printData = ShiftDutyPrintData(
            multiStoreName,
            startTimeText,
            endTimeText,
            nowTimeText,
            obtainAccountInfo().userName,
            nowTimeText,
            vo,
            storeId,
            reserveFundText,
            totalAmountText
        )
        // The success dialog opens right after execute is called, without waiting for the print to
        // finish.
        ShiftDutyPrintExecutorImp(printData).execute()
        showSuccessDialog()
    }

    private fun showSuccessDialog() {
        // Closing the dialog clears the saved token and account, finishes the activity and routes
        // to the login page, so each handover ends the session.
        ShiftDutySuccessDialog(activity) {
            saveToken("")
            saveAccountInfo(null)
            activity?.finish()
            ARouter.getInstance().build("/main/Login").navigation()
        }.show()
    }

    /**
     * Clears and refills the shared list from the response; if getMyShowData returns null, the
     * list stays empty and the screen shows no rows.
     */
    private fun checkAndChangeData(respNoNull: ShiftDutyAllDataResp ) {
        mShiftDutyShowDataList.clear()
        val result = NewShiftDutyDataUtil.getMyShowData(true,respNoNull)
        result?.let { mShiftDutyShowDataList.addAll(it) }

        mNewShiftDutyAdapter.setNewInstance(mShiftDutyShowDataList)
        mNewShiftDutyAdapter.notifyDataSetChanged()
    }
    /**
     * Reloads both times and the bill data every time the fragment becomes visible, not only on
     * first creation.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        getEndTime_2()
        getStartTime_2()
    }
    /**
     * Parses the text with preFormat and re-formats it with newFormat; by default the time part is
     * dropped and only the date is kept. Text that does not match preFormat throws ParseException.
     */
    private fun timeFormatChange(nowTime: String,preFormat : String = "yyyy-MM-dd HH:mm:ss",newFormat: String = "yyyy-MM-dd") : String{
        val simpleDateFormat = SimpleDateFormat(preFormat)
        val parse_date = simpleDateFormat.parse(nowTime)
        val simpleDateFormat2 = SimpleDateFormat(newFormat)
        return simpleDateFormat2.format(parse_date!!)

    }
}
