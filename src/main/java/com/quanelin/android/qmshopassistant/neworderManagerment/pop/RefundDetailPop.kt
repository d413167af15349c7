/*
 * Shows a right-side drawer, 70% of the screen wide, with the details of a refund. The top list
 * shows the refund records, and the bottom list shows the refunded items of every record combined
 * into one list. onCreate fills both lists from refundList and wires the clicks. The close button
 * dismisses through the same lazily built XPopup wrapper that showPop shows. Tapping a record's
 * certificate opens ImageBrowseActivity with its images, and tapping its refund number copies that
 * number to the clipboard.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopRefundDetailBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.RefundDetailAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.RefundDetailBottomAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundItemList
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundLists
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.ImageBrowseActivity
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.widget.LinearItemDecoration

class RefundDetailPop(val cxt: Context, private val refundList: List<RefundLists>) :
    DrawerPopupView(cxt) {
    private lateinit var bind: PopRefundDetailBinding
    private val refundDetailAdapter by lazy {
        RefundDetailAdapter()
    }

    private val refundDetailBottomAdapter by lazy {
        RefundDetailBottomAdapter()
    }
    override fun onCreate() {
        super.onCreate()
        bind = PopRefundDetailBinding.bind(popupImplView)
        val layoutParams = bind.root.layoutParams
        // Integer math multiplies before dividing, so a 1080 px screen gives 1080 * 7 / 10 = 756
        // px.
        layoutParams.width = ScreenUtils.getScreenWidth() * 7 / 10
        bind.root.layoutParams = layoutParams
        // With an empty refundList, neither list gets an adapter and the bottom section keeps the
        // visibility set in the layout. Only the close button is wired in that case.
        if (refundList.isNotEmpty()) {
            bind.recy.apply {
                refundDetailAdapter.setList(refundList)
                refundDetailAdapter.itemChildClick { _, view, position ->
                    if (refundDetailAdapter.data.size <= position) return@itemChildClick
                    val item = refundDetailAdapter.getItem(position)
                    when (view.id) {
                        R.id.tv_refund_certificate -> {
                            // Nothing happens when the record has no images. Otherwise the image
                            // list is passed under the imgList extra.
                            if (!item.refundImages.isNullOrEmpty()) {
                                val intent = Intent(Utils.getApp(), ImageBrowseActivity::class.java)
                                intent.putStringArrayListExtra("imgList", item.refundImages)
                                ActivityUtils.startActivity(intent)
                            }
                        }

                        R.id.tv_refund_order_no -> {
                            // A null or empty refund number shows a toast and returns before the
                            // clipboard is touched.
                            if (item.refundNo.isNullOrEmpty()) {
                                QToastUtils.showShort("退款单号为空，复制失败")
                                return@itemChildClick
                            }
                            ClipboardUtils.copyText(item.refundNo)
                            QToastUtils.showShort(setString(R.string.copy_success))
                        }

                    }

                }
                adapter = refundDetailAdapter
            }
            // Collects every record's refundItemList in order and treats null as empty. For
            // example, records holding 2 items, null and 3 items give 5 rows.
            val refundItemList: MutableList<RefundItemList> = mutableListOf()
            refundList.forEach {
                refundItemList.addAll(it.refundItemList ?: emptyList())
            }
            // The bottom header area and its list are hidden or shown together, depending on
            // whether any record has items.
            if (refundItemList.isEmpty()) {
                bind.lBottom.visibility = View.GONE
                bind.recyBottom.visibility = View.GONE
            } else {
                bind.lBottom.visibility = View.VISIBLE
                bind.recyBottom.visibility = View.VISIBLE
                // Rounds the bottom section's corners by 6 and separates its rows with the
                // linear_split_1px divider drawable.
                bind.lBottom.clipRadiusView(6f)
                bind.recyBottom.addItemDecoration(
                    LinearItemDecoration(
                        context,
                        RecyclerView.VERTICAL,
                        R.drawable.linear_split_1px
                    )
                )
                bind.recyBottom.apply {
                    refundDetailBottomAdapter.setList(refundItemList)
                    adapter = refundDetailBottomAdapter
                }
            }
        }
        // Dismisses through popup, the same instance that showPop showed.
        bind.tvClose.click {
            popup.dismiss()
        }
    }

    /**
     * Built on first access, normally from showPop. cxt is cast to Activity for the status and
     * navigation bar checks, so this popup needs an Activity context or the cast throws
     * ClassCastException. Touching outside and pressing back do not dismiss it.
     */
    private val popup by lazy {
        XPopup.Builder(context)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .hasStatusBar(false)
            .popupPosition(PopupPosition.Right)
            .asCustom(this)
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_refund_detail
    }
}
