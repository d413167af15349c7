/*
 * Runs combo selection on ComboVM's goodsClone. ComboVM builds the rows from the goods, clicks
 * change the rows' CombinedGoods, and syncGroup writes each optional group back into the clone.
 * complete checks the choices with checkMsg, marks the selected optional items checked, then
 * either hands the clone to okCallback or replaces or adds it in ShopCart. result starts as the
 * given goods and becomes the cart line only on the cart path; dismissCallback receives it on
 * every dismissal. The split switch lives in a companion LiveData shared by all instances and is
 * saved whenever it changes.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CloneUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopComboBinding
import com.quanelin.android.qmshopassistant.extension.getGroupCombinedListBySkuId
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.adapter.ComboAdapter
import com.quanelin.android.qmshopassistant.ordermeal.combo.ComboVM
import com.quanelin.android.qmshopassistant.ordermeal.combo.goodsZip
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ComboShowBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.tools.getIsComboSubGoodsSplit
import com.quanelin.android.qmshopassistant.tools.saveIsComboSubGoodsSplit
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView

/**
 * 套餐选择弹窗：规格、基础商品、可选分组（单选/多选，受 minBuyNum/lessBuyNum 限制），套餐份数 1 至 maxNum。
 * from 为 0 时是新点的商品，取默认选项；完成时有 okCallback（核销选商品）则交给它，否则放入/替换购物车的这一行。
 * 关闭时 dismissCallback 收到购物车里的这一行（未完成时为原商品）。
 */
class ComboPop(
    val cxt: Context,
    private val from: Int,
    private val goods: GoodsItem,
    private val maxNum: Int = Int.MAX_VALUE
) : HorizontalPartShadowPopupView(cxt) {
    /**
     * The split flag is shared by every ComboPop and saved on each change, so the next popup opens
     * with the last choice.
     */
    companion object {
        /** 套餐子商品按件拆分 */
        val isSplitLD = MutableLiveData(getIsComboSubGoodsSplit())
    }

    private lateinit var mBind: PopComboBinding
    private val vm = ComboVM()
    /**
     * cxt must be a FragmentActivity; its MainScopeVM supplies the combo price model and the stock
     * flag.
     */
    private val mainScopeVM by lazy { ViewModelProvider(cxt as FragmentActivity)[MainScopeVM::class.java] }
    /**
     * The adapter is given true only when comboPriceShowModel is "1".
     */
    private val adapter by lazy { ComboAdapter(mainScopeVM.comboPriceShowModel.value == "1") }
    /**
     * Starts as the given goods; only the cart path of complete replaces it, so a cancelled popup
     * reports the original.
     */
    private var result: GoodsItem = goods
    private var okCallback: ((GoodsItem) -> Unit)? = null
    private var showCallback: (() -> Unit)? = null
    private var dismissCallback: ((GoodsItem) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.pop_combo

    override fun onCreate() {
        super.onCreate()
        mBind = PopComboBinding.bind(popupImplView)
        vm.goods = goods
        vm.offsetPriceModel = mainScopeVM.comboPriceShowModel.value ?: "0"
        vm.isSplitLD.value = isSplitLD.value
        mBind.scSplit.isChecked = isSplitLD.value == true
        // A change updates the shared flag, the view model's flag and the saved setting, then
        // rebuilds the rows without defaults.
        mBind.scSplit.setOnCheckedChangeListener { _, b ->
            isSplitLD.value = b
            vm.isSplitLD.value = b
            saveIsComboSubGoodsSplit(b)
            reset(false)
        }
        adapter.showStock = mainScopeVM.showStockCheck.value
        mBind.rvCombo.layoutManager = GridLayoutManager(cxt, 5).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Item types 1 to 4 take one of the five columns, so those rows sit five to a
                // line; every other type spans the full width.
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) in 1..4) 1 else 5
            }
        }
        mBind.rvCombo.adapter = adapter
        adapter.itemChildClick { _, view, position -> onItemClick(adapter.getItem(position), view) }
        mBind.tvCancel.click { dismiss() }
        mBind.btnReset.click { reset(false) }
        // With no clone the count is taken as 1, so plus asks for 2 and minus asks for 0, which
        // setNum rejects.
        mBind.btnAdd.click { setNum((vm.goodsClone?.checkedNum ?: 1) + 1) }
        mBind.btnMinus.click { setNum((vm.goodsClone?.checkedNum ?: 1) - 1) }
        mBind.btnComplete.click { complete() }
        // The rows are built with default options only when from is 0.
        reset(from == 0)
    }

    override fun onShow() {
        super.onShow()
        showCallback?.invoke()
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.invoke(result)
    }

    private fun reset(setDefault: Boolean) {
        adapter.setList(vm.generateComboUIList(setDefault))
        mBind.tvName.text = vm.goodsClone?.name
        mBind.tvInventory.text = vm.goodsClone?.totalInventory
        refreshAmount()
    }

    private fun setNum(num: Int) {
        // 份数 1 至 maxNum，且不超过库存
        val stock = vm.goodsClone?.totalInventory?.toIntOrZero() ?: 0
        // Traced with maxNum 3 and totalInventory "2": 3 is rejected because it exceeds the stock.
        // A null totalInventory skips the stock check. A non-numeric stock counts as 0, so every
        // count is rejected.
        if (num < 1 || num > maxNum || (vm.goodsClone?.totalInventory != null && num > stock)) return
        vm.goodsClone?.checkedNum = num
        refreshAmount()
    }

    private fun refreshAmount() {
        val clone = vm.goodsClone ?: return
        // Shows at least 1, even when checkedNum is 0.
        mBind.tvGoodsNum.text = clone.checkedNum.coerceAtLeast(1).toString()
        mBind.tvComboTotalPrice.text = getCurrencySymbol() + ShopCart.sumGoodsAmount(clone).subZeroAndDot()
    }

    private fun onItemClick(item: ComboShowBean, v: View) {
        when (item.layerType) {
            // Tapping the spec that is already checked does nothing. A different spec unchecks all
            // specs, removes rows of layer type 2 or 3 and every title row whose group id is not
            // "-111", then appends the groups the view model builds for the clone.
            ComboShowBean.TYPE_SPEC -> item.specValue?.takeIf { !it.checked }?.let { spec ->
                adapter.data.forEach { it.specValue?.checked = false }
                spec.checked = true
                adapter.data.removeAll { it.layerType == 2 || it.layerType == 3 || (it.title != null && it.title?.oriGroupId != "-111") }
                vm.generateFreeCombinedUIList(vm.goodsClone)?.let { adapter.data.addAll(it) }
            }
            // Only the customize button on a base row opens the practice picker, which covers the
            // clone's base items.
            ComboShowBean.TYPE_BASE -> item.baseGoods?.let { if (v.id == R.id.tv_customized) pickPractice(it, vm.goodsClone?.baseCombinedSkuList) }
            ComboShowBean.TYPE_SELF_SINGLE, ComboShowBean.TYPE_SELF_MULTI -> groupClick(item, v)
        }
        // Every click, whatever branch ran, redraws all rows and the price.
        adapter.notifyDataSetChanged()
        refreshAmount()
    }

    /** 可选分组：单选组上限 1 时互斥；多选组按件数计，不超过上限 minBuyNum（0 为不限） */
    private fun groupClick(item: ComboShowBean, v: View) {
        val combo = item.baseGoods ?: return
        if (!ShopCart.comboEnable(combo)) return
        val title = adapter.data.firstOrNull { it.layerType == 0 && it.title?.oriGroupId == item.oriGroupId }?.title ?: return
        // minBuyNum is the group's upper limit, and 0 means no limit; lessBuyNum is the lower one.
        val max = title.minBuyNum.toIntOrZero()
        val multi = item.layerType == ComboShowBean.TYPE_SELF_MULTI
        val unit = if (multi) combo.checkedNum.coerceAtLeast(1) else 1
        val others = adapter.data.mapNotNull { it.baseGoods }.filter { it.oriGroupId == combo.oriGroupId && it !== combo && it.selected }
        // used counts the other selected rows in the same group: their checkedNum in a multi
        // group, or 1 each in a single group.
        val used = others.sumOf { if (multi) it.checkedNum else 1 }
        when (v.id) {
            R.id.tv_customized -> if (combo.selected) pickPractice(combo, vm.goodsClone.getGroupCombinedListBySkuId(combo.oriGroupId, combo.combinedSkuId))
            // Traced with max 3 and used 2: a selected row at count 1 would reach 4, so the toast
            // shows; an unselected row would reach 3, so it becomes selected at count 1.
            R.id.btn_add -> if (max == 0 || used + (if (combo.selected) combo.checkedNum + 1 else 1) <= max) {
                if (combo.selected) combo.checkedNum += 1 else combo.checkedNum = 1; combo.selected = true
            } else QToastUtils.showShort(cxt.getString(R.string.exceeded_optional_quantity))
            // Going below 1 deselects the row and puts its count back to 1, so the next selection
            // starts at one.
            R.id.btn_min -> {
                combo.checkedNum -= 1
                combo.selected = combo.checkedNum > 0
                if (combo.checkedNum <= 0) combo.checkedNum = 1
            }
            else -> when {
                // Tapping a selected row always deselects it in a multi group. In a single group
                // it deselects only when max is not 1 and used is at least lessBuyNum. With max 1,
                // the tap keeps it selected.
                combo.selected -> if (multi || (max != 1 && used >= title.lessBuyNum.toIntOrZero())) combo.selected = false
                // A single group with max 1 behaves like radio buttons: the other rows are cleared
                // and this one is selected.
                !multi && max == 1 -> { others.forEach { it.selected = false }; combo.selected = true }
                max == 0 || used + unit <= max -> combo.selected = true
                else -> QToastUtils.showShort(cxt.getString(R.string.exceeded_optional_quantity))
            }
        }
        if (combo.selected && combo.checkedNum <= 0) combo.checkedNum = 1
        syncGroup(combo.oriGroupId)
        // The title's count sums item counts when isCheckBox is "1"; otherwise it counts selected
        // rows.
        title.checkedNum = adapter.data.mapNotNull { it.baseGoods }.filter { it.oriGroupId == combo.oriGroupId && it.selected }
            .sumOf { if (title.isCheckBox == "1") it.checkedNum else 1 }
    }

    /** 行上的选中与件数写回 goodsClone 的分组（拆分时按件数补足或截去条目） */
    private fun syncGroup(oriGroupId: String?) {
        val group = vm.goodsClone?.freeCombinedGroupList?.firstOrNull { it.oriGroupId == oriGroupId } ?: return
        val rows = adapter.data.mapNotNull { it.baseGoods }.filter { it.oriGroupId == oriGroupId }
        // The list is rebuilt in row order, reusing earlier entries that have the same
        // combinedSkuId. With split on, a row of count 3 becomes three entries of count 1, and
        // missing ones are deep clones of the first. Without split, each row becomes one entry
        // that carries the row's count.
        group.freeCombinedSkuList = rows.flatMap { row ->
            val old = group.freeCombinedSkuList.orEmpty().filter { it.combinedSkuId == row.combinedSkuId }
            val first = (old.firstOrNull() ?: row).also { it.selected = row.selected; it.checkedNum = row.checkedNum }
            if (isSplitLD.value == true) List(row.checkedNum.coerceAtLeast(1)) { i -> old.getOrNull(i) ?: CloneUtils.deepClone(first, first.javaClass) }
                .onEach { it.selected = row.selected; it.checkedNum = 1 }
            else listOf(first)
        }.toMutableList()
    }

    private fun pickPractice(combo: CombinedGoods, list: List<CombinedGoods>?) {
        // With no list given, the picker edits only this one item.
        val entries = (list ?: listOf(combo)).toMutableList()
        // The clone's attachLimitShow, or 0, goes to the picker, and any change it reports
        // refreshes the price.
        GoodsPickPop(cxt, false, false, false).setListData(entries, vm.goodsClone?.attachLimitShow.toIntOrZero())
            .setOnListCallback { refreshAmount() }
            .showPop(mBind.space)
    }

    /** 与套餐页相同的检查：基础商品可售、已选规格、各分组件数在 lessBuyNum 与 minBuyNum 之间（单选组须恰为 minBuyNum） */
    private fun checkMsg(): String? {
        // These checks read the goods passed in, not the clone, and return the first failing base
        // item's message. A non-numeric inventory counts as 0.
        goods.baseCombinedSkuList?.forEach {
            if (it.status == "20") return " ${it.name} " + cxt.getString(R.string.base_goods_forbidden_1)
            if (it.clearStatus == "0") return " ${it.name} " + cxt.getString(R.string.base_goods_forbidden_2)
            if (it.inventory.toDoubleOrZero() == 0.0) return " ${it.name} " + cxt.getString(R.string.base_goods_forbidden_3)
        }
        if (ShopCart.getCheckedGoodsSku(vm.goodsClone) == null) return "请选择规格"
        ShopCart.getSpecCheckedCombinedGroupList(vm.goodsClone)?.forEach {
            val max = it.minBuyNum.toIntOrZero()
            val min = it.lessBuyNum.toIntOrZero()
            // Traced: a group with isCheckBox "0" and minBuyNum 2 needs exactly two selected
            // entries. A multi group with lessBuyNum 1 and minBuyNum 3 fails at 4 items and at 0
            // items.
            val zipped = it.freeCombinedSkuList?.goodsZip(false).orEmpty()
            val num = zipped.sumOf { free -> if (!free.selected) 0 else if (it.isCheckBox == "0") 1 else free.checkedNum }
            if (it.isCheckBox == "0" && num != max) return "${it.groupName}${zipped.size}${cxt.getString(R.string.xuan)}$max"
            if (it.isCheckBox != "0" && num > max) return it.groupName + cxt.getString(R.string.more_choose) + max + cxt.getString(R.string.jian)
            if (it.isCheckBox != "0" && num < min) return it.groupName + cxt.getString(R.string.low_choose) + min + cxt.getString(R.string.jian)
        }
        return null
    }

    private fun complete() {
        checkMsg()?.let { QToastUtils.showShort(it); return }
        val clone = vm.goodsClone ?: return
        // 购物车按 checked 计可选商品
        ShopCart.getSpecCheckedCombinedGroupList(clone)?.flatMap { it.freeCombinedSkuList.orEmpty() }?.forEach { it.checked = it.selected }
        // With an okCallback, the clone goes there instead of into the cart, and result stays the
        // original goods.
        okCallback?.let { it(clone); dismiss(); return }
        // If replaceGoods returns -1, the original line was not replaced, so the clone is added
        // with at least one portion and the added line becomes result; otherwise the clone itself
        // is result.
        result = if (ShopCart.replaceGoods(goods, clone) == -1) ShopCart.addGoods(clone, false, false, clone.checkedNum.coerceAtLeast(1)) else clone
        dismiss()
    }

    fun setOkCallback(callback: (GoodsItem) -> Unit) = apply { okCallback = callback }

    fun setShowCallback(callback: () -> Unit) = apply { showCallback = callback }

    fun setDismissCallback(callback: (GoodsItem) -> Unit) = apply { dismissCallback = callback }

    fun showPop(anchor: View) {
        XPopup.Builder(context).atView(anchor)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .asCustom(this)
            .show()
    }
}
