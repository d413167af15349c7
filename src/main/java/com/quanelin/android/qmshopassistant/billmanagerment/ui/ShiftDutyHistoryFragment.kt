/*
 * Lists shift-handover records for one chosen day and forwards a tapped record to the detail
 * screen. The day starts as today and changes through a DatePickerDialog. mYear, mMonth and mDay
 * hold the picker state, and time holds the query date string. getData asks BillVm for the records
 * from time to time plus 23:59:59 and, on success, replaces lsDutyHistory and refreshes the
 * adapter. It runs on pull-to-refresh, whenever the fragment becomes visible and after each date
 * pick.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.ui

import android.app.DatePickerDialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.ShiftDutyHistoryAdapter
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.ShiftDutyHistoryVo
import com.quanelin.android.qmshopassistant.tools.StringUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_shift_duty_history.*
import kotlinx.android.synthetic.main.fragment_shift_duty_history.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class ShiftDutyHistoryFragment : BaseFragment(), OnRefreshListener {
    private val lsDutyHistory = ArrayList<ShiftDutyHistoryVo.ShiftDutyHostoryData>()
    lateinit var adapter: ShiftDutyHistoryAdapter
    /**
     * An unpadded "year-month-day" string with a 1-based month, so mMonth 0 and mDay 5 end in
     * "-1-5". It is both the query start and the prefix of the query end.
     */
    var time: String = ""
    private val vm: BillVm by lazy { createViewModel(BillVm::class.java) }
    
    /**
     * Holds the Calendar month index, 0 to 11; every string built from it adds 1.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    override fun initOnCreateView(view: View) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        view.smartlayout.setRefreshHeader(MaterialHeader(activity))
        view.smartlayout.setOnRefreshListener(this)
        // Only pull-to-refresh is enabled, because getData loads the whole day in one request and
        // there is no paging.
        view.smartlayout.setEnableLoadMore(false)
        //获取当前日期
        val c = Calendar.getInstance()
        mYear = c[Calendar.YEAR]
        mMonth = c[Calendar.MONTH]
        mDay = c[Calendar.DAY_OF_MONTH]
        time = (mYear.toString() + "-" + (mMonth + 1).toString() + "-"
                + mDay.toString())
        // The shown date differs from time only in that the month passes through
        // StringUtils.formateTime2; the day does not.
        view.tv_time.text = (mYear.toString() + "-" + StringUtils.formateTime2(
            (mMonth + 1).toString()
        ) + "-"
                + mDay.toString())
        view.recyclerview.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ShiftDutyHistoryAdapter(activity, lsDutyHistory)
        view.recyclerview.adapter = adapter
        // The position indexes lsDutyHistory, the same list the adapter shows, so it matches the
        // tapped row. Key 2 is what ShiftDutyDetailFragment listens for.
        adapter.setAdapterClick { i -> EventBus.getDefault().post(EventBaseData(2, lsDutyHistory[i])) }

        view.layout_time.setOnClickListener {
            showTimeDialog()
        }
        view.img_time.setOnClickListener {
            showTimeDialog()
        }
        view.tv_time.setOnClickListener {
            showTimeDialog()
        }
    }


    /**
     * 选择起始时间
     */
    fun showTimeDialog() {
        // context is null once the fragment is detached, and then no dialog is created or shown.
        // The picker opens on the last chosen date.
        val dialog = context?.let { it ->
            DatePickerDialog(
                it,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth
                    time = (mYear.toString() + "-" + (mMonth + 1).toString() + "-"
                            + mDay.toString())
                    tv_time?.text = (mYear.toString() + "-" + StringUtils.formateTime2(
                        (mMonth + 1).toString()
                    ) + "-" + mDay.toString())
                    getData()
                }, mYear, mMonth, mDay
            )
        }
        dialog?.show()
    }

    fun getData() {
        // The refresh spinner is closed at once rather than when the request ends; the LOADING
        // status drives showProgress instead.
        smartlayout?.finishRefresh()
        // The range spans the whole chosen day, from time itself to the same date at 23:59:59.
        // Each call adds another observer tied to this fragment's lifecycle.
        vm.goodDutyHistory(time, "$time 23:59:59").observe(this){
            when(it.status){
                Status.SUCCESS->{
                    hideProgress()
                    // A success with no inner data payload leaves the current list and adapter as
                    // they were.
                    it.data!!.data?.let {sdh->
                        lsDutyHistory.clear()
                        lsDutyHistory.addAll(sdh.list)
                        adapter.notifyDataSetChanged()
                    }
                }
                Status.LOADING->{
                    showProgress()
                }
                Status.ERROR->{
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any?) {


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    /**
     * Reloads the chosen day each time the fragment becomes visible, using whatever date is
     * currently in time.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        getData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shift_duty_history
    }


    companion object {

        @JvmStatic
        fun newInstance() = ShiftDutyHistoryFragment()

    }


}
