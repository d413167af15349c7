package com.quanelin.android.qmshopassistant.member.utils

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

/** The line chart of the member analysis: its content area takes the offsets as they are (LineViewPortHandler). */
class MyLineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LineChart(context, attrs) {
    init {
        mViewPortHandler = LineViewPortHandler()
    }
}
