/*
 * Takes a code typed on a bundled number keyboard or scanned with the camera, and leaves the
 * search itself to the caller through the sure callback. Results come back through showMemberInfo,
 * which keeps the caller's PageInfo, adds each page to members and refreshes the list built in
 * onCreate. Scrolling to the end requests the next page through the load-more callback, using the
 * last searched code. Tapping a row returns its mobile number through the select callback. hasMore
 * is cleared before each load-more, so only one page request is sent until a result reports more.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.base.PageInfo
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportCamera
import com.quanelin.android.qmshopassistant.databinding.AdapterMemberLoginListBinding
import com.quanelin.android.qmshopassistant.databinding.DialogCommonScanBinding
import com.quanelin.android.qmshopassistant.member.model.MemberInfo
import com.quanelin.android.qmshopassistant.member.model.QueryMemberInfo
import com.quanelin.android.qmshopassistant.tools.ext.click

/**
 * 会员登录：输入（或扫）手机号、会员码，确定后回传；4 位手机尾号列出会员分页供选择；可转去注册新会员。
 */
class MemberLoginPop(private val cxt: Context) : CenterPopupView(cxt) {
    private var bind: DialogCommonScanBinding? = null
    private var registerCallBack: (() -> Unit)? = null
    private var sureCallBack: ((String) -> Unit)? = null
    private var loadMoreCallBack: ((String, Int) -> Unit)? = null
    private var selectCallBack: ((String) -> Unit)? = null
    private var scanFaceCallBack: ((String) -> Unit)? = null
    /**
     * All members collected so far across pages; MemberAdapter reads it directly.
     */
    private val members = ArrayList<MemberInfo>()
    /**
     * Supplied by the caller along with results; null until the first showMemberInfo, so sure has
     * nothing to reset before then.
     */
    private var pageInfo: PageInfo? = null
    /**
     * Last code submitted through sure, reused for every next-page request.
     */
    private var searched = ""
    /**
     * Guards load-more so that only one request is pending until the next page arrives.
     */
    private var hasMore = false

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_common_scan

    fun setRegisterCallBack(callBack: () -> Unit) = apply { registerCallBack = callBack }
    fun setSureAndScanResultCallBack(callBack: (String) -> Unit) = apply { sureCallBack = callBack }
    fun setLoadMoreCallBack(callBack: (String, Int) -> Unit) = apply { loadMoreCallBack = callBack }
    fun setSelectMemeberItemCallBack(callBack: (String) -> Unit) = apply { selectCallBack = callBack }

    /** The member a face recognition names; this till has no face device, so it is never called here. */
    fun setScanFaceResultCallBack(callBack: (String) -> Unit) = apply { scanFaceCallBack = callBack }

    fun showPop() {
        popup.show()
    }

    /** One page of the members whose phone ends with the searched digits; page 1 replaces the list. */
    fun showMemberInfo(info: QueryMemberInfo?, pageInfo: PageInfo) {
        this.pageInfo = pageInfo
        // The page number comes from the response, or 1 when info or its pageNum is null, before
        // isFirstPageNum decides whether to clear the list.
        pageInfo.pageNum = info?.pageNum?.toInt() ?: 1
        if (pageInfo.isFirstPageNum) members.clear()
        members.addAll(info?.list.orEmpty())
        hasMore = info?.hasNextPage == true
        // The list is the first child of partSearchMember, added in onCreate; while bind is null
        // nothing is redrawn.
        bind?.partSearchMember?.getChildAt(0)?.let { (it as RecyclerView).adapter?.notifyDataSetChanged() }
        // The no-member hint shows only when no member has been collected.
        bind?.tvNoVipDesc?.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun sure(code: String) {
        // Blank input is ignored without any message.
        if (code.isBlank()) return
        searched = code
        // Resets paging for the new search; its results arrive later through showMemberInfo.
        pageInfo?.reset()
        sureCallBack?.invoke(code)
    }

    override fun onCreate() {
        super.onCreate()
        val b = DialogCommonScanBinding.bind(popupImplView)
        bind = b
        b.tvTitle.text = cxt.getString(R.string.member_login)
        b.tvNoVipDesc.visibility = View.GONE
        b.etInputHint.showSoftInputOnFocus = false
        b.keyboard.bindEditText(b.etInputHint)
        b.keyboard.setKeyBoardLister(object : StockNumberKeyBoardKeyBoard.DefaultKeyBoardActionListener() {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                // Only the SAVE key submits; other keys do nothing here.
                if (primaryCode == StockNumberKeyBoardKeyBoard.Code.SAVE.code) sure(b.etInputHint.text.toString().trim())
            }
        })
        b.clear.click { b.etInputHint.text.clear() }
        b.tvRegisterMember.click {
            dismiss()
            registerCallBack?.invoke()
        }
        // The camera scan entry is hidden on devices without camera support.
        b.tvStartCameraScan.visibility = if (isSupportCamera()) View.VISIBLE else View.GONE
        b.tvStartCameraScan.click {
            val fm = (cxt as FragmentActivity).supportFragmentManager
            // A single ScanFragment is reused by tag; a new one is added without a container and
            // committed at once, so goToScan can run right away. The cast requires cxt to be a
            // FragmentActivity.
            val scan = fm.findFragmentByTag("ScanFragment") as ScanFragment?
                ?: ScanFragment().also { fm.beginTransaction().add(it, "ScanFragment").commitNowAllowingStateLoss() }
            // A scanned code goes through the same path as typed input.
            scan.goToScan { sure(it) }
        }
        b.partSearchMember.addView(RecyclerView(cxt).apply {
            layoutManager = LinearLayoutManager(cxt)
            adapter = MemberAdapter()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) turns false at the bottom, so the next page is
                    // requested once the last row comes into view.
                    if (hasMore && !rv.canScrollVertically(1)) {
                        hasMore = false
                        // The next page is the last PageInfo's pageNum plus 1, or 2 when there is
                        // none.
                        loadMoreCallBack?.invoke(searched, (pageInfo?.pageNum ?: 1) + 1)
                    }
                }
            })
        })
    }

    private inner class MemberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = members.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            AdapterMemberLoginListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val m = members[position]
            AdapterMemberLoginListBinding.bind(holder.itemView).apply {
                // Rows are numbered from 1.
                tvVipIndex.text = "${position + 1}"
                // Falls back to username when nickname is null.
                tvVipName.text = m.nickname ?: m.username
                tvPhone.text = m.mobilePhone
                cl.click {
                    // Rows without a mobile number do nothing when tapped, and the popup is not
                    // dismissed here.
                    m.mobilePhone?.let { selectCallBack?.invoke(it) }
                }
            }
        }
    }
}
