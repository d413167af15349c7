/*
 * Shows customer analysis for a shop: summary figures and a repeat-rate ring for a chosen date
 * range, plus a line chart and two stacked bar charts for the seven days ending yesterday. The
 * chosen range is kept in the view model's mSelectTime as a two-item list holding a begin and an
 * end string. The date buttons, the calendar window, the query button and onResume all write that
 * list, and refresh reads it. refresh sends two statistics requests for that range and three chart
 * requests for the fixed week, observing each result with this fragment as lifecycle owner.
 * Successful results go to updateTopData, updateSecondData and the three chart builders, which
 * also show or hide each chart's no-data text.
 */
package com.quanelin.android.qmshopassistant.member.fragment

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentMemberAnalysisBinding
import com.quanelin.android.qmshopassistant.member.adapter.DateButtonAdapter
import com.quanelin.android.qmshopassistant.member.model.MemberLoseStatisticsBean
import com.quanelin.android.qmshopassistant.member.model.MemberStatisticsBean
import com.quanelin.android.qmshopassistant.member.utils.MyLineChart
import com.quanelin.android.qmshopassistant.member.vm.MemberViewModel
import com.quanelin.android.qmshopassistant.orderManagerment.ui.TimeRangeWindow
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass30DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass3DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass7DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.yestodayTimeRange

import java.util.Calendar

/**
 * By default, mLayoutInflater is the generated binding's inflate function. Every view access in
 * this class goes through mViewBinding.
 */
class MemberAnalysisFragment(
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberAnalysisBinding = FragmentMemberAnalysisBinding::inflate
) : BaseViewBindingFragment<FragmentMemberAnalysisBinding>() {

    /**
     * Created on first use through createViewModel. It holds mSelectTime, the date formatting
     * helpers and the request functions used below.
     */
    private val mVm: MemberViewModel by lazy {
        createViewModel(MemberViewModel::class.java)
    }
    /**
     * Null until the first onResume. The null check there keeps the list setup and its click
     * listener from being installed again on later resumes.
     */
    private var btnAdapter: DateButtonAdapter? = null
    /**
     * Captured once in initView. refresh derives the fixed seven-day chart window from it, so that
     * window does not move while this view lives.
     */
    private lateinit var mCurrentTime: Calendar

    override fun initView(savedInstanceState: Bundle?) {
        mCurrentTime = Calendar.getInstance()

        // Draws the placeholder ring before any data arrives: with both shares zero, the chart
        // shows one full grey slice.
        setChannelIncomingChart(mViewBinding.pcChannelIncoming,0f,0f)

        addObserver()

        // Only stores the two displayed texts as the selection. The statistics requests read it
        // the next time refresh runs.
        mViewBinding.query.setOnClickListener {
            with(mVm) {
                mSelectTime.value = ArrayList<String>().apply {
                    add(mViewBinding.timeBegin.text.toString())
                    add(mViewBinding.timeEnd.text.toString())
                }
            }
        }
        // The start and end rows open the same range picker, and one pick sets both ends.
        mViewBinding.llend.setOnClickListener {
            dataWindow(it)
        }

        mViewBinding.llstart.setOnClickListener {
            dataWindow(it)
        }

        // Pull-to-refresh reissues every request. The spinner is hidden after a fixed 1000 ms,
        // whether or not the responses have arrived.
        mViewBinding.srl.setOnRefreshListener {
            refresh()
            Handler(Looper.getMainLooper()).postDelayed({
                mViewBinding.srl.isRefreshing = false
            }, 1000)
        }

    }

    /**
     * Renders two shares as a ring. The values are relative weights, so 20 and 60 draw as one
     * quarter and three quarters. When both are zero it draws a single slice of 100 in the
     * placeholder colour, because an all-zero pie has nothing to draw.
     */
    private fun setChannelIncomingChart(pcChannelIncoming: PieChart?, precent1: Float,precent2: Float) {
        if (pcChannelIncoming == null) return

        var entries = ArrayList<PieEntry>()
        if(precent1==0f&&precent2 ==0f)
            entries.add(PieEntry(100f, ""))
        else{
            entries.add(PieEntry(precent1, ""))
            entries.add(PieEntry(precent2, ""))
        }


        // Given as a percent of the radius. With the transparent circle set to zero below, this
        // draws a thin ring.
        pcChannelIncoming.holeRadius = 70f
        // Touch is off and the click listener further down does nothing, so the ring cannot be
        // highlighted or rotated.
        pcChannelIncoming.setTouchEnabled(false)

        var dataSet = PieDataSet(entries, "label")
        // 设置饼状图颜色
        if(precent1==0f&&precent2 ==0f)
            // The colour count matches the entry count: one colour for the placeholder slice and
            // two for the real shares, applied in entry order.
            dataSet.setColors( arrayListOf(
            Color.parseColor("#D8D8D8")
        )
        )
        else
            dataSet.setColors( arrayListOf(
                Color.parseColor("#5AD8A6"),
                Color.parseColor("#5B8FF9")
            )
            )


        pcChannelIncoming.setOnClickListener {
        }
        pcChannelIncoming.setTransparentCircleRadius(0f)
        var data = PieData(dataSet)
        // Values and entry labels are hidden. The percentages appear in separate text views that
        // updateTopData sets.
        data.setDrawValues(false)
        pcChannelIncoming.data = data


        // 设置饼状图描述
        val description = Description()
        description.text = ""
        pcChannelIncoming.description = description
        // 设置饼状图旁边的尽了，也就是你的饼代表的意思
        pcChannelIncoming.setDrawEntryLabels(false)
        // 图例设置
        pcChannelIncoming.legend.isEnabled = false

        // Forces a redraw with the new data set.
        pcChannelIncoming.invalidate()
    }

    /**
     * Plots one series against dates: point i is datas[i] at x = i, and the x formatter maps i
     * back to dates[i]. The two lists line up by index. Each string must parse as a float, or
     * toFloat throws NumberFormatException.
     */
    private fun setClientUnitPrice(
        lcWholeClientUnitPrice: MyLineChart?,
        dates: java.util.ArrayList<String>,
        datas: java.util.ArrayList<String>
    ) {
        if (lcWholeClientUnitPrice == null) return


        val entries = ArrayList<Entry>()

        // An empty built-in no-data text leaves the separate TextView, toggled below, as the only
        // message.
        lcWholeClientUnitPrice.setNoDataText("")
        lcWholeClientUnitPrice.setNoDataTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_999
            )
        )

        // maxY 用于Y轴刻度（至少为1），maxData 用于判断是否无数据
        var maxY = 1f
        // maxData starts at 0, so an empty list or all-zero values show the no-data text. maxY
        // starts at 1 so the axis still has a range: an empty list leaves maxY at 1, and the axis
        // top becomes 2.
        var maxData = 0f
        datas.forEachIndexed { index, data ->
            entries.add(Entry(index.toFloat(), data.toFloat()))
            maxY = maxY.coerceAtLeast(data.toFloat())
            maxData = maxData.coerceAtLeast(data.toFloat())
        }


        if (maxData == 0f) {
            // Looked up through the fragment's root view. If that view is gone, view is null and
            // nothing changes.
            view?.findViewById<TextView>(R.id.tv_lc_whole_client_unit_price_no_data)?.visibility =
                View.VISIBLE


        } else {
            view?.findViewById<TextView>(R.id.tv_lc_whole_client_unit_price_no_data)?.visibility =
                View.GONE
        }

        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.run {
            color = ContextCompat.getColor(requireContext(), R.color.color_489eff)
            setCircleColor(ContextCompat.getColor(requireContext(), R.color.color_459cff))
            setDrawCircleHole(false)
            setDrawValues(false)
            lineWidth = 1f
            circleRadius = 2f
        }


        lcWholeClientUnitPrice.run {
            // The data set is attached before the axes are configured. The invalidate call at the
            // end redraws with both in place.
            data = LineData(lineDataSet)


            val description = Description()

            description.text = ""
            this.description = description

            legend.isEnabled = false

            axisRight.isEnabled = false

            //折线坐标参数 start
            axisLeft.run {
                setDrawGridLines(false)
                xOffset = 10f
                // This count is overridden further down by setLabelCount.
                labelCount = 1
                axisMinimum = .0f
                setDrawAxisLine(false)
                textColor = ContextCompat.getColor(requireContext(), R.color.color_9b9b9b)
                setAxisLineWidth(5F)
                setAxisLineColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorAccent
                    )
                )
                setGridDashedLine(DashPathEffect(
                    floatArrayOf(
                        5f,
                        5f,
                        5f,
                        5f
                    ),
                    0f
                ))
                setAxisLineDashedLine(
                    DashPathEffect(
                        floatArrayOf(
                            5f, 5f, 5f, 5f
                        ), 0f
                    )
                )
                //granularity最小分度 避免Y轴label重复
                isGranularityEnabled = true
                granularity = 1f
                // Written directly as well as through axisMinimum above, which keeps the axis
                // minimum at zero.
                mAxisMinimum = .0f
                axisMaximum = maxY

                Log.d("MemberAnalysisFragment", "setNewOldCustomer: maxY = $maxY")
                // Rounds an odd top up so the axis ends on an even number: a maxY of 7 gives 8,
                // while 6 stays 6. A fractional value such as 7.5 is also moved up by one, to 8.5.
                var max = maxY
                if (maxY % 2 != 0f) {
                    Log.d("MemberAnalysisFragment", "setNewOldCustomer: maxY % 2 != 0f")
                    max += 1f
                } else {
                    Log.d("MemberAnalysisFragment", "setNewOldCustomer: maxY % 2 == 0f")
                }
                // Replaces the axisMaximum set earlier in this block, so only this value takes
                // effect.
                axisMaximum = max

                //Y轴最大label（最大值是 max） 最小label 默认0
                if (maxY < 100) {
                    // With force set to false the count is approximate, so the chart can keep the
                    // granularity of 1 instead of placing exactly 4 labels.
                    setLabelCount(4, false)

                } else {
                    setLabelCount(5, false)

                }

                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        Log.d(TAG, "getFormattedValue: value= $value")
                        // Truncates toward zero, so a label at 2.5 reads 2.
                        return value.toInt().toString()
                    }
                }
            }


            //折线坐标参数 end
            xAxis.run {
                granularity = 1f
                position = XAxis.XAxisPosition.BOTTOM
                setAxisLineColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_d8d8d8
                    )
                )
                axisLineWidth = 1f
                gridColor = ContextCompat.getColor(requireContext(), R.color.color_559b9b9b)
                textColor = ContextCompat.getColor(requireContext(), R.color.color_9b9b9b)

                enableGridDashedLine(2f, 2f, 0f)

                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // value is an x position from 0 to datas.size - 1. It is turned back into
                        // an index into dates, and the view model formats that date string.
                        return mVm.formatXValue(dates[value.toInt()])

                    }
                }
            }

            // Adds padding around the plot, in the order left, top, right, bottom, so edge labels
            // are not clipped.
            setExtraOffsets(10f, 5f, 10f, 10f)
            invalidate()
        }

    }

    /**
     * Builds one stacked bar per date: oneData[i] is the lower part and twoData[i] the upper part.
     * Both lists must hold at least dates.size items, or the indexing throws. maxY is the highest
     * stacked total; for example, bars of 3 + 4 and 5 + 1 give 7.
     */
    private fun setNewOldCustomer(
        bcNewOldCustomer: BarChart?,
        dates: java.util.ArrayList<String>,
        oneData: java.util.ArrayList<String>,
        twoData: java.util.ArrayList<String>
    ) {
        if (bcNewOldCustomer == null) return

        val entries = ArrayList<BarEntry>()

        bcNewOldCustomer.setNoDataText("")
        bcNewOldCustomer.setNoDataTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_999
            )
        )


        // Starts at 0, so all-zero totals keep maxY at 0 and show the no-data text.
        var maxY = 0f
        for (i in dates.indices) {
            maxY = maxY.coerceAtLeast(oneData[i].toFloat() + twoData[i].toFloat())

            entries.add(
                BarEntry(
                    i.toFloat(),
                    floatArrayOf(
                        oneData[i].toFloat(),
                        twoData[i].toFloat()
                    )
                )
            )
        }


        if (maxY == 0f) {
            view?.findViewById<TextView>(R.id.tv_wbc_new_old_customer_no_data)?.visibility =
                View.VISIBLE


        } else {
            view?.findViewById<TextView>(R.id.tv_wbc_new_old_customer_no_data)?.visibility =
                View.GONE
        }


        //legend start
        bcNewOldCustomer.legend?.isEnabled = true
        // Legend entries come from the stack labels set on the data set further down, one per
        // stack part.
        bcNewOldCustomer.legend?.run {
            this.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            this.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            this.yOffset = 10f
            this.textColor = Color.parseColor("#8C8C8C")
            this.textSize = 7f
            this.form = Legend.LegendForm.CIRCLE
        }


        //set Description
        bcNewOldCustomer.description = null

        //set XAxis
        bcNewOldCustomer.xAxis?.run {
            setDrawGridLines(false)
            gridColor = ContextCompat.getColor(
                requireActivity(),
                R.color.color_e9e9e9
            )
            position = XAxis.XAxisPosition.BOTTOM
            textColor = Color.parseColor("#8C8C8C")
            // Returns an empty label for positions past the last date, so axis labels beyond the
            // data do not index out of range.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (dates.size > value.toInt()) {
                        mVm.formatXValue(dates[value.toInt()])
                    } else ""
                }
            }

        }


        //set YAxis
        bcNewOldCustomer.axisRight?.isEnabled = false
        // The axis line and label count set here are overridden by the second axisLeft block
        // below. The grid lines and colours set here remain.
        bcNewOldCustomer.axisLeft?.run {
            this.setDrawAxisLine(true)
            gridColor = ContextCompat.getColor(
                requireActivity(),
                R.color.color_e9e9e9
            )
            this.textColor = Color.parseColor("#8C8C8C")
            this.setDrawGridLines(true)
            this.setLabelCount(1)
            this.axisMinimum = .0f
        }

        // Turns off pinch and double-tap zoom.
        bcNewOldCustomer.setScaleEnabled(false)


        //Y轴坐标参数 start
        bcNewOldCustomer.axisLeft?.run {
            // Hides the axis line that the block above switched on.
            setDrawAxisLine(false)
            //granularity最小分度 避免Y轴label重复
            isGranularityEnabled = true
            granularity = 1f
            mAxisMinimum = .0f
            axisMaximum = maxY

            Log.d("MemberAnalysisFragment", "setNewOldCustomer: maxY = $maxY")
            var max = maxY
            // Uses the same even rounding as the line chart: a peak stack of 9 gives an axis top
            // of 10, and a maxY of 0 stays 0.
            if (maxY % 2 != 0f) {
                Log.d("MemberAnalysisFragment", "setNewOldCustomer: maxY % 2 != 0f")
                max += 1f
            } else {
                Log.d("MemberAnalysisFragment", "setNewOldCustomer: maxY % 2 == 0f")
            }
            axisMaximum = max

            //Y轴最大label（最大值是 max） 最小label 默认0
            if (maxY < 100) {
                setLabelCount(4, false)

            } else {
                setLabelCount(5, false)

            }

            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    Log.d(TAG, "getFormattedValue: value= $value")
                    return value.toInt().toString()
                }
            }
        }

        //Y轴坐标参数 end


        //set Data
        val barDataSet = BarDataSet(entries, "")
        barDataSet.isHighlightEnabled = false
        // Label order matches the stack parts. The first label names oneData, which the caller
        // fills with old_user_cnt; the second names twoData, filled with new_user_cnt.
        val stackLabels = arrayOf("回头客", "新客")
        barDataSet.stackLabels = stackLabels
        barDataSet.setDrawValues(false)
        // The two colours apply to the stack parts in the same order as the labels.
        barDataSet.setColors(*intArrayOf(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_4ea9fc
            ),
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_63d9aa
            )
        ))


        //柱条宽度
        val barData = BarData(barDataSet)
        // Half of the one-unit spacing between x positions.
        barData.barWidth = 0.5f
        barData.isHighlightEnabled = false

        bcNewOldCustomer.setExtraRightOffset(30f)
        bcNewOldCustomer.data = barData
        bcNewOldCustomer.setExtraBottomOffset(20f)
        // Recomputes the data bounds and the chart layout before invalidate redraws.
        bcNewOldCustomer.data.notifyDataChanged()
        bcNewOldCustomer.notifyDataSetChanged()
        bcNewOldCustomer.invalidate()
    }

    /**
     * Builds the lost-customer chart with the same stacked-bar steps as setNewOldCustomer,
     * including the even rounding, the label formatting and the list-length precondition. It
     * differs in its no-data view and its stack labels, and it sets no extra bottom offset.
     */
    private fun setNewOldLoseCustomer(
        bcNewOldLoseCustomer: BarChart?,
        dates: java.util.ArrayList<String>,
        oneData: java.util.ArrayList<String>,
        twoData: java.util.ArrayList<String>
    ) {
        if (bcNewOldLoseCustomer == null) return

        val entries = ArrayList<BarEntry>()


        bcNewOldLoseCustomer.setNoDataText("")
        bcNewOldLoseCustomer.setNoDataTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_999
            )
        )

        var maxY: Float = 0f
        for (i in dates.indices) {
            maxY = maxY.coerceAtLeast(oneData[i].toFloat() + twoData[i].toFloat())

            entries.add(
                BarEntry(
                    i.toFloat(),
                    floatArrayOf(
                        oneData[i].toFloat(),
                        twoData[i].toFloat()
                    )
                )
            )
        }


        if (maxY == 0f) {
            view?.findViewById<TextView>(R.id.tv_wbc_new_old_lose_customer_no_data)?.visibility =
                View.VISIBLE


        } else {
            view?.findViewById<TextView>(R.id.tv_wbc_new_old_lose_customer_no_data)?.visibility =
                View.GONE
        }

        //legend start
        bcNewOldLoseCustomer.legend?.isEnabled = true
        bcNewOldLoseCustomer.legend?.run {
            this.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            this.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            this.yOffset = 10f
            this.textColor = Color.parseColor("#8C8C8C")
            this.textSize = 7f
            this.form = Legend.LegendForm.CIRCLE
        }

        //set Description
        bcNewOldLoseCustomer.description = null

        //set NoDataText
        bcNewOldLoseCustomer.setNoDataText("")

        //set XAxis
        bcNewOldLoseCustomer.xAxis?.run {
            setDrawGridLines(false)
            gridColor = ContextCompat.getColor(
                requireActivity(),
                R.color.color_e9e9e9
            )
            position = XAxis.XAxisPosition.BOTTOM
            textColor = Color.parseColor("#8C8C8C")
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {


                    return if (dates.size > value.toInt()) {
                        mVm.formatXValue(dates[value.toInt()])
                    } else ""
                }
            }

        }


        //set YAxis
        bcNewOldLoseCustomer.axisRight?.isEnabled = false
        bcNewOldLoseCustomer.axisLeft?.run {
            this.setDrawAxisLine(true)
            gridColor = ContextCompat.getColor(
                requireActivity(),
                R.color.color_e9e9e9
            )
            this.textColor = Color.parseColor("#8C8C8C")
            this.setDrawGridLines(true)
            this.setLabelCount(1)
            this.axisMinimum = .0f
        }
        bcNewOldLoseCustomer.setScaleEnabled(false)


        //Y轴坐标参数 start
        bcNewOldLoseCustomer.axisLeft?.run {
            setDrawAxisLine(false)
            //granularity最小分度 避免Y轴label重复
            isGranularityEnabled = true
            granularity = 1f
            mAxisMinimum = .0f
            axisMaximum = maxY

            Log.d("MemberAnalysisFragment", "setNewOldCustomer: maxY = $maxY")
            var max = maxY
            if (maxY % 2 != 0f) {
                Log.d("MemberAnalysisFragment", "setNewOldCustomer: maxY % 2 != 0f")
                max += 1f
            } else {
                Log.d("MemberAnalysisFragment", "setNewOldCustomer: maxY % 2 == 0f")
            }
            axisMaximum = max

            //Y轴最大label（最大值是 max） 最小label 默认0
            if (maxY < 100) {
                setLabelCount(4, false)

            } else {
                setLabelCount(5, false)

            }

            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    Log.d(TAG, "getFormattedValue: value= $value")
                    return value.toInt().toString()
                }
            }
        }

        //Y轴坐标参数 end

        //set Data
        val barDataSet = BarDataSet(entries, "")
        barDataSet.isHighlightEnabled = false
        // The caller passes lose_new_user_cnt as oneData and lose_old_user_cnt as twoData, which
        // matches this label order.
        val stackLabels = arrayOf("新顾客流失", "回头客流失")
        barDataSet.stackLabels = stackLabels
        barDataSet.setDrawValues(false)
        barDataSet.setColors(*intArrayOf(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_4ea9fc
            ),
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_63d9aa
            )
        ))


        //柱条宽度
        val barData = BarData(barDataSet)
        barData.barWidth = 0.5f
        barData.isHighlightEnabled = false

        bcNewOldLoseCustomer.setExtraRightOffset(30f)
        bcNewOldLoseCustomer.data = barData
        bcNewOldLoseCustomer.data.notifyDataChanged()
        bcNewOldLoseCustomer.notifyDataSetChanged()
        bcNewOldLoseCustomer.invalidate()
    }

    /**
     * Each time the fragment becomes visible to the user, every request is reissued for the
     * current selection.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        Log.d(TAG, "onSupportVisible: ")
        refresh()
    }

    /**
     * Issues five requests and observes each one with this fragment's lifecycle: two for the range
     * in mSelectTime and three for the fixed week. Each call registers new observers on whatever
     * the view model returns. Results with a non-success status are ignored, so the previous
     * display stays.
     */
    private fun refresh() {
        // Logs the current call stack, which shows which trigger started this refresh.
        Log.d(TAG, "refresh: ${Log.getStackTraceString(Throwable())}")
        val lst = mVm.mSelectTime.value
        // Skipped while no selection has been set; the chart requests below run regardless. The
        // list must hold the begin at index 0 and the end at index 1.
        if (!lst.isNullOrEmpty()) {
            mVm.getCustomerStatistics(lst[0], lst[1]).observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        (it.data as BaseData<MemberStatisticsBean>?)?.also { result ->
                            updateTopData(result.data)
                        }
                    }
                    else -> {}
                }
            }
            mVm.getLoseCustomerStatistics(lst[0], lst[1]).observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        (it.data as BaseData<MemberLoseStatisticsBean>?)?.also { result ->
                            updateSecondData(result.data)
                        }
                    }
                    else -> {}
                }
            }

        }

        // If mCurrentTime is day 10, endDate is day 9 and startDate is day 3: seven days
        // inclusive, ending the day before the view was created. clone leaves mCurrentTime
        // unchanged.
        val endDate = mCurrentTime.clone() as Calendar

        endDate.add(Calendar.DAY_OF_MONTH, -1)

        val startDate = endDate.clone() as Calendar
        startDate.add(Calendar.DAY_OF_MONTH, -6)


        // The third argument names the series to return. Here it is a single series, and the first
        // entry of the returned list feeds the line chart.
        mVm.getMemberInfo1(
            mVm.formatTime(startDate),
            mVm.formatTime(endDate),
            "pbt"
        ).observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.data?.let { chartDataBean ->

                        chartDataBean.series.let {

                            // A null or empty series list leaves the previous chart in place.
                            if (it.isNullOrEmpty()) {
                                return@observe
                            }
                            setClientUnitPrice(
                                mViewBinding.lcWholeClientUnitPrice,
                                chartDataBean.thedate as java.util.ArrayList<String>,
                                it[0].data as ArrayList<String>
                            )
                        }
                    }
                }
                else -> {}
            }
        }

        // Requests two named series in one call. Each is picked out by name, so their order in the
        // response does not matter.
        mVm.getMemberInfo1(
            mVm.formatTime(startDate),
            mVm.formatTime(endDate),
            "lose_new_user_cnt,lose_old_user_cnt"
        ).observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.data?.let { chartDataBean ->

                        chartDataBean.series.let {

                            if (it.isNullOrEmpty()) {
                                return@observe
                            }
                            setNewOldLoseCustomer(
                                mViewBinding.bcNewOldLoseCustomer,
                                chartDataBean.thedate as java.util.ArrayList<String>,
                                it.find { it.name == "lose_new_user_cnt" }?.data as ArrayList<String>,
                                it.find { it.name == "lose_old_user_cnt" }?.data as ArrayList<String>
                            )
                        }
                    }
                }
                else -> {}
            }
        }

        mVm.getMemberInfo1(
            mVm.formatTime(startDate),
            mVm.formatTime(endDate),
            "new_user_cnt,old_user_cnt"
        ).observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.data?.let { chartDataBean ->

                        chartDataBean.series.let {

                            if (it.isNullOrEmpty()) {
                                return@observe
                            }
                            // old_user_cnt goes to oneData and new_user_cnt goes to twoData, which
                            // matches the stack labels in setNewOldCustomer.
                            setNewOldCustomer(
                                mViewBinding.bcNewOldCustomer,
                                chartDataBean.thedate as java.util.ArrayList<String>,
                                it.find { it.name == "old_user_cnt" }?.data as ArrayList<String>,
                                it.find { it.name == "new_user_cnt" }?.data as ArrayList<String>
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Null data leaves the views unchanged. The ms view receives count, prop and type, while each
     * mr view receives count, type and prop; keep each view kind's argument order when adding
     * figures.
     */
    private fun updateSecondData(data: MemberLoseStatisticsBean?) {
        data?.let {result ->
            mViewBinding.apply {
                msLostGuester.setValue(result.lose_user_cnt,result.lose_user_cnt_prop,result.lose_user_cnt_type)
                mrTotalLose.setValue(result.lose_user_cnt,result.lose_user_cnt_type,result.lose_user_cnt_prop)
                mrNewLose.setValue(result.lose_new_user_cnt,result.lose_new_user_cnt_type,result.lose_new_user_cnt_prop)
                mrOldLose.setValue(result.lose_old_user_cnt,result.lose_old_user_cnt_type,result.lose_old_user_cnt_prop)
            }
        }
    }

    /**
     * Fills the summary rows from one response and redraws the repeat-rate ring. Null data changes
     * nothing.
     */
    private fun updateTopData(data: MemberStatisticsBean?) {

        data?.also { result ->
            mViewBinding.msGuesterTotal.setValue(result.user_cnt,result.user_cnt_prop,result.user_cnt_type)
            mViewBinding.msNewGuester.setValue(result.new_user_cnt,result.new_user_cnt_prop,result.new_user_cnt_type)
            mViewBinding.msOldGuester.setValue(result.old_user_cnt,result.old_user_cnt_prop,result.old_user_cnt_type)


            //饼状图
            mViewBinding.tvRepeatCustomersPercentage.text = result.old_user_cnt_repeat_rate
            mViewBinding.tvNewCustomersPercentage.text = result.new_user_cnt_repeat_rate

            var oldRepeatRate = 0f
            try {
                // Takes the text before the first percent sign: "12.5%" gives 12.5, and a string
                // without a percent sign is parsed whole. Empty or unparseable text leaves the
                // value at 0.
                oldRepeatRate = result.old_user_cnt_repeat_rate.split("%")[0].toFloat()
            } catch (e: Exception) {
            }
            var newRepeatRate =0f
            try {
                // A parse failure here also zeroes oldRepeatRate. With both values at zero, the pie falls
                // back to the single grey ring rather than showing only the old-customer share.
                newRepeatRate = result.new_user_cnt_repeat_rate.split("%")[0].toFloat()
            } catch (e: Exception) {
                oldRepeatRate = 0f
            }
            // newRepeatRate (new customers) is passed first and takes the first, green colour. oldRepeatRate (old
            // customers) is passed second and takes blue.
            setChannelIncomingChart(mViewBinding.pcChannelIncoming,newRepeatRate,oldRepeatRate)


            // The new-customer rows and the old-customer rows below use the same argument order:
            // count, type, prop.
            mViewBinding.mrNewNewClientPerPrice.setValue(result.new_user_pbt,result.new_user_pbt_type,result.new_user_pbt_prop)
            mViewBinding.mrNewNewClientPayPrice.setValue(result.new_order_cmt,result.new_order_cmt_type,result.new_order_cmt_prop)
            mViewBinding.mrNewOrder.setValue(result.new_order_cnt,result.new_order_cnt_type,result.new_order_cnt_prop)

            mViewBinding.mrOldOldClientPerPrice.setValue(result.old_user_pbt,result.old_user_pbt_type,result.old_user_pbt_prop)
            mViewBinding.mrOldOldClientPayPrice.setValue(result.old_order_cmt,result.old_order_cmt_type,result.old_order_cmt_prop)

            mViewBinding.mrOldOrder.setValue(result.old_order_cnt,result.old_order_cnt_type,result.old_order_cnt_prop)
        }
    }

    /**
     * Sets up the date buttons once. Then, on every resume, it resets the displayed range and
     * mSelectTime to the yesterday range, replacing any range picked earlier.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")

        if (btnAdapter == null) {
            btnAdapter = DateButtonAdapter()
            val lnm = LinearLayoutManager(requireContext())
            lnm.orientation = LinearLayoutManager.HORIZONTAL

            mViewBinding.btnRecyclerView.layoutManager = lnm

            // Snaps the horizontal list so scrolling stops on one page.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(mViewBinding.btnRecyclerView)

            mViewBinding.btnRecyclerView.adapter = btnAdapter
            // position selects a preset: 0 is yesterday, and 1, 2 and 3 are the past 3, 7 and 30
            // days. Any other position leaves both strings empty.
            btnAdapter!!.setOnItemClickListener { adapter, view, position ->
                btnAdapter!!.position = position
                btnAdapter!!.notifyDataSetChanged()

                var begin = ""
                var end = ""
                when (position){
                    0->{begin = yestodayTimeRange()[0];end= yestodayTimeRange()[1]}
                    1->{begin = pass3DayTimeRange()[0];end= pass3DayTimeRange()[1]}
                    2->{begin = pass7DayTimeRange()[0];end= pass7DayTimeRange()[1]}
                    3->{begin = pass30DayTimeRange()[0];end= pass30DayTimeRange()[1]}
                }

                mViewBinding.timeBegin.text = begin
                mViewBinding.timeEnd.text = end
                with(mVm) {
                    mSelectTime.value = ArrayList<String>().apply {
                        add(mViewBinding.timeBegin.text.toString())
                        add(mViewBinding.timeEnd.text.toString())
                    }
                }
                // Unlike the query button, choosing a preset refreshes straight away.
                refresh()
            }


        }


        // The view model reads the text back from these views, so the displayed range and the
        // selection stay the same.
        mViewBinding.timeBegin.text = yestodayTimeRange()[0].toString()
        mViewBinding.timeEnd.text = yestodayTimeRange()[1].toString()
        with(mVm) {
            mSelectTime.value = ArrayList<String>().also {
                it.add(mViewBinding.timeBegin.text.toString())
                it.add(mViewBinding.timeEnd.text.toString())
            }
        }
    }

    /**
     * Opens the range picker anchored to the clicked view, seeded with yesterday. The callback
     * receives the chosen days in list order. An empty list is ignored, and a single day becomes a
     * one-day range. Otherwise the first and last items are the begin and the end.
     */
    private fun dataWindow(it: View) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        TimeRangeWindow(
            it,
            calendar,
            object : Function2<List<com.haibin.calendarview.Calendar>, Boolean, Unit> {
                // The Boolean argument is not used.
                override fun invoke(data: List<com.haibin.calendarview.Calendar>, date: Boolean) {
                    if (data.isEmpty()) return
                    val begin: String
                    val end: String
                    if (data.size == 1) {
                        // Month and day are zero-padded to two digits, so month 3 and day 7 are
                        // written as -03-07 after the year.
                        begin = "" + data[0].year + "-" +
                                (if (data[0].month < 10) "0" + data[0].month else "" + data[0].month) +
                                        "-" + (if (data[0].day < 10) "0" + data[0].day else "" + data[0].day)
                        end = begin
                    } else {
                        begin = "" + data[0].year + "-" +
                                (if (data[0].month < 10) "0" + data[0].month else "" + data[0].month) +
                                        "-" + (if (data[0].day < 10) "0" + data[0].day else "" + data[0].day)
                        end = "" + data[data.size - 1].year + "-" +
                                (if (data[data.size - 1].month < 10) "0" + data[data.size - 1].month else "" + data[data.size - 1].month) +
                                        "-" + (if (data[data.size - 1].day < 10) "0" + data[data.size - 1].day else "" + data[data.size - 1].day)

                    }
                    mViewBinding.timeBegin.text = begin
                    mViewBinding.timeEnd.text = end
                    with(mVm) {
                        mSelectTime.value = ArrayList<String>().also {
                            it.add(mViewBinding.timeBegin.text.toString())
                            it.add(mViewBinding.timeEnd.text.toString())
                        }
                    }
                    // Applies the picked range straight away with the new selection.
                    refresh()
                }
            }
        ).build().show()
    }

    private fun addObserver() {

    }

    companion object {
        /**
         * Log tag for refresh, onResume and the axis formatters. Some messages use the literal
         * string instead.
         */
        private const val TAG = "MemberAnalysisFragment"
    }
}
