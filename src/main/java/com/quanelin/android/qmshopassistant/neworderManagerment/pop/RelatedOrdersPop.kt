/*
 * Shows a full-screen popup, scaled in from the center, that lists related group orders and turns
 * a tap on one into an order search request. showPop builds the XPopup wrapper lazily and shows
 * it. onCreate then binds the layout, and initData wires the list, the header and the cancel
 * button. Choosing an order posts an EventSearchOrder on the default EventBus and closes the
 * popup, so subscribers to that event handle the search.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.pop

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopRelatedOrdersBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.RelatedOrdersAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.EleGroupOrder
import com.quanelin.android.qmshopassistant.ordermeal.event.EventSearchOrder
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import org.greenrobot.eventbus.EventBus

class RelatedOrdersPop(private val ctx: FragmentActivity, private val relatedList: List<EleGroupOrder>) :
    FullScreenPopupView(ctx) {
    private lateinit var bind: PopRelatedOrdersBinding
    private val listAdapter by lazy { RelatedOrdersAdapter() }
    /**
     * Built on first use from showPop. Touching outside and pressing back do not close it, so the
     * cancel button and an item tap are the only exits wired in this file.
     */
    private val popup by lazy {
        XPopup.Builder(ctx).isViewMode(true)
            .dismissOnTouchOutside(false)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx))
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        // initData reads bind on every view it touches, so the binding must be created before
        // initData is called.
        bind = PopRelatedOrdersBinding.bind(popupImplView)
        initData()
    }

    private fun initData() {
        bind.apply {
            rv.layoutManager = LinearLayoutManager(ctx)
            rv.adapter = listAdapter
            // Rows come directly from relatedList. An empty list leaves only the header and the
            // cancel button.
            listAdapter.setList(relatedList)

            btnCancel.click {
                dismiss()
            }
            // All five header labels get the same color_333333 text color.
            inHeader.apply {
                tvOrderNo.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_333333
                    )
                )
                tvTakeNo.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_333333
                    )
                )
                tvCreateAt.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_333333
                    )
                )
                tvOperate.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_333333
                    )
                )
                tvIndex.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_333333
                    )
                )
            }
            // Fires for any child view that RelatedOrdersAdapter registers for clicks. The view id
            // is ignored, so every such child starts the same search.
            listAdapter.itemChildClick { _, _, position ->
                val item = listAdapter.getItem(position)
                // Sends the tapped order's orderNo with pageKey set to 3. The popup is dismissed
                // right after posting.
                EventBus.getDefault().post(EventSearchOrder().apply {
                    this.orderNo = item.orderNo
                    pageKey = 3
                })
                dismiss()
            }
        }
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_related_orders
    }

}
