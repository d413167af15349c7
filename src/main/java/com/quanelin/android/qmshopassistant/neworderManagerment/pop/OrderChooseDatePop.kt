/*
 * A popup for picking an order date range, with a start and an end text field. Quick-pick buttons
 * (today, yesterday, last week, last month) fill both fields, and a date picker placed in the
 * frame layout writes into whichever field is selected. The selected state of the start and end
 * fields decides where picker output goes and which date the picker opens on. Callers set the
 * confirm callback with setSureCallBack before confirm can be tapped, then call showPop; confirm
 * checks the two strings with compareDateSize before passing them on.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.pop

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopOrderChooseDateBinding
import com.quanelin.android.qmshopassistant.extension.compareDateSize
import com.quanelin.android.qmshopassistant.extension.date2String
import com.quanelin.android.qmshopassistant.extension.getPast0Date
import com.quanelin.android.qmshopassistant.extension.getPast12Date
import com.quanelin.android.qmshopassistant.extension.rotateExpandIcon
import com.quanelin.android.qmshopassistant.extension.showPickerViewExt
import com.quanelin.android.qmshopassistant.extension.string2Calendar
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import java.util.Calendar

class OrderChooseDatePop(private val ctx: FragmentActivity, private val startTime: String, private val fromType: String) :
    ScanCenterPopupView(ctx) {
    private lateinit var bind: PopOrderChooseDateBinding
    private lateinit var sureListener: (String, String) -> Unit
    private var currentTab = 0
    private val dateArray by lazy {
        resources.getStringArray(R.array.order_choose_date_array).toMutableList()
    }

    /**
     * Each value is both a tab id for setSelectedStatus and the day offset passed to getPast0Date
     * and getPast12Date, so the week and month entries are 6 and 29 rather than 7 and 30.
     */
    companion object {
        //今天
        const val TODAY = 0

        //昨天
        const val YESTERDAY = 1

        //近一周
        const val RECENTLY_7_DAYS = 6

        //近一月
        const val RECENTLY_30_DAYS = 29
    }

    override fun getImplLayoutId() = R.layout.pop_order_choose_date

    /**
     * Touching outside and pressing back are both disabled, so in this class only the cancel and
     * confirm buttons dismiss the popup.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(context).isViewMode(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(this)
    }
    override fun onCreate() {
        super.onCreate()
        bind = PopOrderChooseDateBinding.bind(popupImplView)
        bind.periodList = dateArray
        // The warning tips are hidden only when fromType is "from_order".
        bind.tvWarnTips.visibility = if (fromType == "from_order") View.GONE else View.VISIBLE
        resetStatus()
        initEvent()
    }

    fun resetStatus() {
        // Defaults to TODAY for orders and to RECENTLY_7_DAYS otherwise. The last showPickerView
        // call then moves the picker to startTime, replacing the date chosen by
        // setSelectAndShowTxt.
        currentTab = if (fromType == "from_order") 0 else 6
        setSelectAndShowTxt()
        setStartSelect(true)
        showPickerView(string2Calendar(startTime))
    }

    private fun initEvent() {
        for (i in 0 until bind.radioGroup.childCount) {
            bind.radioGroup.getChildAt(i).click {
                // Child index maps to a day offset; every child past index 2 counts as the
                // last-month entry.
                currentTab = when (i) {
                    0 -> TODAY
                    1 -> YESTERDAY
                    2 -> RECENTLY_7_DAYS
                    else -> RECENTLY_30_DAYS
                }
                setSelectAndShowTxt()
            }
        }

        bind.tvTimeStart.click {
            // Tapping the field that is already selected does nothing, so the picker is not
            // rebuilt for it.
            if (bind.tvTimeStart.isSelected) return@click
            setStartSelect(true)
            val calendar = string2Calendar(bind.tvTimeStart.text.toString())
            showPickerView(calendar)
            bind.ivArrow.rotateExpandIcon(180F, 0F)
        }
        bind.tvTimeEnd.click {
            if (bind.tvTimeEnd.isSelected) return@click
            setStartSelect(false)
            val calendar = string2Calendar(bind.tvTimeEnd.text.toString())
            showPickerView(calendar)
            bind.ivArrow.rotateExpandIcon(0F, 180F)
        }
        bind.tvCancel.click {
            popup.dismiss()
        }
        bind.tvSure.click {
            val startTxt = bind.tvTimeStart.text.toString()
            val endTxt = bind.tvTimeEnd.text.toString()
            // Result -1 is rejected with a toast. For 0, the start becomes the first ten
            // characters of the end plus " 00:00". For 1, both texts pass through unchanged. Any
            // other result does nothing and leaves the popup open.
            when (compareDateSize(startTxt, endTxt)) {
                -1 -> QToastUtils.showShort("请重新选择日期")
                0 -> {
                    sureListener.invoke("${endTxt.substring(0, 10)} 00:00", bind.tvTimeEnd.text.toString())
                    popup.dismiss()
                }
                1 -> {
                    sureListener.invoke(bind.tvTimeStart.text.toString(), bind.tvTimeEnd.text.toString())
                    popup.dismiss()
                }
            }
        }
    }

    private fun setSelectAndShowTxt() {
        setSelectedStatus(currentTab)
        // Today and yesterday use the same offset for both ends. The range tabs instead end at
        // offset 0, so a last-week range runs from six days back to today.
        if (currentTab == TODAY || currentTab == YESTERDAY) {
            showPickerView(if (bind.tvTimeStart.isSelected) getPast0Date(currentTab) else getPast12Date(currentTab))
            setStartAndEndText(currentTab)
        } else {
            showPickerView(if (bind.tvTimeStart.isSelected) getPast0Date(currentTab) else getPast12Date(0))
            bind.tvTimeStart.text = getPast0Date(currentTab).time.date2String()
            bind.tvTimeEnd.text = getPast12Date(0).time.date2String()
        }
    }

    private fun showPickerView(selectedDate: Calendar) {
        ctx.showPickerViewExt(selectedDate, bind.framelayout) {
            // -1 matches no tab, so a manual pick clears every quick-pick highlight.
            setSelectedStatus(-1)
            if (bind.tvTimeStart.isSelected) bind.tvTimeStart.text = it
            else bind.tvTimeEnd.text = it
            //防止开始时间等于结束时间
            val startTxt = bind.tvTimeStart.text.toString()
            val endTxt = bind.tvTimeEnd.text.toString()
            // If the two ends compare as equal, the start is moved to the first ten characters of
            // the end plus " 00:00".
            if (compareDateSize(startTxt,endTxt)==0) bind.tvTimeStart.text = "${endTxt.substring(0, 10)} 00:00"
        }
    }

    private fun setSelectedStatus(index: Int) {
        // All four buttons are cleared first so that at most one stays highlighted.
        bind.rbToday.isSelected = false
        bind.rbYesterday.isSelected = false
        bind.rbRecentlyAWeek.isSelected = false
        bind.rbRecentlyAMonth.isSelected = false
        when (index) {
            TODAY -> {
                bind.rbToday.isSelected = true
            }
            YESTERDAY -> {
                bind.rbYesterday.isSelected = true
            }
            RECENTLY_7_DAYS -> {
                bind.rbRecentlyAWeek.isSelected = true
            }
            RECENTLY_30_DAYS -> {
                bind.rbRecentlyAMonth.isSelected = true
            }
        }
    }

    /**
     * Returns this so the call can be chained before showPop.
     */
    fun setSureCallBack(sureListener: (String, String) -> Unit): OrderChooseDatePop {
        this.sureListener = sureListener
        return this
    }

    private fun setStartAndEndText(pastDate: Int) {
        bind.tvTimeStart.text = getPast0Date(pastDate).time.date2String()
        bind.tvTimeEnd.text = getPast12Date(pastDate).time.date2String()
    }

    private fun setStartSelect(isStartSelect: Boolean) {
        // The start and end states are always set opposite to each other, so exactly one field
        // receives picker output.
        bind.tvTimeStart.isSelected = isStartSelect
        bind.tvStart.isSelected = isStartSelect
        bind.tvTimeEnd.isSelected = !isStartSelect
        bind.tvEnd.isSelected = !isStartSelect
    }

    fun showPop() {
        popup.show()
    }
}
