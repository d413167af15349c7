/*
 * A popup anchored to a view that lets the user pick one day or a day range on a month calendar.
 * Selectable days run from 2000-01-01 to either the calendar's current date or maxCalendar when
 * one is given. The range listener remembers the first tap in startCalendar. Save turns the
 * selection into datas, sets isHandClose and dismisses. Every dismissal runs the dismiss listener,
 * which hands datas and isHandClose to callBack, so callers can tell a save from any other close.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ralravex.android.tools.getScreenWidth
import com.ralravex.android.widgetlib.popup.AbsQMBasePopup
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ShopAssistantApplication
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * 时间选择
 */
class TimeRangeWindow(
    private val anchorView: View,
     //最大日期范围 如果弹出的时候想要限制最大可选日期，就传这个作为最大日期
    private val maxCalendar: java.util.Calendar? = null,
    var callBack: (datas: MutableList<Calendar>, isHandClose: Boolean) -> Unit
) : AbsQMBasePopup(ShopAssistantApplication.appContext) {

    /**
     * Filled only by the save button and cleared before each fill, then passed to callBack when
     * the window closes.
     */
    private var datas: MutableList<Calendar> = mutableListOf()
    /**
     * The first tap of a range, set only when the listener reports isEnd as false, so a single
     * picked day can still be saved.
     */
    private var startCalendar: Calendar? = null
    /**
     * Becomes true only in the save handler, just before dismiss.
     */
    private var isHandClose = false

    override fun config(): WindowConfig {
        return WindowConfig().apply {
            // The popup is half the screen width wide.
            setMWindowWidth(getScreenWidth(ShopAssistantApplication.appContext) / 2)
            setMAnchorView(anchorView)
            val contentView = LayoutInflater.from(ShopAssistantApplication.appContext).inflate(R.layout.time_range, null)
            setMContentView(contentView)
        }
    }

    override fun onShowBegin(contentView: View): Point {
        mWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // With no maxCalendar, the last selectable day is the CalendarView's own current date.
        if (maxCalendar == null) {
            contentView.findViewById<CalendarView>(R.id.calendarView)!!
                .setRange(
                    2000,
                    1,
                    1,
                    contentView.findViewById<CalendarView>(R.id.calendarView)!!.curYear,
                    contentView.findViewById<CalendarView>(R.id.calendarView)!!.curMonth,
                    contentView.findViewById<CalendarView>(R.id.calendarView)!!.curDay
                )
        } else {
            // java.util.Calendar.MONTH counts from zero, while CalendarView takes months 1 to 12,
            // hence the +1: MONTH 0 becomes 1.
            contentView.findViewById<CalendarView>(R.id.calendarView)!!
                .setRange(
                    2000,
                    1,
                    1,
                    maxCalendar.get(java.util.Calendar.YEAR),
                    maxCalendar.get(java.util.Calendar.MONTH) + 1,
                    maxCalendar.get(java.util.Calendar.DAY_OF_MONTH)
                )
            // Queued with post so the scroll runs after the view has been laid out, and the
            // calendar opens on the max month.
            contentView.findViewById<CalendarView>(R.id.calendarView)!!.post {
                contentView.findViewById<CalendarView>(R.id.calendarView)!!.scrollToCalendar(
                    maxCalendar.get(
                        java.util.Calendar.YEAR
                    ), maxCalendar.get(java.util.Calendar.MONTH) + 1,
                    maxCalendar.get(java.util.Calendar.DAY_OF_MONTH)
                )
            }
            // The header shows the month the calendar opens on, written as year年month月.
            contentView.findViewById<TextView>(R.id.year)!!.text =
                "${maxCalendar.get(java.util.Calendar.YEAR)}年${maxCalendar.get(java.util.Calendar.MONTH) + 1}月"
        }
        if (maxCalendar == null) contentView.findViewById<CalendarView>(R.id.calendarView)!!.post {
            contentView.findViewById<CalendarView>(R.id.calendarView)!!.scrollToCurrent()
        }

        // Keeps the header in step with the month as the user pages through it.
        contentView.findViewById<CalendarView>(R.id.calendarView)!!
            .setOnMonthChangeListener { year, month ->
                contentView.findViewById<TextView>(R.id.year)!!.text = "${year}年${month}月"
            }
        // Runs on every dismissal, whether or not save was pressed, so callBack also receives an
        // empty datas and false when the user just closes the popup.
        mDismissListener = {
            callBack.invoke(datas, isHandClose)
        }

        contentView.findViewById<CalendarView>(R.id.calendarView)!!
            .setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
                override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

                }

                override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {

                }

                // Only the start tap is kept; the full range is read from selectCalendarRange when
                // save is pressed.
                override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
                    if (!isEnd) {
                        startCalendar = calendar
                    }

                }
            })
        contentView.findViewById<TextView>(R.id.save)!!.setOnClickListener {
            var list = contentView.findViewById<CalendarView>(R.id.calendarView)!!
                .selectCalendarRange
            // A null selection is treated as empty so the checks below need no null handling.
            if (list == null) {
                list = mutableListOf()
            }
            if (list.isEmpty() && startCalendar == null) {
                QToastUtils.showShort("请选择日期")
                return@setOnClickListener
            }
            // Only a start day was tapped, so it is added twice, giving a one-day range in the
            // same [start, end] shape as the helpers in OrderTimeTools.
            if (startCalendar != null && list.isEmpty()) {
                list.add(startCalendar!!)
                list.add(startCalendar!!)
            }
            // Clearing first means datas holds only the latest saved selection.
            datas.clear()
            datas.addAll(list)
            // Set before dismiss so that the dismiss listener passes true to callBack.
            isHandClose = true
            dismiss()
        }
        return Point(0, 0)
    }

    override fun onShowEnd() {
        dimBehind(0.6f)
    }
}
