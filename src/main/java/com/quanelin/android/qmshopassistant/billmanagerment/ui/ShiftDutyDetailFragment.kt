/*
 * Shows one shift-handover record and prints it. The fragment registers on EventBus when its view
 * is created and unregisters in onDestroy. An event with key 2 carries a
 * ShiftDutyHistoryVo.ShiftDutyHostoryData, which receiveMessage passes to showData to fill the
 * text views and rebuild the list behind the adapter. showData also keeps that record in
 * historyData, from which the print button builds a ShiftDutyPrintData with its times passed
 * through getEndTime. Both back controls post an event with key 3 and no data rather than
 * navigating themselves.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralravex.android.fetch.TimeUtil
import com.quanelin.android.printer.vo.ShiftDutyPrintData
import com.quanelin.android.printer.vo.ShiftDutyShowData
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.billmanagerment.data.ShiftDutyDataUtil
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.ShiftDutyAdapter
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.ShiftDutyHistoryVo
import com.quanelin.android.qmshopassistant.newbillmanagerment.utils.ShiftDutyPrintExecutorImp
import com.quanelin.android.qmshopassistant.tools.getMultiStoreName
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.isHideSuccessionHMS
import kotlinx.android.synthetic.main.fragment_shift_duty_detail.*
import kotlinx.android.synthetic.main.fragment_shift_duty_detail.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.ParsePosition
import java.text.SimpleDateFormat

//交接记录详情
class ShiftDutyDetailFragment : BaseFragment() {
    /**
     * Owned by the fragment and shared with shiftDutyAdapter. showData clears and refills it in
     * place, so the adapter keeps the same list instance.
     */
    private val lsShiftDutyShowData = ArrayList<ShiftDutyShowData>()
    private lateinit var shiftDutyAdapter: ShiftDutyAdapter
    /**
     * Set only by showData and read by the print click, so a record must have arrived before
     * printing or the lateinit access throws.
     */
    private lateinit var historyData: ShiftDutyHistoryVo.ShiftDutyHostoryData
    override fun initOnCreateView(view: View) {
        // The guard keeps a repeated onCreateView from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        view.recyclerview.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        shiftDutyAdapter = ShiftDutyAdapter(activity, lsShiftDutyShowData, false)
        view.recyclerview.adapter = shiftDutyAdapter
        // Key 3 with null data is left for whatever handles going back. This fragment itself only
        // reacts to key 2.
        view.tv_back.setOnClickListener {
            EventBus.getDefault().post(EventBaseData(3, null))
        }
        view.img_back.setOnClickListener {
            EventBus.getDefault().post(EventBaseData(3, null))
        }

        view.tv_duty_print.setOnClickListener {
            // Null times become empty strings, which getEndTime returns unchanged. When
            // isHideSuccessionHMS() is on, a "yyyy-MM-dd HH:mm:ss" value prints only its date
            // part. The print time is the current time from TimeUtil.getNowTime(), handled the
            // same way.
            val data = ShiftDutyPrintData(
                getMultiStoreName(),
                getEndTime(historyData.start_time.orEmpty()),
                getEndTime(historyData.end_time.orEmpty()),
                getEndTime(historyData.created_at.orEmpty()),
                historyData.account_name,
                getEndTime(TimeUtil.getNowTime()),
                historyData.dutyAllDataDetail,
                getStoreId(),
                historyData.spare_cash,
                historyData.total_cash
            )

            ShiftDutyPrintExecutorImp(data).execute()


        }

    }

    /**
     * Needs initOnCreateView to have run, because shiftDutyAdapter is lateinit. The text views use
     * safe calls, so they are skipped while the view is absent.
     */
    fun showData(historyData: ShiftDutyHistoryVo.ShiftDutyHostoryData) {
        this.historyData = historyData
        val dutyAllDataDetail = historyData.dutyAllDataDetail
        tv_user?.text = historyData.account_name
        tv_duty_time?.text = historyData.created_at
        tv_start_time?.text = historyData.start_time
        tv_end_time?.text = historyData.end_time
        // Clearing before addAll ensures that no rows from an earlier record remain.
        lsShiftDutyShowData.clear()
        et_reserve_fund?.text = historyData.spare_cash
        et_total_amount?.text = historyData.total_cash
        lsShiftDutyShowData.addAll(ShiftDutyDataUtil.getMyShowData(false, dutyAllDataDetail))
        shiftDutyAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any?) {

        if (data is EventBaseData<*>) {
            // Key 2 is what ShiftDutyHistoryFragment posts when a history row is tapped. The cast
            // assumes that this key always carries a ShiftDutyHostoryData.
            if (data.key == 2) {
                val data2 = data.data as ShiftDutyHistoryVo.ShiftDutyHostoryData
                showData(data2)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts until the fragment is destroyed, not just its view, so key 2 events
        // can still arrive while the view is gone.
        EventBus.getDefault().unregister(this)

    }

    /**
     * 将字符串时间转换格式
     * @param nowTime String 字符串时间
     * @param preFormat String  nowTime 的原格式
     * @param newFormat String  转换后的格式
     * @return 转换后的字符串
     */
    private fun timeFormatChange(
        nowTime: String,
        preFormat: String = "yyyy-MM-dd HH:mm:ss",
        newFormat: String = "yyyy-MM-dd"
    ): String {
        // Input that does not match preFormat (an empty time too) is returned as it is. With the
        // defaults, "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd", dropping the time of day.
        val date = SimpleDateFormat(preFormat).parse(nowTime, ParsePosition(0)) ?: return nowTime
        val time = SimpleDateFormat(newFormat)
        return time.format(date)
    }


    /**
     * When isHideSuccessionHMS() is true, only the date part is kept. Otherwise, or when the
     * string is not a "yyyy-MM-dd HH:mm:ss" time, the string passes through unchanged.
     */
    private fun getEndTime(oldTime: String): String = if (isHideSuccessionHMS()) {
        timeFormatChange(oldTime)
    } else {
        oldTime
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shift_duty_detail
    }

    companion object {

        @JvmStatic
        fun newInstance() = ShiftDutyDetailFragment()

    }


}
