/*
 * Shows a date-filtered, paged list of verified coupon orders and lets the user revoke a
 * verification. The chosen day is kept in mSelectCalendar and the page in mCurrentPage. The date
 * tags, date picker, pull-to-refresh, paging buttons, becoming visible and a successful revoke
 * each change these and call fetchData. fetchData asks MtVerifyViewModel for one page, and its
 * observer passes the result to updateUI, which recomputes the total and page count, refreshes the
 * pager and fills or updates the list adapter. A revoke goes through a confirmation popup, then
 * cancelVerify, then a reload of page 1.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui

import android.app.DatePickerDialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.tools.dpTopx
import com.quanelin.android.qmshopassistant.BaseSupportDataBindingFragment
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.cashier.vm.MtVerifyViewModel
import com.quanelin.android.qmshopassistant.databinding.FragmentVerifyOrderBinding
import com.quanelin.android.qmshopassistant.orderManagerment.data.VerifyOrderInfoBean
import com.quanelin.android.qmshopassistant.orderManagerment.data.VerifyOrderTotalBean
import com.quanelin.android.qmshopassistant.orderManagerment.ui.adapter.VerifyOrderAdapter
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.widget.AlertPopWindow
import com.scwang.smartrefresh.header.MaterialHeader
import com.zhy.view.flowlayout.TagAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerifyOrderManagerFragment :
    BaseSupportDataBindingFragment<FragmentVerifyOrderBinding>() {
    companion object {
        const val TAG = "VerifyOrderManagerFragment"
    }

    /**
     * Each fetch or revoke call returns its own LiveData, which is observed with this fragment as
     * the lifecycle owner.
     */
    private val mVm: MtVerifyViewModel by viewModels()
    /**
     * Latest page of coupon rows; the row click handler reads coupon codes from it by position, so
     * it is replaced whenever the adapter's list is.
     */
    private var mData: ArrayList<VerifyOrderInfoBean>? = null  //表格数据源

    //页码等分页计算
    private var mPerPageSize = 10
    /**
     * Total record count from the last response, or zero when the response has no data.
     */
    private var mMaxCount = 0
    /**
     * Derived in updateUI from mMaxCount and mPerPageSize; the next-page button stops at this
     * value.
     */
    private var mMaxPage = 0
    /**
     * One-based page number; every fresh query (new date, refresh, becoming visible, after a
     * revoke) resets it to 1.
     */
    var mCurrentPage = 1

    /**
     * Sent as the query limit and used for the offset, while the page count uses mPerPageSize, so
     * the two values must stay equal for the pager to match the data.
     */
    private var mLimit = 10

    private var mAdapter: VerifyOrderAdapter? = null

    /**
     * The day that is queried and shown; the date picker changes it in place, while the tags
     * replace it with a new instance.
     */
    private var mSelectCalendar = Calendar.getInstance()

    override fun getLayoutId() = R.layout.fragment_verify_order

    /**
     * The date label is set before the tags are attached, so it shows today's date from the start.
     */
    override fun initOnCreateView(savedInstanceState: Bundle?) {
        mBinding.srlContent.run {
            setRefreshHeader(MaterialHeader(requireContext()))
        }
        initListener()

        mBinding.timeBegin.run {
            text = formatTime(mSelectCalendar)
        }

        // Two single-choice tags, today and yesterday, each of which resets to page 1 for its day.
        val mFlowAdapter: TagAdapter<String> =
            object : com.zhy.view.flowlayout.TagAdapter<String>(mutableListOf("今天", "昨天")) {
                override fun getView(
                    parent: com.zhy.view.flowlayout.FlowLayout,
                    position: Int,
                    item: String
                ): View {
                    val inflate = LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.order_manager_filter,
                            mBinding.rgRecentDays,
                            false
                        ) as TextView
                    inflate.text = item
                    return inflate
                }

                override fun unSelected(position: Int, tv: View?) {
                    super.unSelected(position, tv)
                }

                override fun onSelected(innpos: Int, tv: View) {
                    super.onSelected(innpos, tv)
                    // Today passes true, so a failed load shows no toast; yesterday uses the
                    // default and shows the error message.
                    when (innpos) {
                        0 -> {
                            mSelectCalendar = Calendar.getInstance()
                            mCurrentPage = 1
                            updateCalendarText()
                            fetchData(mCurrentPage, true)
                        }
                        1 -> {
                            val calendar = Calendar.getInstance()
                            // Steps back one calendar day and rolls over month and year bounds, so
                            // the first of a month becomes the last day of the previous month.
                            calendar.add(Calendar.DATE, -1)
                            mSelectCalendar = calendar
                            updateCalendarText()
                            mCurrentPage = 1
                            fetchData(mCurrentPage)
                        }
                    }
                }
            }

        // Preselects the today tag to match the initial value of mSelectCalendar; a max select
        // count of 1 makes the two tags exclusive.
        mFlowAdapter.setSelectedList(0)
        mBinding.rgRecentDays.adapter = mFlowAdapter
        mBinding.rgRecentDays.setMaxSelectCount(1)
    }


    private fun updateCalendarText() {
        mBinding.timeBegin.run {
            text = formatTime(mSelectCalendar)
        }
    }

    private fun initListener() {
        mBinding.llPrevPage.setOnClickListener {
            // Already on page 1, so there is nothing to go back to.
            if (mCurrentPage <= 1) return@setOnClickListener
            mCurrentPage--
            changePageInfo()
            fetchData(mCurrentPage)
        }

        mBinding.llNexPage.setOnClickListener {
            // Stops at the last page; when mMaxPage is 0 (no records) the button also does
            // nothing.
            if (mCurrentPage >= mMaxPage) return@setOnClickListener
            mCurrentPage++
            changePageInfo()
            fetchData(mCurrentPage)
        }

        mBinding.llstart.setOnClickListener {
            // DatePickerDialog months are zero-based like Calendar.MONTH, so the calendar's fields
            // go in unchanged and the picked month goes back unchanged through saveAndFormatDate.
            DatePickerDialog(
                requireContext(),
                { view, year, month, day ->
                    val dateFormat = saveAndFormatDate(year, month, day)
                    mBinding.timeBegin.run {
                        text = dateFormat
                    }
                    mCurrentPage = 1
                    fetchData(mCurrentPage)
                }, mSelectCalendar.get(Calendar.YEAR), mSelectCalendar.get(Calendar.MONTH),
                mSelectCalendar.get(Calendar.DATE)
            ).show()
        }
        // Pull-to-refresh reloads page 1; fetchData's observer ends the refresh animation on
        // success or error.
        mBinding.srlContent.setOnRefreshListener {
            mCurrentPage = 1
            fetchData(mCurrentPage)
        }
    }

    /**
     * Writes the picked date into mSelectCalendar, keeping its time of day, and returns the
     * yyyy-MM-dd text for the label.
     */
    private fun saveAndFormatDate(year: Int, month: Int, day: Int): String {
        mSelectCalendar.set(Calendar.YEAR, year)
        mSelectCalendar.set(Calendar.MONTH, month)
        mSelectCalendar.set(Calendar.DATE, day)
        return formatTime(mSelectCalendar)
    }

    /**
     * The parameter shadows the field, so the page passed in sets the offset;
     * isFromSelectChangeListener only silences the error toast.
     */
    private fun fetchData(mCurrentPage: Int, isFromSelectChangeListener: Boolean = false) {
        mVm.getVerifyOrderHistory(
            formatTime(mSelectCalendar),
            getCurrentOffset(mCurrentPage),
            mLimit
        ).observe(this) {
            // Loading shows the progress indicator; success and error both hide it and end the
            // refresh animation.
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    mBinding.srlContent.finishRefresh()
                    val baseData = it.data
                    updateUI(baseData?.data)
                }
                Status.ERROR -> {
                    hideProgress()
                    mBinding.srlContent.finishRefresh()
                    if (!isFromSelectChangeListener) {
                        QToastUtils.showShort(it.message)
                    }
                }
                Status.LOADING -> showProgress()
            }
        }
    }

    /**
     * Each time the fragment becomes visible, it reloads page 1 of the selected day without error
     * toasts.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mCurrentPage = 1
        fetchData(mCurrentPage, true)
    }

    /**
     * Turns a one-based page into a row offset: page 1 gives 0, and page 3 with a limit of 10
     * gives 10 × 2 = 20.
     */
    private fun getCurrentOffset(mCurrentPage: Int): Int {
        return if (mCurrentPage == 1) 0 else
            if (mCurrentPage > mMaxCount) 0 else mLimit * (mCurrentPage - 1)
    }

    private fun updateUI(data: VerifyOrderTotalBean?) {

        // A null response or a total of 0 clears the count label.
        if ((data?.total ?: 0) > 0) {
            mBinding.tvTotalNum.run {
                text = "共" + data?.total + "条"
            }
        } else {
            mBinding.tvTotalNum.run {
                text = ""
            }
        }

        mMaxCount = data?.total ?: 0

        changePageInfo()

        // Ceiling division: 25 records at 10 per page give 2 + 1 = 3 pages, 20 records give
        // exactly 2, and 0 give 0.
        mMaxPage = mMaxCount / mPerPageSize + if (mMaxCount % mPerPageSize == 0) 0 else 1

        changePageInfo()

        // When couponCodes is null, the previous list stays on screen.
        data?.couponCodes?.also {
            mData = it

            // The adapter, layout manager and spacing decoration are set up only for the first
            // non-null list, so the 5dp top spacing is added once; later responses only swap the
            // list.
            if (mAdapter == null) {
                this.mAdapter = VerifyOrderAdapter(it)
                mBinding.rvList.run {
                    layoutManager = LinearLayoutManager(requireContext())

                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            outRect.top = dpTopx(requireContext(), 5f)
                        }
                    })
                }

                this.mAdapter?.run {
                    addChildClickViewIds(R.id.tv_can_withdraw)
                    setOnItemChildClickListener { _, childView, position ->
                        if (childView.id == R.id.tv_can_withdraw) {
                            // The position is checked against the size of mData before the coupon
                            // code is read.
                            if (!mData.isNullOrEmpty() && position < mData!!.size) {
                                showCancelVerifyDialog(mData!![position].couponCode)
                            }
                        }
                    }
                }

                mBinding.rvList.adapter = mAdapter
            } else {
                mAdapter?.setNewInstance(it)
            }
        }
    }

    /**
     * Confirmation popup anchored on the root view; only OK starts the revoke, and both buttons
     * close the popup.
     */
    private fun showCancelVerifyDialog(couponCode: String) {

        AlertPopWindow.Builder().withAnchor(mBinding.root)
            .withText(com.lihang.R.id.title, "提醒")
            .withText(
                R.id.content,
                "撤销核销后，刚核销成功的券将全部返还给顾客 请确认是否要继续撤销操作?"
            )
            .withOnClick(R.id.ok) {
                goToCancelVerify(couponCode)
                it.dismiss()
            }.withOnClick(R.id.cancel) {
                it.dismiss()
            }
            .build().show()
    }

    private fun goToCancelVerify(couponCode: String) {
        mVm.cancelVerify(couponCode).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // After a successful revoke, the progress indicator stays up for three seconds
                    // before it is hidden and page 1 of the current date reloads.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(3000)
                        hideProgress()
                        mCurrentPage = 1
                        fetchData(mCurrentPage)
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(
                        it.message
                    )
                }
                Status.LOADING -> showProgress()
            }
        }
    }

    /**
     * Updates the "current / total" text and switches the arrow icons between normal and disabled
     * drawables, disabling next when the current page equals mMaxPage and previous on page 1; for
     * example, page 1 of 3 shows previous disabled and next enabled, and page 3 of 3 shows the
     * reverse.
     */
    private fun changePageInfo() {
        mBinding.indicatorPage.run {
            text = "$mCurrentPage / $mMaxPage"
        }

        //显示最后一页之后，就不能够点下一页了
        if (mCurrentPage == mMaxPage) {
            mBinding.nextPage.setImageResource(R.drawable.next_page_disable)
            //如果是仅有的一页，上一页也不能点击
            if (mCurrentPage == 1) {
                mBinding.prevPage.setImageResource(R.drawable.prev_page_disable)
            } else {
                mBinding.prevPage.setImageResource(R.drawable.prev_page_normal)
            }
        } else {
            if (mCurrentPage <= 1) {
                if (mCurrentPage == mMaxPage) {
                    mBinding.nextPage.setImageResource(R.drawable.next_page_disable)
                } else {
                    mBinding.nextPage.setImageResource(R.drawable.next_page_noraml)
                }
                mBinding.prevPage.setImageResource(R.drawable.prev_page_disable)
            } else {
                mBinding.nextPage.setImageResource(R.drawable.next_page_noraml)
                mBinding.prevPage.setImageResource(R.drawable.prev_page_normal)
            }
        }
    }

    /**
     * Formats as zero-padded year-month-day joined by dashes, so month 3 and day 5 become 03 and
     * 05; the same string is shown on the label and sent as the query date.
     */
    private fun formatTime(calendar: Calendar): String {
        val df = SimpleDateFormat("yyyy-MM-dd")
        return df.format(calendar.time)
    }
}
