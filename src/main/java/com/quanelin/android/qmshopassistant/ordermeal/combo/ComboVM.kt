/*
 * Builds the flat row list for a combo goods selection screen. A caller sets goods (and
 * offsetPriceModel), then calls generateComboUIList, which deep-clones goods, reshapes its
 * sub-goods lists by the split flag, optionally applies cart defaults, and appends spec rows, base
 * goods rows and free group rows in that order. Rows are told apart by layerType: 0 title, 4 spec
 * value, 1 base goods, 2 or 3 free group goods. The inCart flag is read once, so goods must be set
 * before the first call.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ComboShowBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ComboTitleBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrSome
import com.quanelin.android.qmshopassistant.tools.getIsComboSubGoodsSplit

class ComboVM : ViewModel() {
    /**
     * Source item; it is mutated in cloneGoods (its checkedNum) before being cloned.
     */
    var goods: GoodsItem? = null
    /**
     * Rebuilt on every generateComboUIList call; all rows point into this copy, so row edits do
     * not reach goods.
     */
    var goodsClone: GoodsItem? = null

    /**
     * Starts from the stored split setting and decides between goodsFlatten and goodsZip in
     * cloneGoods.
     */
    val isSplitLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData(getIsComboSubGoodsSplit())
    }

    /**
     * Only "1" makes spec values carry their sku offsetPrice; any other value clears it.
     */
    var offsetPriceModel: String = "0"//加价模式

    /**
     * Computed once; if goods is null at first read it stays false for the life of the view model.
     */
    private val inCart: Boolean by lazy {
        ShopCart.isGoodsInCart(goods ?: return@lazy false)
    }


    private fun cloneGoods() {
        goods?.run {
            // In the cart the existing count is kept; otherwise the count is reset to 1.
            checkedNum = if (inCart) goods?.checkedNum ?: 1 else 1
        }

        // Deep copy, so the list reshaping below leaves goods untouched.
        goodsClone = CloneUtils.deepClone(goods, GoodsItem::class.java)
        goodsClone?.also { item ->
            if (isSplitLD.value == true) {
                item.baseCombinedSkuList?.let {
                    item.baseCombinedSkuList = it.goodsFlatten(true)
                }
                item.freeCombinedGroupList?.let { list ->
                    item.freeCombinedGroupList = list.onEach {
                        it.freeCombinedSkuList = it.freeCombinedSkuList?.goodsFlatten(false)
                    }
                }
            } else {
                item.baseCombinedSkuList?.let {
                    item.baseCombinedSkuList = it.goodsZip(true)
                }
                item.freeCombinedGroupList?.let { list ->
                    item.freeCombinedGroupList = list.onEach {
                        it.freeCombinedSkuList = it.freeCombinedSkuList?.goodsZip(true)
                    }
                }
            }
        }
    }

    fun generateComboUIList(setDefault: Boolean): List<ComboShowBean> {
        // Each call starts from a fresh clone, discarding earlier row state.
        cloneGoods()
        if (setDefault) {
            //首次显示此页面时 设置默认数量
            ShopCart.setGoodsDefaultValue(goodsClone!!, true)
        }
        val list = mutableListOf<ComboShowBean>()
        // A section whose builder returns null is skipped entirely.
        goodsClone.generateSpecUIList()?.let { list.addAll(it) }
        goodsClone.generateBaseComboUIList()?.let { list.addAll(it) }
        generateFreeCombinedUIList(goodsClone)?.let {
            list.addAll(it)
        }
        return list
    }

    private fun GoodsItem?.generateSpecUIList(): List<ComboShowBean>? {
        if (this == null || sortedSpecList.isNullOrEmpty()) {
            return null
        }
        val list = mutableListOf<ComboShowBean>()
        sortedSpecList?.forEach { sortedSpec ->
            list.add(
                ComboShowBean().apply {
                    layerType = 0
                    title = ComboTitleBean().apply {
                        title = sortedSpec.specName ?: ""
                        oriGroupId = "-111"
                    }
                }
            )
            sortedSpec.specValueList?.forEach { specV ->
                //把加价信息需要放在specV里！！！
                if (!inCart) {
                    // Outside the cart, checked follows isDefault "1"; inside the cart the stored
                    // choice is kept.
                    specV.checked = specV.isDefault == "1"
                }

                // Looks up the sku for this single spec value; when none matches, both prices
                // become null.
                val valueSKU = ShopCart.getSkuBySpecValueIds(listOfNotNull(specV.specValueId), this)
                // E.g. model "1" with sku offsetPrice 2 gives 2; model "0" gives null, while
                // salePrice is set either way.
                specV.offsetPrice = if (offsetPriceModel == "1") valueSKU?.offsetPrice else null
                specV.salePrice = valueSKU?.salePrice
                list.add(
                    ComboShowBean().apply {
                        layerType = 4
                        specValue = specV
                    }
                )
            }
        }
        return list
    }

    private fun GoodsItem?.generateBaseComboUIList(): List<ComboShowBean>? {
        if (this == null || baseCombinedSkuList.isNullOrEmpty()) {
            return null
        }
        val list = mutableListOf<ComboShowBean>()
        list.add(
            ComboShowBean().apply {
                layerType = 0
                title = ComboTitleBean().apply {
                    title = Utils.getApp().getString(R.string.base_goods)
                    oriGroupId = "-111"
                }
            }
        )
        // Each row's count is replaced by getShowNum(true), and the row is selected only when that
        // count is above 0.
        baseCombinedSkuList?.goodsZip(true)?.forEach {
            list.add(
                ComboShowBean().apply {
                    layerType = 1
                    baseGoods = it.apply {
                        checkedNum = getShowNum(true)
                        selected = checkedNum > 0
                    }
                }
            )
        }
        return list
    }

    fun generateFreeCombinedUIList(goods: GoodsItem?): List<ComboShowBean>? {
        // No group list means no free section at all.
        val comboGroups = ShopCart.getSpecCheckedCombinedGroupList(goods)
            ?: return null
        val list = mutableListOf<ComboShowBean>()
        comboGroups.forEach { group ->
            if (!inCart) {
                group.freeCombinedSkuList?.forEach { comboSku ->
                    comboSku.checkedNum = 0
                    comboSku.selected = false
                    if (comboSku.isFreeDefault == "1" && ShopCart.comboEnable(comboSku)) {
                        //需要默认选中
                        comboSku.checkedNum =
                            comboSku.checkedNum.takeIf { it > 0 && comboSku.selected }
                                ?: comboSku.chooseNum.toIntOrSome(1)
                        comboSku.selected = comboSku.checkedNum > 0
                    }
                }
            }
            // Counted on the list before goodsZip. Checkbox groups ("1") sum selected counts,
            // others count selected skus: selected counts 2 and 1 give 3 versus 2.
            val groupComboNum = group.freeCombinedSkuList?.sumOf {
                (if (it.selected) {
                    if (group.isCheckBox == "1") it.checkedNum else 1
                } else 0)
            } ?: 0
            list.add(
                ComboShowBean().apply {
                    layerType = 0
                    title = ComboTitleBean().apply {
                        minBuyNum = group.minBuyNum
                        oriGroupId = group.oriGroupId
                        lessBuyNum = group.lessBuyNum
                        title = "${group.groupName}："
                        isCheckBox = group.isCheckBox
                        checkedNum = groupComboNum
                    }
                }
            )
            group.freeCombinedSkuList?.goodsZip(true)?.forEach {
                list.add(
                    ComboShowBean().apply {
                        // isCheckBox "0" gives layer 2; any other value, null included, gives
                        // layer 3.
                        layerType = if (group.isCheckBox == "0") 2 else 3
                        oriGroupId = group.oriGroupId
                        // Each row item takes the group id, a count from getShowNum(false) and the
                        // group's isBasicPrice.
                        baseGoods = it.apply {
                            this.oriGroupId = group.oriGroupId
                            checkedNum = getShowNum(false)
                            isBasicPrice = group.isBasicPrice
                        }
                    }
                )
            }
        }
        return list
    }
}
