/*
 * Shows a date-filtered list of past shift-duty records and lets the user open one of them. The
 * chosen day is kept in mYear, mMonth and mDay and joined into the `time` string, which getData
 * sends to NewBillManagerModel.goodDutyHistory with the mobile and store ids. The result refills
 * lsDutyHistory, the same list object the adapter holds, so the rows always show the latest fetch.
 * A fetch runs when the fragment becomes visible, on pull-to-refresh, and after a new date is
 * picked. Tapping a row's detail view posts an EventBus event with that record for the hosting
 * screen.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.FragmentNewShiftDutyHistoryBinding
import com.quanelin.android.qmshopassistant.newbillmanagerment.adapter.NewShiftDutyHistoryAdapter
import com.quanelin.android.qmshopassistant.newbillmanagerment.api.NewBillManagerModel
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.BillCountBean
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.BillCountBeanItem
import com.quanelin.android.qmshopassistant.tools.StringUtils
import com.quanelin.android.qmshopassistant.tools.getMobile
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.ArrayList
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewShiftDutyHistoryFragment :
    BaseViewBindingFragment<FragmentNewShiftDutyHistoryBinding>(),
    OnRefreshListener {
    /**
     * Zero-based month as returned by Calendar and DatePickerDialog, so January is 0 and it gets
     * +1 only when formatted.
     */
    private var mMonth: Int = 0
    private var mDay: Int = 0
    private var mYear: Int = 0
    /**
     * The chosen day as sent to the server; it is rebuilt whenever the day changes, so it must
     * stay in step with the three fields above.
     */
    var time = ""

    private val mNewBillManagerModel: NewBillManagerModel by lazy { createViewModel(NewBillManagerModel::class.java) }


    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewShiftDutyHistoryBinding
        get() = FragmentNewShiftDutyHistoryBinding::inflate

    /**
     * Called each time this fragment is shown, so switching back to it always refetches.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        getData()
    }

    /**
     * The adapter is built on this very list, so getData must change it in place rather than
     * assign a new list.
     */
    private var lsDutyHistory: ArrayList<BillCountBeanItem> = ArrayList()
    private val adapter: NewShiftDutyHistoryAdapter by lazy { NewShiftDutyHistoryAdapter(lsDutyHistory) }
    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // fragment's life.
        EventBus.getDefault().register(this)
        mBinding.smartlayout.setRefreshHeader(MaterialHeader(activity))
        mBinding.smartlayout.setOnRefreshListener(this)
        // Only pull-down refresh is used; each request returns the whole day, so there is no
        // paging.
        mBinding.smartlayout.setEnableLoadMore(false)


        // Opens on today's date, and the same date seeds the picker dialog.
        val c = Calendar.getInstance()
        mYear = c.get(Calendar.YEAR)
        mMonth = c.get(Calendar.MONTH)
        mDay = c.get(Calendar.DAY_OF_MONTH)
        time = "$mYear-" + StringUtils.formateTime2((mMonth + 1).toString()) + "-$mDay"
        mBinding.tvTime.setText("$mYear-" + StringUtils.formateTime2((mMonth + 1).toString()) + "-$mDay")

        mBinding.recyclerview.layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false,
            )
        mBinding.recyclerview.adapter = adapter

        // Child clicks reach the listener only for view ids registered here.
        adapter.addChildClickViewIds(R.id.tv_detail)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_detail) {
                sendEvent(position)
            }
        }

        mBinding.layoutTime.setOnClickListener { showTimeDialog() }
        mBinding.imgTime.setOnClickListener { showTimeDialog() }
        mBinding.tvTime.setOnClickListener { showTimeDialog() }

    }


    /**
     * The position comes from the adapter, which holds this same list, so it indexes the record
     * that was tapped. Key 2 tells the hosting screen to show the detail page.
     */
    fun sendEvent(position: Int) {
        EventBus.getDefault().post(EventBaseData(2, lsDutyHistory[position]))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    fun showTimeDialog() {
        // With no attached context the dialog is null and nothing is shown.
        val dialog = context?.let {
            // The dialog opens on the last chosen day because it is seeded from mYear, mMonth and
            // mDay.
            DatePickerDialog(it, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                    mYear = year
                    mMonth = month
                    mDay = day
                    time = "$mYear-" + StringUtils.formateTime2((mMonth + 1).toString()) + "-$mDay"
                    mBinding.tvTime.setText("$mYear-" + StringUtils.formateTime2((mMonth + 1).toString()) + "-$mDay")
                    getData()
                }
            }, mYear, mMonth, mDay)

        }
        dialog?.show()
    }

    fun getData() {
        // Stops the pull-refresh header at once; LOADING then shows the separate progress view
        // while the request runs.
        mBinding.smartlayout.finishRefresh()

        // The observer is tied to this fragment's lifecycle, so results are delivered only while
        // it is active.
        mNewBillManagerModel.goodDutyHistory(time, getMobile(), getMultiStoreId(), getStoreId()).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val mResponse = it.data as BaseData<*>?
                    val mBillCountBean = (mResponse?.data ?: null) as BillCountBean?
                    lsDutyHistory.clear()
                    mBillCountBean?.let {
                        lsDutyHistory.addAll(it)
                    }
                    adapter.setNewInstance(lsDutyHistory)
                    adapter.notifyDataSetChanged() // (the list handed over is the one it holds: setNewInstance alone tells it nothing)
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }
}
