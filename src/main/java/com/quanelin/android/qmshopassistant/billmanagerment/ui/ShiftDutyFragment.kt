/*
 * Runs the shift-handover screen: it takes the current moment as the end time, asks the view model
 * for the shift's start time, then loads the duty figures for that range into the list. The calls
 * run in a set order: getEndTime_2 fills endTime, getStartTime_2 fills startTime and then calls
 * getData, and getData passes the result to checkData. Edits made in the amount dialog update both
 * the list rows and the matching entries in shiftdutyalldata. Confirming posts that data as JSON.
 * On success it prints the handover slip and then clears the session and opens the login route.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.TimeUtil
import com.quanelin.android.printer.vo.ShiftDutyPrintData
import com.quanelin.android.printer.vo.ShiftDutyShowData
import com.quanelin.android.printer.vo.SiftDutyDataVo
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.billmanagerment.data.ConfirmDutyUpLoadData
import com.quanelin.android.qmshopassistant.billmanagerment.data.ShiftDutyDataUtil
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.ShiftDutyAdapter
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.GetDutyTimeVo
import com.quanelin.android.qmshopassistant.billmanagerment.dialog.EditShiftDutyAmountDialog
import com.quanelin.android.qmshopassistant.billmanagerment.dialog.PromptDialog
import com.quanelin.android.qmshopassistant.billmanagerment.dialog.ShiftDutySuccessDialog
import com.quanelin.android.qmshopassistant.newbillmanagerment.utils.ShiftDutyPrintExecutorImp
import com.quanelin.android.qmshopassistant.tools.StringUtils
import com.quanelin.android.qmshopassistant.tools.getMultiStoreName
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.isHideSuccessionHMS
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zhimai.websocket.util.Logger

import java.text.SimpleDateFormat
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShiftDutyFragment : BaseFragment(), OnRefreshListener {
    /**
     * Created on first use through createViewModel. Each request method returns a LiveData that
     * the fragment observes with itself as lifecycle owner.
     */
    private val vm: BillVm by lazy {
        createViewModel(
                BillVm::class.java
        )
    }
    lateinit var shiftDutyAdapter: ShiftDutyAdapter
    lateinit var mRootView: View
    /**
     * Parsed with "yyyy-MM-dd HH:mm:ss" in getStartTime_2 and compared with endTime by
     * TimeUtil.timeCompare. It stays empty until the first start-time response, and
     * onSupportVisible uses that emptiness to skip reloading.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Filled from the parsed start time. Like Calendar.MONTH, start_month is zero-based.
     */
    var start_year = 0
    var start_month = 0
    var start_day = 0
    var start_hour = 0
    var start_minute = 0
    var start_second = 0
    var end_year = 0
    var end_month = 0
    var end_day = 0
    var end_hour = 0
    var end_minute = 0
    var end_second = 0
    /**
     * Assigned only in checkData. confirmDuty checks isInitialized before using it, and editAmount
     * writes arrive_amt values into its detail lists.
     */
    lateinit var shiftdutyalldata: SiftDutyDataVo.ShiftDutyAllData
    /**
     * The adapter is given this same list instance. checkData therefore clears and refills it in
     * place rather than replacing it.
     */
    var lsShiftDutyShowData: ArrayList<ShiftDutyShowData> = arrayListOf()

    /**
     * Taken from isMulti_pos in each getData response. It is still false when the adapter is
     * built, so the adapter gets the real value later through setIsHideAmount.
     */
    private var isSupportBlind = false

    companion object {
        @JvmStatic
        fun newInstance(): ShiftDutyFragment {
            return ShiftDutyFragment()
        }
    }

    override fun initOnCreateView(view: View) {
        mRootView = view
        // The guard stops a second register call if the view is created again. The matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        view.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.setRefreshHeader(MaterialHeader(activity))
        // A pull-down gesture calls onRefresh on this fragment. Load-more is turned off because
        // the list is never paged.
        view.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.setOnRefreshListener(this)
        view.findViewById<SmartRefreshLayout>(R.id.smartlayout)!!.setEnableLoadMore(false)

        view.findViewById<EditText>(R.id.et_total_amount)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        var account = obtainAccountInfo()
        view.findViewById<TextView>(R.id.tv_user)!!.text = account.userName

        view.findViewById<RecyclerView>(R.id.recyclerview)!!.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        shiftDutyAdapter = ShiftDutyAdapter(activity, lsShiftDutyShowData, isSupportBlind)
        view.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter = shiftDutyAdapter

        // position selects the group and itemPosition the row inside it. The dialog is given
        // value1 and value4, and its confirmed text goes straight to editAmount.
        shiftDutyAdapter.setAdapterClick { data, position, itemPosition ->
            EditShiftDutyAmountDialog(
                    activity,
                    data.value1,
                    data.value4,
                    object : EditShiftDutyAmountDialog.ClickCallBack {
                        override fun onConfirm(amount: String) {
                            editAmount(amount, position, itemPosition)
                        }

                        override fun onCancel() {}
                    }
            ).show()
        }

        view.findViewById<TextView>(R.id.tv_duty_print)!!.setOnClickListener {
            // The prompt asks the user to confirm the handover before anything is uploaded or
            // printed.
            PromptDialog(activity, "确认交接班？", "是否确认交班并打印交班单？", object : PromptDialog.ClickCallBack {
                override fun onConfirm() {
                    confirmDuty()
                }

                override fun onCancel() {}
            }).show()
        }

        // endTime must be set before getStartTime_2, because its success branch calls getData,
        // which compares startTime with endTime.
        getEndTime_2()
        view.findViewById<TextView>(R.id.tv_start_time)!!.setOnClickListener {
        }

        view.findViewById<TextView>(R.id.tv_end_time)!!.setOnClickListener {
        }

        getStartTime_2()
    }

    /**
     * Stores the current moment in the end_* fields and formats it into endTime. One is added to
     * the month because Calendar.MONTH is zero-based: March comes back as 2 and is written as "3"
     * before formateTime2 runs.
     */
    fun getEndTime_2() {
        val instance = Calendar.getInstance()
        end_year = instance.get(Calendar.YEAR)
        end_month = instance.get(Calendar.MONTH)
        end_day = instance.get(Calendar.DAY_OF_MONTH)
        end_hour = instance.get(Calendar.HOUR_OF_DAY)
        end_minute = instance.get(Calendar.MINUTE)
        end_second = instance.get(Calendar.SECOND)

        endTime =
                "${end_year}-${StringUtils.formateTime2("${end_month + 1}")}-${StringUtils.formateTime2("$end_day")} ${
                    StringUtils.formateTime2("$end_hour")
                }:${StringUtils.formateTime2("$end_minute")}:${StringUtils.formateTime2("$end_second")}"
        // This uses the nullable view, so the label is left alone when no view is attached yet.
        // The success branch of getStartTime_2 writes the label again.
        view?.findViewById<TextView>(R.id.tv_end_time)?.text = endTime
    }

    fun getStartTime_2() {
        showProgress()
        // The pull-to-refresh animation is stopped right away, and the progress indicator stands
        // in for it while the request runs.
        view?.findViewById<SmartRefreshLayout>(R.id.smartlayout)?.finishRefresh()

        // Each call adds a new observer to the LiveData that goodDutyStartTime returns, with this
        // fragment as its lifecycle owner.
        vm.goodDutyStartTime().observe(this, { datas ->
            when (datas.status) {
                Status.SUCCESS -> {
                    hideProgress()

                    var baseData = datas.data!!
                    var shiftDutyStartTimeData =
                            (baseData.data as GetDutyTimeVo?) ?: return@observe
                    startTime = shiftDutyStartTimeData.start_time
                    view!!.findViewById<TextView>(R.id.tv_start_time)!!.text = startTime
                    view!!.findViewById<TextView>(R.id.tv_end_time)!!.text = endTime

                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // The server string must match the pattern exactly, otherwise parse throws.
                    val date = simpleDateFormat.parse(shiftDutyStartTimeData.start_time)
                    val instance = Calendar.getInstance()
                    instance.time = date!!

                    start_year = instance.get(Calendar.YEAR)
                    start_month = instance.get(Calendar.MONTH)
                    start_day = instance.get(Calendar.DAY_OF_MONTH)
                    start_hour = instance.get(Calendar.HOUR_OF_DAY)
                    start_minute = instance.get(Calendar.MINUTE)
                    start_second = instance.get(Calendar.SECOND)
                    // Duty data is only requested after a start time has been received, so getData
                    // never runs here with an empty startTime.
                    getData()
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(datas.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        })
    }

    /**
     * Requests the figures for startTime..endTime. If timeCompare rejects the pair, the user sees
     * a toast and no request is sent.
     */
    fun getData() {
        if (!TimeUtil.timeCompare(startTime, endTime)) {
            QToastUtils.showShort("结束时间不得大于开始时间")
            return
        }

        vm.goodDutyData(startTime, endTime).observe(this, { datas ->
            when (datas.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    var baseData = datas.data!!
                    var shiftDutyData = (baseData.data as SiftDutyDataVo?) ?: return@observe
                    // The flag is stored before checkData runs, so the adapter is refreshed with
                    // the value from this response.
                    isSupportBlind = shiftDutyData.isMulti_pos
                    checkData(shiftDutyData.origin_info)
                    updateUI(isSupportBlind)
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(datas.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        })
    }

    /**
     * The total-amount entry row is shown only when the server reports multi-POS (supportBlind
     * true).
     */
    private fun updateUI(supportBlind: Boolean) {
        mRootView.findViewById<LinearLayout>(R.id.ll_total_amount)!!.visibility =
            if (supportBlind) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the rows from the server data through ShiftDutyDataUtil.getMyShowData and keeps the
     * raw data for later edits and uploads.
     */
    fun checkData(shiftdutyalldata_: SiftDutyDataVo.ShiftDutyAllData) {
        lsShiftDutyShowData.clear()

        shiftdutyalldata = shiftdutyalldata_

        lsShiftDutyShowData.addAll(ShiftDutyDataUtil.getMyShowData(true, shiftdutyalldata))

        shiftDutyAdapter.setIsHideAmount(isSupportBlind)
        shiftDutyAdapter.notifyDataSetChanged()
    }


    /**
     * Returns silently if duty data has never loaded. It repeats the time check because endTime
     * may have been refreshed since getData last ran.
     */
    fun confirmDuty() {
        if (!::shiftdutyalldata.isInitialized) {
            return
        }

        if (!TimeUtil.timeCompare(startTime, endTime)) {
            QToastUtils.showShort("结束时间不得大于开始时间")
            return
        }

        val et_reserve_fund = mRootView.findViewById<EditText>(R.id.et_reserve_fund)
        val text = et_reserve_fund!!.text
        // An empty reserve-fund field is sent as an empty string.
        var reserveFundText = if (text.isEmpty()) "" else text.toString()

        val total_amount = mRootView.findViewById<EditText>(R.id.et_total_amount)
        var totalAmount = total_amount!!.text.toString()
        val confirmDutyUpLoadData = ConfirmDutyUpLoadData(
                startTime,
                endTime,
                shiftdutyalldata,
                reserveFundText,
                if (totalAmount.isEmpty()) "" else totalAmount
        )

        // Gson serialises the whole upload object, including the detail lists as edited, into the
        // JSON body.
        val requestBody: RequestBody = Gson().toJson(confirmDutyUpLoadData).toRequestBody(
                "application/json"
                        .toMediaTypeOrNull()
        )
        vm.confirmDuty(requestBody).observe(this, { datas ->
            when (datas.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    var baseData = datas.data!!
                    // Any non-null payload counts as success. Its contents are not read.
                    var createUserDutyRecordData = (baseData.data as Any?) ?: return@observe

                    val accountInfo = obtainAccountInfo()
                    var startTime_print = startTime
                    var endTime_print = endTime
                    var printTime = TimeUtil.getNowTime()

                    // When isHideSuccessionHMS is on, all three printed times are cut down to the
                    // date only. The upload has already been sent with the full times.
                    if (isHideSuccessionHMS()) {
                        startTime_print = timeFormatChange(startTime_print)
                        endTime_print = timeFormatChange(endTime_print)
                        printTime = timeFormatChange(printTime)
                    }

                    // Printing happens only after the server has accepted the handover, so a
                    // failed upload prints nothing. printTime fills two arguments.
                    ShiftDutyPrintExecutorImp(
                            ShiftDutyPrintData(
                                    getMultiStoreName(),
                                    startTime_print,
                                    endTime_print,
                                    printTime,
                                    /*用户名*/
                                    accountInfo.userName,
                                    printTime,
                                    shiftdutyalldata, getStoreId(),reserveFundText,totalAmount)
                    ).execute()

                    showSuccessDialog()
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(datas.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        })
    }

    fun showSuccessDialog() {
        // The callback clears the token and account before finishing the activity and opening the
        // login route, so login starts with no saved session.
        ShiftDutySuccessDialog(activity) {
            saveToken("")
            saveAccountInfo(null)
            activity?.finish()
            ARouter.getInstance().build("/main/Login").navigation()
        }.show()
    }

    /**
     * Stores the new amount in value4 and sets value5 to value4 minus value2, formatted by
     * doubleTo2. For example, "120.5" against "100" gives 20.5. Both values pass through toFloat,
     * which throws on text that is not a number.
     */
    fun editAmount(amount: String, position: Int, item_position: Int) {
        lsShiftDutyShowData[position].lsShowData[item_position].value4 = amount

        var parseFloat = lsShiftDutyShowData[position].lsShowData[item_position].value4.toFloat()
        var parseFloat2 = lsShiftDutyShowData[position].lsShowData[item_position].value2.toFloat()

        var float = parseFloat - parseFloat2

        lsShiftDutyShowData[position].lsShowData[item_position].value5 =
                StringUtils.doubleTo2(float)

        shiftDutyAdapter.setIsHideAmount(isSupportBlind)
        shiftDutyAdapter.notifyDataSetChanged()

        // Groups 1, 2 and 3 map to the POS revenue, platform revenue and platform discount detail
        // lists. Other groups change only the displayed row.
        when (position) {
            1 -> {
                // Row indexes are one ahead of detail indexes, so row 1 updates detail 0.
                shiftdutyalldata.pos_revenue_details.get(item_position - 1).arrive_amt = amount
            }
            2 -> {
                shiftdutyalldata.platform_revenue_details.get(item_position - 1).arrive_amt =
                        amount
            }
            3 -> {
                shiftdutyalldata.platform_discount_details.get(item_position - 1).arrive_amt =
                        amount
            }
            else -> {
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shift_duty
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the register call made in initOnCreateView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any) {
    }

    /**
     * A refresh resets the end time to now and fetches the start time again. The success branch of
     * getStartTime_2 then reloads the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getEndTime_2()
        getStartTime_2()
    }

    /**
     * Each time the fragment becomes visible, the end time moves to the current moment. The
     * figures are reloaded only if a start time has already arrived, and the start time itself is
     * not fetched again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()

        Logger.e("=========", "onSupportVisible111()")

        getEndTime_2()
        if (startTime.isNotEmpty()) {
            getData()
        }
    }

    /**
     * 时间格式转换
     *2023-07-04 14:13:30-> 2023-07-04
     */
    private fun timeFormatChange(
            nowTime: String,
            preFormat: String = "yyyy-MM-dd HH:mm:ss",
            newFormat: String = "yyyy-MM-dd"
    ): String = SimpleDateFormat(preFormat).parse(nowTime).let {
        // The text is parsed with preFormat and re-emitted with newFormat. Input that does not
        // match preFormat makes parse throw.
        SimpleDateFormat(newFormat).format(it!!)
    }
}
