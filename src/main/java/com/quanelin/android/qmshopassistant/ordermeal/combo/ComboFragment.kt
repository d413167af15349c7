/*
 * Runs the combo-building page. It loads the preselected goods into ComboVM and shows the base
 * goods, group titles, optional goods and spec values in one five-column list, then edits the
 * working copy in mComboVM.goodsClone as the user taps. Clicks are routed by adapter view type to
 * baseClick, singleClick, multiClick or specClick. These change a row's CombinedGoods, copy the
 * change onto the matching entries in goodsClone's group lists, recount the group through
 * calculateGroupCheckNum and redraw. In split mode, kept in isSplitLD, each unit of a chosen sku
 * is its own entry, so the add and remove helpers also insert or delete entries. addGoods
 * validates the selection and writes goodsClone into ShopCart.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.VibrateUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentComboBinding
import com.quanelin.android.qmshopassistant.extension.getGroupCombinedList
import com.quanelin.android.qmshopassistant.extension.getGroupCombinedListBySkuId
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealVM
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.adapter.ComboAdapter
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ComboShowBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ComboTitleBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.SpecValue
import com.quanelin.android.qmshopassistant.ordermeal.pop.ComboNumPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsInfoPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsPickPop
import com.quanelin.android.qmshopassistant.tools.saveIsComboSubGoodsSplit
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getResStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Combo editing page, built lazily; its views and list are only set up once onLazyInitView runs.
 */
class ComboFragment : LazyFragment() {

    /**
     * Assigned in onCreateView; every click handler and refreshAmountNum read views through it, so
     * none may run before inflation.
     */
    lateinit var mBind: FragmentComboBinding

    /**
     * Shared with the activity: it supplies preSelectGoods and takes childPage = 0 to leave this
     * page.
     */
    private val mOrderMealVm by activityViewModels<OrderMealVM>()
    /**
     * Shared with the activity for the combo price display mode and the stock-display flag.
     */
    private val mMainScopeVM by activityViewModels<MainScopeVM>()
    /**
     * Scoped to this fragment and holds goods, the working copy goodsClone, the split flag and
     * list generation.
     */
    val mComboVM by viewModels<ComboVM>()

    /**
     * The adapter gets true only when the price display mode is "1"; a null mode falls back to "0"
     * and so gives false.
     */
    val mComboAdapter by lazy { ComboAdapter(mMainScopeVM.comboPriceShowModel.value ?: "0" == "1") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated here, while all listeners and data wait for onLazyInitView.
        mBind = FragmentComboBinding.inflate(inflater, container, false)
        // Subscribes this fragment to the bus so that comboPageRefresh can receive the refresh
        // tag.
        registerBus()
        return mBind.root
    }

    override fun onLazyInitView() {
        // The switch starts from the view model's split flag, and null counts as off.
        mBind.scSplit.isChecked = mComboVM.isSplitLD.value ?: false
        // The listener also fires when showSwitchPop flips the switch in code, so that path
        // updates and saves the flag too.
        mBind.scSplit.setOnCheckedChangeListener { button, b ->
            mComboVM.isSplitLD.value = b
            // Saves the choice so that it can be restored later through isSplitLD.
            saveIsComboSubGoodsSplit(b)
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
        // Gives ComboVM the same price display mode string that the adapter was built with.
        mComboVM.offsetPriceModel = (mMainScopeVM.comboPriceShowModel.value ?: "0")

        mBind.tvCancel.click {
            // Leaves the page without touching the cart; addGoods ends with the same assignment
            // after saving.
            mOrderMealVm.childPage.value = 0
        }
        mBind.btnComplete.click {
            addGoods()
        }
        mBind.btnReset.click {
            resetGoods()
        }
        mBind.btnAdd.click {
            goodsNumAdd()
        }
        mBind.btnMinus.click {
            goodsNumMin()
        }
        mBind.btnSc.click {
            showSwitchPop()
        }
        // The list must be set up after the listeners, because initRv finishes by loading data
        // through resetGoods.
        initRv()

        // Forwards the stock-display flag to the adapter, which reads it when it binds rows; no
        // redraw is requested here.
        mMainScopeVM.showStockCheck.observe(this){

            mComboAdapter.showStock = it
        }
    }

    //切换默认开关
    private fun showSwitchPop() {
        // Asks for confirmation, because flipping split mode throws away the current combo
        // choices.
        val pop =
            BaseSimpleTipsPop(requireContext(), "提示", "开关切换后当前套餐将自动重置，是否继续？", "取消切换", "确认切换")
        // Only the confirm button flips the switch and reloads the goods; cancelling leaves both
        // unchanged.
        pop.sureItemCallBack {
            mBind.scSplit.isChecked = !mBind.scSplit.isChecked
            resetGoods()
            pop.dismiss()
        }
        pop.showPop()
    }

    /**
     * Raises the whole combo's quantity by one, capped by totalInventory. A missing or unparseable
     * inventory gives 0, so no increase is possible. Example: checkedNum 2 with inventory "3" goes
     * to 3, and the next tap stops there.
     */
    private fun goodsNumAdd() {
        val clone = mComboVM.goodsClone
        val currentNum = clone?.checkedNum ?: 0
        val maxBuyNum = mComboVM.goodsClone?.totalInventory.toIntOrZero()
        if (currentNum >= maxBuyNum) {
            return
        }
        // The cap above is read again from goodsClone rather than from the local clone, but both
        // refer to the same object.
        clone?.checkedNum = currentNum + 1
        refreshAmountNum()
    }

    /**
     * Lowers the whole combo's quantity by one, never below 1.
     */
    private fun goodsNumMin() {
        val currentNum = mComboVM.goodsClone?.checkedNum ?: 0
        if (currentNum <= 1) {
            return
        }
        mComboVM.goodsClone?.checkedNum = currentNum - 1
        refreshAmountNum()
    }

    private fun initRv() {
        // The grid has five columns, so a span of 5 makes a row fill the full width.
        mBind.rvCombo.layoutManager = GridLayoutManager(requireContext(), 5)
        mBind.rvCombo.adapter = mComboAdapter
        // With no animator, the frequent notifyDataSetChanged calls redraw rows without change
        // animations.
        mBind.rvCombo.itemAnimator = null
        //标题等类型占满一行，商品/规格类型每行5个
        mComboAdapter.setGridSpanSizeLookup { _, viewType, _ ->
            if (viewType in 1..4) 1 else 5
        }
        // View type 0 is ignored, and types 1 to 4 go to the base, single-choice, multi-choice and
        // spec handlers.
        mComboAdapter.itemChildClick { adapter, view, position ->
            val itemViewType = adapter.getItemViewType(position)
            if (itemViewType == 0) {
                return@itemChildClick
            }
            val item = mComboAdapter.getItem(position)
            if (itemViewType == 1) {
                baseClick(item, view)
                return@itemChildClick
            }
            if (itemViewType == 2) {
                singleClick(item, view)
                return@itemChildClick
            }
            if (itemViewType == 3) {
                multiClick(item, view)
                return@itemChildClick
            }
            if (itemViewType == 4) {
                specClick(item, view)
                return@itemChildClick
            }
        }
        // The long press is always consumed. Goods details appear only for rows with base goods
        // that ShopCart.comboEnable accepts.
        mComboAdapter.setOnItemLongClickListener { _, view, position ->
            if (mComboAdapter.getItemViewType(position) == 0) {
                return@setOnItemLongClickListener true
            }
            val goodsItem = mComboAdapter.getItem(position).baseGoods ?: return@setOnItemLongClickListener true
            if (!ShopCart.comboEnable(goodsItem)) {
                return@setOnItemLongClickListener true
            }
            // Vibrates for 100 ms as feedback before the details popup opens.
            VibrateUtils.vibrate(100)
            GoodsInfoPop(requireContext(), goodsItem).showPop(view)
            return@setOnItemLongClickListener true
        }

        // The first load of combo data; it runs on a background thread and fills the adapter later
        // on the main thread.
        resetGoods()

    }

    /**
     * Only a tap on an unchecked spec value's cl_spec view changes the spec, so tapping the
     * checked value does nothing. A row without a spec value only triggers a redraw.
     */
    private fun specClick(item: ComboShowBean, v: View) {
        val specValue = item.specValue
        if (specValue == null) {
            mComboAdapter.notifyDataSetChanged()
            return
        }
        if (v.id == R.id.cl_spec) {
            if (!specValue.checked) {
                specChoose(specValue)
            }
        }

    }

    /**
     * Base goods cannot be deselected here; only the customize view opens the picker, and isBase
     * is set to true.
     */
    private fun baseClick(item: ComboShowBean, v: View) {
        val comboGoodsItem = item.baseGoods ?: return
        clickCustomized(v, comboGoodsItem, true)
        mComboAdapter.notifyDataSetChanged()
    }

    /**
     * Handles a row in a multi-choice group. The title's minBuyNum acts as the group's upper
     * limit, and 0 means no limit. Each branch changes the row, copies it into goodsClone,
     * recounts the group and redraws.
     */
    private fun multiClick(item: ComboShowBean, v: View) {
        val comboGoodsItem = item.baseGoods ?: return
        val title = commonSingleMulti(item) ?: return
        val max = title.minBuyNum.toIntOrZero()
        val currentGroupNum = title.checkedNum
        when (v.id) {
            // Selecting needs room for the item's whole checkedNum. Example: max 3, group count 2
            // and checkedNum 2 gives 4, so a toast is shown and the row stays unselected.
            // Deselecting is always allowed.
            R.id.cl_container -> {//选择/反选
                val exceedSelected = currentGroupNum + comboGoodsItem.checkedNum
                if (comboGoodsItem.selected) {//选项
                    comboGoodsItem.selected = false
                } else {//非选项
                    if (exceedSelected > max && max != 0) {
                        QToastUtils.showShort(getString(R.string.exceeded_optional_quantity))
                        return
                    }
                    comboGoodsItem.selected = true
                }
                //将同规格购物车中的选中状态同步
                mComboVM.goodsClone.getGroupCombinedListBySkuId(
                    comboGoodsItem.oriGroupId,
                    comboGoodsItem.combinedSkuId
                )?.forEach {
                    it.selected = comboGoodsItem.selected
                }
                //重新计算组内已选数量
                calculateGroupCheckNum(comboGoodsItem.oriGroupId)
                mComboAdapter.notifyDataSetChanged()
            }
            R.id.btn_min -> {//min
                // An unselected item checks its count minus one against the limit; a selected item
                // only lowers the total.
                val exceedSelected =
                    currentGroupNum + if (comboGoodsItem.selected) 0 else comboGoodsItem.checkedNum - 1
                if (exceedSelected > max && max != 0) return
                comboGoodsItem.checkedNum = comboGoodsItem.checkedNum - 1
                // At 0 the item becomes unselected but shows 1 again, so that selecting it later
                // starts from one unit.
                comboGoodsItem.selected = comboGoodsItem.checkedNum > 0
                if (comboGoodsItem.checkedNum <= 0) {//减到0时重置为1
                    comboGoodsItem.checkedNum = 1
                }
                //重新计算组内已选数量
                calculateGroupCheckNum(comboGoodsItem.oriGroupId)
                // removeMore copies the new count and selection into goodsClone and, in split
                // mode, deletes one surplus entry.
                removeMore(comboGoodsItem)
                mComboAdapter.notifyDataSetChanged()
            }
            R.id.btn_num -> {//num
                showComboNumPop(item, v)
            }
            R.id.btn_add -> {//add
                // A selected item needs room for one more unit, and an unselected item for its
                // current checkedNum.
                val exceedSelected = currentGroupNum + if (comboGoodsItem.selected) {
                    1
                } else comboGoodsItem.checkedNum
                if (exceedSelected > max && max != 0) {
                    QToastUtils.showShort(getString(R.string.exceeded_optional_quantity))
                    return
                }
                if (comboGoodsItem.selected) {//选择中
                    if (max == 0 || exceedSelected <= max) {
                        comboGoodsItem.checkedNum = comboGoodsItem.checkedNum + 1
                    }
                } else {//反选中
                    // For an unselected item, `<` leaves no room to grow. Example: max 4, group 3
                    // and checkedNum 1 selects the item at 1 without adding. With group 2, the
                    // item would go to 2 and the group would reach 4.
                    if (max == 0 || exceedSelected < max) {
                        comboGoodsItem.checkedNum = comboGoodsItem.checkedNum + 1
                    }
                }
                comboGoodsItem.selected = comboGoodsItem.checkedNum > 0
                //重新计算组内已选数量
                calculateGroupCheckNum(comboGoodsItem.oriGroupId)
                // addLess copies the count to goodsClone and, in split mode, adds one entry for
                // the new unit.
                addLess(comboGoodsItem)
                mComboAdapter.notifyDataSetChanged()
            }
            R.id.tv_customized -> {//加料
                //检查上限
                val exceedSelected = currentGroupNum + comboGoodsItem.checkedNum
                // If selecting would pass the limit, the toast appears only for an unselected
                // item. An already selected item still reaches the picker.
                if (exceedSelected > max && max != 0) {
                    if (!comboGoodsItem.selected) {
                        QToastUtils.showShort(getResStr(R.string.exceeded_optional_quantity))
                    }
                } else {
                    comboGoodsItem.selected = true
                    //重新计算组内已选数量
                    calculateGroupCheckNum(comboGoodsItem.oriGroupId)
                }
                if (comboGoodsItem.selected) {
                    clickCustomized(v, comboGoodsItem, false)//加料
                }
                mComboAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Handles a row in a single-choice group, where each selected item counts once. A limit of 1
     * behaves like radio buttons. For other limits, selection stops once the group count reaches
     * the limit, and with a limit of 0 the check `currentGroupNum >= max` stops every new
     * selection.
     */
    private fun singleClick(item: ComboShowBean, v: View) {
        val comboGoodsItem = item.baseGoods ?: return
        val title = commonSingleMulti(item) ?: return
        val max = title.minBuyNum.toIntOrZero()
        val currentGroupNum = title.checkedNum
        if (comboGoodsItem.selected) {//点击选中项
            // Tapping customize on a selected item opens the picker. Any other tap tries to
            // deselect it.
            if (v.id == R.id.tv_customized) {
                clickCustomized(v, comboGoodsItem, false)
            } else {
                // A radio-style group cannot be emptied, and no group may drop to lessBuyNum or
                // below.
                if (max == 1) return
                if (currentGroupNum <= title.lessBuyNum.toIntOrZero()) return
                comboGoodsItem.selected = false
                mComboVM.goodsClone.getGroupCombinedListBySkuId(
                    comboGoodsItem.oriGroupId,
                    comboGoodsItem.combinedSkuId
                )?.forEach {
                    it.selected = false
                }
            }
        } else {//点击非选中项
            if (max == 1) {
                // Radio mode first clears every row of the group, then clears all of goodsClone's
                // group entries, then selects only the entries with this sku.
                mComboAdapter.data.asSequence()
                    .filter { it.oriGroupId == item.oriGroupId }
                    .mapNotNull { it.baseGoods }
                    .forEach {
                        it.selected = false
                    }
                comboGoodsItem.selected = true
                mComboVM.goodsClone.getGroupCombinedList(comboGoodsItem.oriGroupId)?.forEach {
                    it.selected = false
                }
                mComboVM.goodsClone.getGroupCombinedList(comboGoodsItem.oriGroupId)
                    ?.filter { it.combinedSkuId == comboGoodsItem.combinedSkuId }?.forEach {
                        it.selected = true
                    }
            } else {
                if (currentGroupNum >= max) return
                comboGoodsItem.selected = true
                mComboVM.goodsClone.getGroupCombinedListBySkuId(
                    comboGoodsItem.oriGroupId,
                    comboGoodsItem.combinedSkuId
                )?.forEach {
                    it.selected = true
                }
            }
            // Opens the picker only when the tap was on the customize view.
            clickCustomized(v, comboGoodsItem, false)
        }
        //重新计算组内已选数量
        calculateGroupCheckNum(comboGoodsItem.oriGroupId)
        mComboAdapter.notifyDataSetChanged()
    }

    /**
     * Called after a one-unit increase. In split mode it adds at most one deep-cloned entry when
     * checkedNum exceeds the sku's entry count. Example: [A,B,B] with checkedNum 3 for B puts a
     * copy at index 2, giving [A,B,B',B].
     */
    private fun addLess(combo: CombinedGoods) {
        //拆分时先补足条目，然后同步数量
        if (mComboVM.isSplitLD.value == true) {
            try {
                val list = mComboVM.goodsClone.getGroupCombinedList(combo.oriGroupId)
                if (list != null) {
                    val index = list.indexOfLast {
                        it.combinedSkuId == combo.combinedSkuId
                    }
                    val size = mComboVM.goodsClone.getGroupCombinedListBySkuId(
                        combo.oriGroupId,
                        combo.combinedSkuId
                    )?.size ?: 0
                    if (combo.checkedNum - size > 0) {
                        // If no entry matches, the index is -1; raising it to 1 inserts the clone
                        // after the first element.
                        val at = index.coerceAtLeast(1)
                        list.add(at, CloneUtils.deepClone(combo, CombinedGoods::class.java))
                    }
                }
            } catch (e: Exception) {
                QLog.writeE("addLess::" + e.message)
            }
        }
        // Only the first entry of the sku holds the count, so only its checkedNum is updated.
        val firstGoods = mComboVM.goodsClone.getGroupCombinedListBySkuId(
            combo.oriGroupId,
            combo.combinedSkuId
        )?.first()
        firstGoods?.checkedNum = combo.checkedNum
    }

    /**
     * Copies the row's selection and count onto every entry of the sku. In split mode it first
     * deletes the last entry of that sku, provided more than one entry is left.
     */
    private fun removeMore(combo: CombinedGoods) {
        mComboVM.goodsClone.getGroupCombinedListBySkuId(
            combo.oriGroupId,
            combo.combinedSkuId
        )?.forEach {
            it.selected = combo.selected
        }
        if (mComboVM.isSplitLD.value == true) {
            try {
                val list = mComboVM.goodsClone.getGroupCombinedList(combo.oriGroupId)
                if (list != null) {
                    val index = list.indexOfLast {
                        it.combinedSkuId == combo.combinedSkuId
                    }
                    val size = mComboVM.goodsClone.getGroupCombinedListBySkuId(
                        combo.oriGroupId,
                        combo.combinedSkuId
                    )?.size ?: 0
                    if (size > 1) {
                        list.removeAt(index)
                    }
                }
            } catch (e: Exception) {
                QLog.writeE("removeMore::" + e.message)
            }
        }
        mComboVM.goodsClone.getGroupCombinedListBySkuId(
            combo.oriGroupId,
            combo.combinedSkuId
        )?.forEach {
            it.checkedNum = combo.checkedNum
        }
    }

    /**
     * Only the customize view opens the picker, so other taps that call this function do nothing
     * here.
     */
    private fun clickCustomized(v: View, comboGoodsItem: CombinedGoods, isBase: Boolean) {
        if (v.id != R.id.tv_customized) return
        showGoodsPickPop(comboGoodsItem, isBase)
    }

    /**
     * Returns the group title row (layerType 0) for the tapped item. It returns null, which ends
     * the calling handler, when the row has no goods or ShopCart.comboEnable rejects it.
     */
    private fun commonSingleMulti(item: ComboShowBean): ComboTitleBean? {
        val comboGoodsItem = item.baseGoods ?: return null
        if (!ShopCart.comboEnable(comboGoodsItem)) {
            return null
        }
        return mComboAdapter.data.firstOrNull {
            it.title?.oriGroupId == item.oriGroupId && it.layerType == 0
        }?.title//当前组所在的title
    }

    /**
     * Makes the chosen spec value the only checked one, then rebuilds the group section of the
     * list for that spec. Rows of layerType 2 or 3 are dropped, as are title rows with a group id
     * other than "-111", null or empty; the new rows from generateFreeCombinedUIList are added at
     * the end.
     */
    private fun specChoose(specValue: SpecValue) {
        mComboAdapter.data.filter {
            it.specValue != null
        }.forEach {
            it.specValue?.checked = false
        }
        specValue.checked = true
        val collection = mComboAdapter.data.filter {
            (it.layerType == 3 || it.layerType == 2 || (it.title?.oriGroupId != "-111" && !it.title?.oriGroupId.isNullOrEmpty()))
        }
        val comboTotalShowBean = mComboVM.generateFreeCombinedUIList(mComboVM.goodsClone)
        mComboAdapter.data.removeAll(collection)
        comboTotalShowBean?.let { mComboAdapter.data.addAll(it) }
        mComboAdapter.notifyDataSetChanged()
    }

    /**
     * Recounts a group from the adapter rows and stores the total on its title row; nothing
     * happens if no title row exists. Checkbox groups ("1") add up checkedNum, and other groups
     * count one per selected item. Example: two selected items with counts 2 and 3 give 5 in a
     * checkbox group and 2 otherwise.
     */
    fun calculateGroupCheckNum(oriGroupId: String?) {
        val title =
            mComboAdapter.data.firstOrNull {
                it.title?.oriGroupId == oriGroupId && it.layerType == 0
            }?.title ?: return

        val list =
            mComboAdapter.data.filter { it.baseGoods?.oriGroupId == oriGroupId }
                .map { it.baseGoods }
        var num = 0
        list.forEach {
            if (it?.selected == true) {
                if (title.isCheckBox == "1") {
                    num += it.checkedNum
                } else {
                    num++
                }
            }
        }
        title.checkedNum = num
    }

    /**
     * Reloads from OrderMealVM.preSelectGoods. The VM work runs on the IO dispatcher, and only the
     * adapter and views are touched on the main thread. The first element of the pair being 0 is
     * passed to generateComboUIList as a flag.
     */
    fun resetGoods() {
        lifecycleScope.launch(Dispatchers.IO) {
            mComboVM.goods = mOrderMealVm.preSelectGoods.value?.second
            val list =
                mComboVM.generateComboUIList(mOrderMealVm.preSelectGoods.value?.first == 0)
            withContext(Dispatchers.Main) {
                mComboAdapter.setList(list)
                refreshAmountNum()
            }
        }
    }

    /**
     * Does nothing until goodsClone exists, so a call before resetGoods finishes leaves the views
     * unchanged.
     */
    fun refreshAmountNum() {
        if (mComboVM.goodsClone == null) {
            return
        }
        // The quantity shown is at least 1, even when checkedNum is 0.
        mBind.tvGoodsNum.text = (mComboVM.goodsClone?.checkedNum ?: 0).coerceAtLeast(1).toString()
        mBind.tvComboTotalPrice.text = getCurrencySymbol()
            .toString() + ShopCart.sumGoodsAmount(mComboVM.goodsClone!!).subZeroAndDot()
    }

    /**
     * Validation order: a problem in the original goods' base skus is reported first, then spec
     * and group limits. The first non-blank message is shown and nothing is saved.
     */
    private fun addGoods() {
        var forbiddenMsg = baseForbiddenMsg(mComboVM.goods)
        if (forbiddenMsg.isNullOrBlank()) {
            forbiddenMsg = specCheckMsg()
        }
        if (forbiddenMsg.isNotBlank()) {
            QToastUtils.showShort(forbiddenMsg)
            return
        }
        //拆分模式下，选中项数量都设为1
        if (mComboVM.isSplitLD.value == true) {
            mComboVM.goodsClone?.baseCombinedSkuList?.forEach {
                if (it.selected) {
                    it.checkedNum = 1
                }
            }
            ShopCart.getSpecCheckedCombinedGroupList(mComboVM.goodsClone)?.forEach {
                it.freeCombinedSkuList?.forEach { group ->
                    if (group.selected) {
                        group.checkedNum = 1
                    }
                }
            }
        }
        if (mComboVM.goods != null && mComboVM.goodsClone != null) {
            // A result of -1 from replaceGoods means no line was replaced, so the clone is added
            // as a new line with a quantity of at least 1.
            if (ShopCart.replaceGoods(
                    mComboVM.goods!!,
                    mComboVM.goodsClone!!
                ) == -1
            ) {
                ShopCart.addGoods(
                    mComboVM.goodsClone!!,
                    false,
                    false,
                    mComboVM.goodsClone!!.checkedNum.coerceAtLeast(1)
                )
            }
        }
        // The page closes even when goods or goodsClone is null and nothing was written.
        mOrderMealVm.childPage.value = 0
    }

    /**
     * Checks base skus in list order and returns a message naming the first one that fails. For
     * each sku, status "20" is checked first, then clearStatus "0", then an inventory that parses
     * to 0 (an unparseable inventory also gives 0). Returns null when every sku passes.
     */
    private fun baseForbiddenMsg(goods: GoodsItem?): String? {
        val list = goods?.baseCombinedSkuList
        list?.forEach {
            if (it.status == "20") {
                return " " + it.name + " " + getString(R.string.base_goods_forbidden_1)
            }
            if (it.clearStatus == "0") {
                return " " + it.name + " " + getString(R.string.base_goods_forbidden_2)
            }
            if (it.inventory.toDoubleOrZero() == 0.0) {
                return " " + it.name + " " + getString(R.string.base_goods_forbidden_3)
            }
        }
        return null
    }

    private fun specCheckMsg(): String {
        // Without a checked spec sku the groups are not checked at all.
        if (ShopCart.getCheckedGoodsSku(mComboVM.goodsClone) == null) {
            return "请选择规格"
        }
        ShopCart.getSpecCheckedCombinedGroupList(mComboVM.goodsClone)?.forEach {
            val max = it.minBuyNum.toIntOrZero()
            val min = it.lessBuyNum.toIntOrZero()
            val oriGroupName = it.groupName
            // totalOptional appears only in the single-choice message, as the number of items
            // offered.
            val totalOptional = it.freeCombinedSkuList?.goodsZip(false)?.size ?: 0
            var currentNum = 0
            // A selected single-choice item adds 1, and a selected checkbox item adds its
            // checkedNum. Example: checkbox items with counts 2 and 2 against a minBuyNum of 3
            // give 4, so the "more than" message is returned.
            it.freeCombinedSkuList?.goodsZip(false)?.forEach { free ->
                currentNum += if (free.selected) {
                    if (it.isCheckBox == "0") 1 else free.checkedNum
                } else 0
            }
            val result = if (it.isCheckBox == "0") {//单选
                // A single-choice group must hold exactly max selections; a multi-choice group
                // must lie between lessBuyNum and minBuyNum, a minBuyNum of 0 setting no upper
                // limit. The first failing group's message is returned.
                if (currentNum != max) {
                    "${oriGroupName}${totalOptional}${getString(R.string.xuan)}${max}"
                } else ""
            } else {//多选
                if (currentNum > max && max != 0) {
                    oriGroupName + getString(R.string.more_choose) + max + getString(R.string.jian)
                } else if (currentNum < min) {
                    oriGroupName + getString(R.string.low_choose) + min + getString(R.string.jian)
                } else {
                    ""
                }

            }
            if (result.isNotEmpty()) {
                return result
            }
        }
        return ""
    }

    /**
     * Opens the customize picker on deep clones, so edits inside the picker change no goods until
     * the callback runs. The source depends on the mode: in split mode only the tapped item, for
     * base goods the base skus with the same id, and otherwise the sku's entries in goodsClone.
     */
    private fun showGoodsPickPop(comboGoodsItem: CombinedGoods, isBase: Boolean) {
        val isSplit = mComboVM.isSplitLD.value == true
        val list = if (isSplit) listOf(comboGoodsItem) else if (isBase) {
            mComboVM.goodsClone?.baseCombinedSkuList?.filter { it.combinedSkuId == comboGoodsItem.combinedSkuId }
        } else {
            mComboVM.goodsClone.getGroupCombinedListBySkuId(
                comboGoodsItem.oriGroupId,
                comboGoodsItem.combinedSkuId
            )
        }
        // No list (for example, goodsClone is null) means no picker.
        list ?: return
        var attachments = list.map {
            CloneUtils.deepClone(it, CombinedGoods::class.java).apply {
                if (isSplit) {
                    checkedNum = 1
                }
            }
        }.toMutableList()
        if (attachments.isEmpty()) {
            return
        }
        if (isSplit) {
            // Split mode pads or trims the picker rows to checkedNum. Example: checkedNum 3 with
            // one row adds two copies of the last row; checkedNum 1 with three rows keeps only the
            // first.
            var count = comboGoodsItem.checkedNum - (attachments.size) //拆分时按数量补足或截取条目
            if (count > 0) {
                val second = (1..count).map {
                    CloneUtils.deepClone(attachments.last(), CombinedGoods::class.java)
                }
                attachments.addAll(second)
            } else if (count < 0) {
                attachments = attachments.take(comboGoodsItem.checkedNum).toMutableList()
            }
        }
        GoodsPickPop(requireContext(), false, false, false)
            .setListData(
                attachments,
                mComboVM.goodsClone?.attachLimitShow.toIntOrZero()
            )
            .setOnListCallback { result ->
                if (!isBase) {
                    // The sku's entries are copied before the picker result is inserted, so
                    // removeMore1 deletes exactly the old entries and leaves the result in their
                    // place.
                    val old = mComboVM.goodsClone.getGroupCombinedListBySkuId(
                        comboGoodsItem.oriGroupId,
                        comboGoodsItem.combinedSkuId
                    )?.toMutableList() ?: mutableListOf()
                    addLess1(result.toMutableList(), comboGoodsItem)
                    removeMore1(old, comboGoodsItem)
                }
                calculateGroupCheckNum(comboGoodsItem.oriGroupId)
                refreshAmountNum()
                mComboAdapter.notifyDataSetChanged()
            }
            .showPop(mBind.space)
    }

    /**
     * Runs on the main thread for every String event posted on the bus; only the refresh tag
     * reloads the combo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun comboPageRefresh(tag: String) {
        if (tag != "event_combo_page_refresh") {
            return
        }
        resetGoods()
    }

    /**
     * Opens a number pad for one multi-choice item. tempNum is the group count without this item's
     * own units. Example: group 5 with this item selected at 2 gives 3, so with max 6 an entry of
     * 4 totals 7 and is refused.
     */
    private fun showComboNumPop(item: ComboShowBean, v: View) {
        val comboGoodsItem = item.baseGoods ?: return
        val title = commonSingleMulti(item) ?: return
        val max = title.minBuyNum.toIntOrZero()
        val currentGroupNum = title.checkedNum
        val tempNum =
            (title.checkedNum - if (comboGoodsItem.selected) comboGoodsItem.checkedNum else 0).coerceAtLeast(
                0
            )
        // An unselected item cannot open the pad once the group is full, unless the limit is 0.
        if (!comboGoodsItem.selected && currentGroupNum >= max && max != 0) {
            QToastUtils.showShort(getString(R.string.exceeded_optional_quantity))
            return
        }
        // numPopShow and the highlight colour mark the row while the pad is open; the dismiss
        // callback clears the flag and redraws.
        comboGoodsItem.numPopShow = true
        v.setBackgroundColor(ColorUtils.getColor(R.color.color_d6e4fd))
        val view = v as? TextView ?: return
        var isNew = true
        ComboNumPop(requireContext()).setOnDismissCallback {
            comboGoodsItem.numPopShow = false
            mComboAdapter.notifyDataSetChanged()
        }
            .setOnOkCallback {
                // The typed text is parsed, and anything unparseable counts as 0.
                val num = view.text.toString().toIntOrZero()
                if (max != 0 && tempNum + num > max) {
                    QToastUtils.showShort(getString(R.string.exceeded_optional_quantity))
                    return@setOnOkCallback
                }
                // An entry of 0 deselects the item but keeps its count at 1, as the minus button
                // does.
                val newNum = num.coerceAtLeast(1)
                val diff = newNum - comboGoodsItem.checkedNum
                comboGoodsItem.checkedNum = newNum
                comboGoodsItem.selected = num > 0
                // An increase adds diff fresh clones. Otherwise the last -diff entries are taken,
                // never the first one, which holds the count; a diff of 0 only copies the count
                // and selection across.
                if (diff > 0) {
                    addLess1(MutableList(diff) {
                        CloneUtils.deepClone(comboGoodsItem, CombinedGoods::class.java)
                    }, comboGoodsItem)
                } else {
                    val group = mComboVM.goodsClone.getGroupCombinedListBySkuId(
                        comboGoodsItem.oriGroupId,
                        comboGoodsItem.combinedSkuId
                    )
                    removeMore1((group?.drop(1)?.takeLast(-diff) ?: emptyList()).toMutableList(), comboGoodsItem)
                }
                calculateGroupCheckNum(comboGoodsItem.oriGroupId)
                mComboAdapter.notifyDataSetChanged()
            }
            .setOnClickCallback { key ->
                view.text = if (isNew) "$key" else "${view.text}$key"
                isNew = false
            }//必传
            .showPop(v)
    }

    /*固定套餐 整合件数数值（没有检查上限 以及是否选中）*/
    fun addLess1(list: MutableList<CombinedGoods>, combo: CombinedGoods) {
        // In split mode the given entries are inserted at the index of the last entry of the sku.
        // If none match, the index is -1 and addAll throws, which is caught and logged.
        if (mComboVM.isSplitLD.value == true) {
            try {
                val targetList = mComboVM.goodsClone.getGroupCombinedList(combo.oriGroupId)
                if (targetList != null) {
                    val index = targetList.indexOfLast {
                        it.combinedSkuId == combo.combinedSkuId
                    }
                    targetList.addAll(index, list)
                }
            } catch (e: Exception) {
                QLog.writeE("addLess1:" + e.message)
            }
        }
        // Only the first entry of the sku takes the count; in non-split mode that is the only
        // change.
        val firstGoods = mComboVM.goodsClone.getGroupCombinedListBySkuId(
            combo.oriGroupId,
            combo.combinedSkuId
        )?.first()
        //同步数量
        firstGoods?.checkedNum = combo.checkedNum
    }

    /*固定套餐 整合件数数值 以及是否选中*/
    fun removeMore1(list: MutableList<CombinedGoods>, combo: CombinedGoods) {
        // Copies the row's selection onto every entry of the sku before any entries are removed.
        mComboVM.goodsClone.getGroupCombinedListBySkuId(
            combo.oriGroupId,
            combo.combinedSkuId
        )?.forEach {
            it.selected = combo.selected
        }
        //更新固定套餐
        if (mComboVM.isSplitLD.value == true) {
            try {
                // Entries are removed by equality with the given list, so the list should hold
                // entries taken from goodsClone itself.
                mComboVM.goodsClone.getGroupCombinedList(combo.oriGroupId)?.removeAll(list)
            } catch (e: Exception) {
                QLog.writeE("removeMore1:" + e.message)
            }
        }
        // After any removal, every remaining entry of the sku takes the row's count.
        mComboVM.goodsClone.getGroupCombinedListBySkuId(
            combo.oriGroupId,
            combo.combinedSkuId
        )?.forEach {
            it.checkedNum = combo.checkedNum
        }
    }
}
