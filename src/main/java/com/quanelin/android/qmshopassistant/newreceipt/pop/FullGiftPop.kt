/*
 * Shows a centered popup, which cannot be closed by an outside tap or the back key, where the user
 * picks gift goods for a full-gift activity and gets the picks back through a callback. refreshUI
 * deep-copies the activity data on an IO coroutine, pre-fills each gift's checkedNum from the
 * already-selected list by matching first-SKU ids, and loads the gifts into a four-column grid.
 * Taps on a row or its plus and minus buttons change checkedNum within the activity total and the
 * per-item limits. ok() can split each picked gift into single-count copies, gives each entry a
 * hash id and passes the list to the callback set by setOnOkCallback.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopFullGiftPickBinding
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.extension.setDefaultValue
import com.quanelin.android.qmshopassistant.newreceipt.adapter.FullGiftGoodsAdapter
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmFullGift
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.getGiftIsSplit
import com.quanelin.android.qmshopassistant.tools.saveGiftIsSplit
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

/**
 * @description: 满赠选赠品Popup
 */
class FullGiftPop(
    val cxt: Context,
    private val mSelectedList: MutableList<GoodsItem>?,
    private val mData: ConfirmFullGift
) : ScanCenterPopupView(cxt) {
    /**
     * Set through setOnOkCallback; while null, ok() only dismisses the popup.
     */
    private var onItemClick: ((MutableList<GoodsItem>) -> Unit)? = null
    /**
     * Null until onCreate binds the layout, so every view access goes through safe calls.
     */
    private var bind: PopFullGiftPickBinding? = null

    /**
     * Built on first use by showPop; cxt must be an Activity here because it is cast for the
     * status bar and navigation bar checks.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this)
    }

    private val adapter: FullGiftGoodsAdapter by lazy { FullGiftGoodsAdapter() }

    override fun onCreate() {
        super.onCreate()
        bind = PopFullGiftPickBinding.bind(popupImplView)

        // Restores the saved split choice and saves each change, so the next popup opens with the
        // same setting.
        bind?.accb?.isChecked = getGiftIsSplit()
        bind?.accb?.setOnCheckedChangeListener { _, isChecked ->
            saveGiftIsSplit(isChecked)
        }

        bind?.btnCancel?.click { dismiss() }
        bind?.btnOk?.click { dismiss() }

        bind?.rvActivity?.layoutManager = GridLayoutManager(cxt, 4)
        bind?.rvActivity?.adapter = adapter
        bind?.rvActivity?.itemAnimator = null // Disable item animator
        // Keeps up to 100 off-screen item views ready to reuse.
        bind?.rvActivity?.setItemViewCacheSize(100)

        // Dispatches on the clicked child view's id; each branch changes the tapped item's
        // checkedNum and redraws only that row.
        adapter.itemChildClick { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.cl_content -> {
                    val itemsLimit = mData.itemsLimit
                    val giveGoodsLimit = item.giftGoodsLimitVo?.giveGoodsLimit
                    val goodsRemainStocks = item.giftGoodsLimitVo?.goodsRemainStocks
                    // If any of the three limits is missing, nothing is added and a configuration
                    // message is shown instead.
                    if (itemsLimit != null && giveGoodsLimit != null && goodsRemainStocks != null) {
                        // The activity's itemsLimit caps the total picked across all rows, and this
                        // item's giveGoodsLimit and goodsRemainStocks cap its own count. With limits
                        // 3, 5 and 2, this item stops at 2 and all rows together stop at 3.
                        if (adapter.data.sumOf { it.checkedNum } >= itemsLimit ||
                            item.checkedNum >= min(
                                giveGoodsLimit, goodsRemainStocks
                            )
                        ) {
                            QToastUtils.showShort(cxt.getString(R.string.optional_cap_reached))
                            return@itemChildClick
                        }
                        item.checkedNum++
                        adapter.notifyItemChanged(position)
                    } else {
                        QToastUtils.showShort(cxt.getString(R.string.activity_configuration_exception))
                    }
                }

                // Uses the same limit check as a tap on the row, so both actions add one unit
                // under the same caps.
                R.id.iv_add -> {
                    val itemsLimit = mData.itemsLimit
                    val giveGoodsLimit = item.giftGoodsLimitVo?.giveGoodsLimit
                    val goodsRemainStocks = item.giftGoodsLimitVo?.goodsRemainStocks
                    if (itemsLimit != null && giveGoodsLimit != null && goodsRemainStocks != null) {
                        if (adapter.data.sumOf { it.checkedNum } >= itemsLimit ||
                            item.checkedNum >= min(
                                giveGoodsLimit, goodsRemainStocks
                            )
                        ) {
                            QToastUtils.showShort(cxt.getString(R.string.optional_cap_reached))
                            return@itemChildClick
                        }
                        item.checkedNum++
                        adapter.notifyItemChanged(position)
                    } else {
                        QToastUtils.showShort(cxt.getString(R.string.activity_configuration_exception))
                    }
                }

                R.id.iv_min -> {
                    // Stops checkedNum at zero, so a minus tap at zero changes nothing.
                    if (item.checkedNum <= 0) {
                        return@itemChildClick
                    }
                    item.checkedNum--
                    adapter.notifyItemChanged(position)
                }
            }
        }

        refreshUI()

        bind?.btnCancel?.click {
            dismiss()
        }

        bind?.btnOk?.click {
            ok()
        }
    }

    /**
     * The index is appended to the JSON before hashing, so split copies with identical content
     * still get different ids, such as copies at 0 and 1.
     */
    private fun generateMD5WithIndex(goods: GoodsItem, index: Int): String {
        return EncryptUtils.encryptMD5ToString(GsonUtils.toJson(goods) + index)
    }

    private fun ok() {
        // Falls back to not splitting if the view is not bound.
        val isSplit = bind?.accb?.isChecked ?: false
        val goods = adapter.data.filter { it.checkedNum > 0 }
        // With split on, a gift with checkedNum 3 becomes three deep copies, each with checkedNum
        // 1. With split off, it stays one entry with 3.
        val datas = goods.flatMap { gift ->
            val checkedNum = gift.checkedNum
            if (isSplit) { // 是否拆分赠品
                (0 until checkedNum).map {
                    // Deep clone each gift item and set its checkedNum to 1
                    CloneUtils.deepClone(gift, GoodsItem::class.java).apply { this.checkedNum = 1 }
                }
            } else {
                // Keeps the adapter's own object rather than a copy, so the uniqueId and
                // setDefaultValue steps below change the item the adapter holds.
                listOf(gift)
            }
        }.toMutableList()

        // Set uniqueId for each item
        datas.forEachIndexed { index, item ->
            item.uniqueId = generateMD5WithIndex(item, index)
        }
        // Runs after the ids are assigned and passes each entry's final count, which is 1 for
        // split copies.
        datas.forEach { goodsItem ->
            setDefaultValue(goodsItem, false, goodsItem.checkedNum)
        }
        // The callback receives the list before the popup closes.
        onItemClick?.invoke(datas)
        dismiss()
    }


    private fun refreshUI() {
        // Runs in the popup's lifecycleScope, off the main thread, because the deep copy and the
        // filtering can be slow.
        lifecycleScope.launch(Dispatchers.IO) {
            // Use CloneUtils.deepClone for deep copying objects.
            val gift = CloneUtils.deepClone(mData, ConfirmFullGift::class.java)
            gift.fullGoodsList?.forEach { item ->
                // Use null-safe calls to prevent NullPointerExceptions.
                val skuId = item.goodsSkuList?.firstOrNull()?.skuId
                // Adds up the counts of every selected entry with the same first-SKU id. Selected
                // counts of 1 and 2 for one SKU give 3. A null mSelectedList gives 0.
                item.checkedNum = mSelectedList?.filter { it.goodsSkuList?.firstOrNull()?.skuId == skuId }?.sumOf { it.checkedNum }
                    ?: 0
            }
            // The adapter and the subtitle view are updated back on the main thread.
            withContext(Dispatchers.Main) {
                // Set the new data for the adapter.
                adapter.setNewInstance(gift.fullGoodsList)
                bind?.tvSubtitle?.let {
                    // Builds the subtitle from the activity name, the optional label, the item
                    // limit in the primary color and the unit text. A null itemsLimit shows as 0.
                    SpanUtils.with(it)
                        .append((gift.activityName ?: "") + "  ${cxt.getString(R.string.optional)}")
                        .setForegroundColor(setColor(R.color.color_333333))
                        .append(" ${gift.itemsLimit ?: 0} ")
                        .setForegroundColor(setColor(R.color.colorPrimary))
                        .append(cxt.getString(R.string.jian))
                        .setForegroundColor(setColor(R.color.color_333333))
                        .create()
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained with showPop.
     */
    fun setOnOkCallback(onItemClick: (MutableList<GoodsItem>) -> Unit): FullGiftPop {
        this.onItemClick = onItemClick
        return this
    }

    fun showPop() {
        popup.show()
    }

    /**
     * The layout that onCreate binds with PopFullGiftPickBinding.
     */
    override fun getImplLayoutId() = R.layout.pop_full_gift_pick
}
