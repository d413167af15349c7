/*
 * Side popup with two modes, picked in onCreate. If setListData was called, it shows the practice
 * groups of every combo sub-item; otherwise it shows the spec groups and attachment groups of the
 * goods given to setData. groupAdapter draws each group as a titled four-column grid and picks the
 * inner adapter by which list the group holds. Clicks change the shared bean objects in place
 * (checked, checkedNum). Spec, attachment and quantity changes then go through changed(), which
 * refreshes count and amount and, when not working on a copy, reports the cart row's uniqueId and
 * posts EventShopCartGoodsChanged.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemGoodsPickAttachMultiBinding
import com.quanelin.android.qmshopassistant.databinding.ItemGoodsPickAttachSingleBinding
import com.quanelin.android.qmshopassistant.databinding.PopGoodsPickBinding
import com.quanelin.android.qmshopassistant.extension.deepClone
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.AttachGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.PracticeValue
import com.quanelin.android.qmshopassistant.tools.ext.fen2yuan
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsPickNewBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsPickTitle
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.SpecValue
import com.quanelin.android.qmshopassistant.ordermeal.event.EventShopCartGoodsChanged
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView
import org.greenrobot.eventbus.EventBus

/**
 * 商品规格与附加品选择：每组规格单选，附加品按组列出（单选行点一下加上或去掉，isMultiple 为 "1" 的组用加减改数量），不可售的点不动。
 * setData 的 isCopy 为 true 时在副本上选，确定时回传副本；否则直接改购物车里的这一行，每次改动回传其 uniqueId。
 * showNum 显示数量加减（1 至 maxNum），showAmount 显示金额。
 */
class GoodsPickPop(
    val cxt: Context,
    private val showNum: Boolean,
    private val isCoupon: Boolean,
    private val showAmount: Boolean,
    private val maxNum: Int = Int.MAX_VALUE,
) : HorizontalPartShadowPopupView(cxt) {
    /**
     * Null until onCreate binds the layout, so refresh and changed do nothing to the views before
     * that.
     */
    private var mBind: PopGoodsPickBinding? = null
    /**
     * Must be set through setData unless comboList is set; otherwise reading it in onCreate throws
     * because it is lateinit.
     */
    private lateinit var goods: GoodsItem
    private var isCopy = false
    private var okCallback: ((GoodsItem) -> Unit)? = null
    private var itemChangedCallback: ((String) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    /**
     * When non-null, onCreate shows the combo practice view and skips the goods view.
     */
    private var comboList: List<CombinedGoods>? = null
    private var listCallback: ((List<CombinedGoods>) -> Unit)? = null
    /**
     * Practice group ids whose moreChoiceValue is "1", filled while showComboList builds groups.
     * Ids are only added, never removed.
     */
    private val multiChoice = mutableSetOf<String?>()

    /**
     * Each bind makes a fresh layout manager and inner adapter. Inner adapters share the group's
     * item objects, so checked state lives on those beans.
     */
    private val groupAdapter = object : BaseQuickAdapter<GoodsPickNewBean, BaseViewHolder>(R.layout.item_goods_pick_out) {
        override fun convert(holder: BaseViewHolder, item: GoodsPickNewBean) {
            holder.setText(R.id.tv_title, item.title?.titleStr).setText(R.id.tv_subtitle, item.title?.subTitleStr)
            holder.getView<RecyclerView>(R.id.rv_content).apply {
                layoutManager = GridLayoutManager(cxt, 4)
                adapter = when {
                    // The practice list is tested first, then the attachment list. A group with
                    // neither is treated as a spec group.
                    item.practiceList != null -> PracticeAdapter(item)
                    item.attachList != null -> AttachAdapter(item)
                    else -> SpecAdapter(item.specList.orEmpty())
                }
            }
        }
    }

    /**
     * One spec group, single choice over a copied list whose items are the shared SpecValue
     * objects.
     */
    private inner class SpecAdapter(group: List<SpecValue>) :
        BaseQuickAdapter<SpecValue, BaseViewHolder>(R.layout.item_goods_pick_spec, group.toMutableList()) {
        init {
            setOnItemClickListener { _, _, position ->
                val picked = data[position]
                // Tapping an unavailable value or the one already checked is ignored, so a spec
                // group can never end up with nothing checked.
                if (!picked.available || picked.checked) return@setOnItemClickListener
                // An identity comparison leaves exactly the tapped value checked.
                data.forEach { it.checked = it === picked }
                notifyDataSetChanged()
                // Re-runs the count and amount refresh and, outside copy mode, notifies the cart.
                changed()
            }
        }

        override fun convert(holder: BaseViewHolder, item: SpecValue) {
            holder.setText(R.id.btn_spec, item.specValue)
                .setGone(R.id.iv_unavailable, item.available)
            holder.itemView.isSelected = item.checked
        }
    }

    /** 套餐子商品的做法：每组单选，moreChoiceValue 为 "1" 的组可多选 */
    private inner class PracticeAdapter(group: GoodsPickNewBean) :
        BaseQuickAdapter<PracticeValue, BaseViewHolder>(R.layout.item_goods_pick_spec, group.practiceList.orEmpty().toMutableList()) {
        init {
            setOnItemClickListener { _, _, position ->
                val picked = data[position]
                if (!picked.available) return@setOnItemClickListener
                // In a single-choice group the others are cleared before the toggle. With A
                // checked, tapping B leaves only B, and tapping B again leaves none. Multi-choice
                // groups only toggle.
                if (group.title?.id !in multiChoice) data.forEach { if (it !== picked) it.checked = false }
                picked.checked = !picked.checked
                // Practice clicks do not call changed(); the picks reach the caller only through
                // listCallback on confirm.
                notifyDataSetChanged()
            }
        }

        override fun convert(holder: BaseViewHolder, item: PracticeValue) {
            holder.setText(R.id.btn_spec, item.practiceValue)
                .setText(R.id.tv_price, item.price.fen2yuan().subZeroAndDot())
                .setGone(R.id.iv_unavailable, item.available)
            holder.itemView.isSelected = item.checked
        }
    }

    /** 一组附加品：选中的数量记在 checkedNum，购物车行的金额与下单都按它算 */
    private inner class AttachAdapter(group: GoodsPickNewBean) : BaseQuickAdapter<AttachGoods, BaseViewHolder>(
        if (group.layerType == GoodsPickNewBean.TYPE_ATTACH_MULTI) R.layout.item_goods_pick_attach_multi else R.layout.item_goods_pick_attach_single,
        group.attachList.orEmpty().toMutableList()
    ) {
        /**
         * Chooses between the plus/minus layout and the tap-to-toggle layout for the whole group.
         */
        private val multi = group.layerType == GoodsPickNewBean.TYPE_ATTACH_MULTI

        init {
            // In single mode a tap toggles the count between 1 and 0. Multi mode relies on the
            // buttons bound in convert instead.
            if (!multi) setOnItemClickListener { _, _, position -> setNum(data[position], if (data[position].checkedNum > 0) 0 else 1) }
        }

        private fun setNum(item: AttachGoods, num: Int) {
            // Unavailable items and negative counts are rejected, so minus at 0 does nothing.
            // There is no upper bound here.
            if (!item.available || num < 0) return
            item.checkedNum = num
            notifyDataSetChanged()
            changed()
        }

        override fun convert(holder: BaseViewHolder, item: AttachGoods) {
            val price = item.attachGoodsPrice.fen2yuan().subZeroAndDot()
            if (multi) ItemGoodsPickAttachMultiBinding.bind(holder.itemView).apply {
                tvName.text = item.attachGoodsName
                tvPrice.text = price
                tvNum.text = item.checkedNum.toString()
                ivUnavailable.isGone = item.available
                // Listeners are bound again on each convert and capture that row's item.
                btnAdd.click { setNum(item, item.checkedNum + 1) }
                btnMin.click { setNum(item, item.checkedNum - 1) }
            } else ItemGoodsPickAttachSingleBinding.bind(holder.itemView).apply {
                tvName.text = item.attachGoodsName
                tvPrice.text = price
                ivUnavailable.isGone = item.available
                // A row counts as selected whenever its count is above zero.
                clContent.isSelected = item.checkedNum > 0
            }
        }
    }

    override fun getImplLayoutId() = R.layout.pop_goods_pick

    override fun onCreate() {
        super.onCreate()
        mBind = PopGoodsPickBinding.bind(popupImplView)
        // Combo mode sets up its own views and returns, so none of the goods setup below runs.
        comboList?.let { showComboList(it); return }
        mBind?.tvTitle?.text = goods.name
        mBind?.rvContent?.layoutManager = LinearLayoutManager(cxt)
        mBind?.rvContent?.adapter = groupAdapter
        // Spec groups come first, in sortedSpecList order. Attachment groups follow, grouped by
        // attachTypeId in order of first appearance, with the title taken from the group's first
        // item.
        groupAdapter.setList(goods.sortedSpecList.orEmpty().map { spec ->
            GoodsPickNewBean().apply {
                layerType = GoodsPickNewBean.TYPE_SPEC
                title = GoodsPickTitle().apply { id = spec.specId; titleStr = spec.specName }
                specList = spec.specValueList
            }
        } + goods.attachGoodsList.orEmpty().groupBy { it.attachTypeId }.values.map { attaches ->
            GoodsPickNewBean().apply {
                // One item with isMultiple "1" makes the whole group use plus/minus. For example,
                // three items where only one is "1" gives a multi group.
                layerType = if (attaches.any { it.isMultiple == "1" }) GoodsPickNewBean.TYPE_ATTACH_MULTI else GoodsPickNewBean.TYPE_ATTACH_SINGLE
                title = GoodsPickTitle().apply { id = attaches[0].attachTypeId; titleStr = attaches[0].attachType }
                attachList = attaches
            }
        })
        mBind?.clAmount?.visibility = if (showNum) View.VISIBLE else View.GONE
        mBind?.tvAmount?.visibility = if (showAmount) View.VISIBLE else View.GONE
        mBind?.btnAdd?.click { setNum(goods.checkedNum + 1) }
        mBind?.btnMin?.click { setNum(goods.checkedNum - 1) }
        mBind?.btnClose?.click { dismiss() }
        mBind?.btnConfirm?.click {
            // In copy mode the edited copy goes back to the caller. Otherwise edits were already
            // applied live, so confirm only closes.
            if (isCopy) okCallback?.invoke(goods)
            dismiss()
        }
        refresh()
    }

    private fun setNum(num: Int) {
        // Counts outside 1 to maxNum are ignored. With maxNum 3, plus at 3 and minus at 1 do
        // nothing.
        if (num < 1 || num > maxNum) return
        goods.checkedNum = num
        changed()
    }

    private fun changed() {
        refresh()
        // In copy mode the cart is left alone until confirm.
        if (isCopy) return
        // A null uniqueId is reported as an empty string.
        itemChangedCallback?.invoke(goods.uniqueId.orEmpty())
        EventBus.getDefault().post(EventShopCartGoodsChanged())
    }

    private fun refresh() {
        mBind?.tvNum?.text = goods.checkedNum.toString()
        // The amount is recomputed by ShopCart from the goods' current count and choices.
        mBind?.tvAmount?.text = ShopCart.sumGoodsAmount(goods).subZeroAndDot()
    }

    /**
     * Call before showing. With isCopy true, deepClone means closing without confirm leaves the
     * cart row unchanged.
     */
    fun setData(goods: GoodsItem, isCopy: Boolean) = apply {
        this.isCopy = isCopy
        this.goods = if (isCopy) deepClone(goods) else goods
    }

    /**
     * Practice groups of all sub-items are flattened into one list, titled with the first
     * sub-item's name. Count and amount are hidden.
     */
    private fun showComboList(list: List<CombinedGoods>) {
        mBind?.tvTitle?.text = list.firstOrNull()?.name
        mBind?.rvContent?.layoutManager = LinearLayoutManager(cxt)
        mBind?.rvContent?.adapter = groupAdapter
        groupAdapter.setList(list.flatMap { combo ->
            combo.sortedPracticeList.orEmpty().map { practice ->
                GoodsPickNewBean().apply {
                    layerType = GoodsPickNewBean.TYPE_PRACTICE
                    title = GoodsPickTitle().apply { id = practice.practiceId; titleStr = practice.practiceName }
                    // Recorded while building, so the practice adapter knows the group allows
                    // several picks.
                    if (practice.moreChoiceValue == "1") multiChoice.add(practice.practiceId)
                    practiceList = practice.practiceValueList
                }
            }
        })
        mBind?.clAmount?.visibility = View.GONE
        mBind?.tvAmount?.visibility = View.GONE
        mBind?.btnClose?.click { dismiss() }
        mBind?.btnConfirm?.click {
            // Returns the same list whose practice values were toggled in place.
            listCallback?.invoke(list)
            dismiss()
        }
    }

    /** 套餐子商品（副本）的做法选择，确定时回传这些副本；attachLimit 为附加品上限 */
    fun setListData(list: MutableList<CombinedGoods>, attachLimit: Int) = apply { comboList = list }

    fun setOnListCallback(callback: (List<CombinedGoods>) -> Unit) = apply { listCallback = callback }

    fun setOnOkCallback(callback: (GoodsItem) -> Unit) = apply { okCallback = callback }

    fun setOnItemChangedCallback(callback: (uniqueId: String) -> Unit) = apply { itemChangedCallback = callback }

    fun setOnDismissCallback(callback: () -> Unit) = apply { dismissCallback = callback }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every close, whether from confirm, close or an outside dismiss.
        dismissCallback?.invoke()
    }

    /**
     * Opens to the right of the anchor with no dimmed background. cxt must be an Activity.
     */
    fun showPop(anchor: View) {
        XPopup.Builder(context)
            .atView(anchor)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .popupPosition(PopupPosition.Right)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }
}
