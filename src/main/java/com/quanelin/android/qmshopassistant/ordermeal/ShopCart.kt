/*
 * Keeps one in-memory meal-ordering cart of GoodsItem lines, shared by every caller of this
 * object. It covers adding, replacing, deleting and selecting lines, quantity and price totals,
 * and the request maps for order confirmation. The private addGoods deep-copies a line unless told
 * not to and always gives it a fresh uniqueId. Many helpers act on the first checked line. Prices
 * are built in fen by sumGoodsPrice and turned into yuan by the public sum methods. Mutators post
 * EventShopCartGoodsChanged on the EventBus unless isSendEvent is false. splitGoodsByConfirm
 * rebuilds the cart from the confirm response by matching uniqueIds.
 */
package com.quanelin.android.qmshopassistant.ordermeal

import android.content.Context
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.deepClone
import com.quanelin.android.qmshopassistant.extension.getCheckedSku
import com.quanelin.android.qmshopassistant.extension.isPosWeight
import com.quanelin.android.qmshopassistant.extension.setDefaultValue
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.OrderConfirmBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.AttachGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.AttachSettingItem
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.FreeCombinedSku
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsPickNewBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsPickTitle
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsSku
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.PracticeValue
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.SortedPractice
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.SpecValue
import com.quanelin.android.qmshopassistant.ordermeal.event.EventShopCartGoodsChanged
import com.quanelin.android.qmshopassistant.ordermeal.pop.StockCheckPop
import com.quanelin.android.qmshopassistant.tools.ext.fen2yuan
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrSome
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.tools.ext.yuan2fen
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils.add
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils.mul
import org.greenrobot.eventbus.EventBus
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object ShopCart {

    /**
     * A CopyOnWriteArrayList means each forEach walks a snapshot. Setting a line to checked inside
     * a loop, or calling clear() while another caller iterates, therefore never throws
     * ConcurrentModificationException.
     */
    private val mGoodsList: MutableList<GoodsItem> = CopyOnWriteArrayList<GoodsItem>() // 购物车 列表

    const val EVENT_DEFAULT_CART_CHANGED = "default_cart_changed"

    const val EVENT_COMBINE_CHECK_CHANGED = "event_combine_check_changed"

    /**
     * Returns the live backing list, typed as read-only, so callers see later changes without
     * getting a copy.
     */
    fun getGoodsList(): List<GoodsItem> {
        return mGoodsList
    }

    val checkedGoods: GoodsItem?
        get() = mGoodsList.firstOrNull { it.checked }

    /**
     * Gives the weight for a weighed line and checkedNum for any other line, through getGoodsNum.
     * It is 0.0 when no line is checked.
     */
    val checkedGoodsNum: Double
        get() = checkedGoods?.let { getGoodsNum(it) } ?: 0.0

    /** The same list, checked line and number in the forms some callers use. */
    val goodsList: List<GoodsItem> @JvmName("goodsListOf") get() = mGoodsList
    @JvmName("checkedGoodsOf")
    fun getCheckedGoods() = checkedGoods
    @JvmName("checkedGoodsNumOf")
    fun getCheckedGoodsNum() = checkedGoodsNum


    /**
     * Is -1 when no line is checked.
     */
    val checkedPosition: Int
        get() {
            return mGoodsList.indexOfFirst { it.checked }
        }

    // region ---------------------- 商品增删改查合并 ------------------------------------------------------------

    fun addGoodsWithBarcode(goodsItem: GoodsItem, barcode: String) {
        // 扫码选中barcode对应的规格，add商品
        val skuItem = goodsItem.goodsSkuList?.find { it.barcode == barcode }
        // When no SKU carries this barcode, nothing is pre-checked and the goods is still added
        // with its existing spec state.
        if (skuItem != null) {
            // Marks as checked every spec value whose id appears in the matched SKU's items.
            // Values that were checked before stay checked.
            goodsItem.sortedSpecList?.flatMap { it.specValueList ?: listOf() }?.let { specValueList ->
                skuItem.skuItemList?.forEach { sku ->
                    specValueList.find { itemSpecValueList ->
                        itemSpecValueList.specValueId == sku?.specValueId
                    }?.apply {
                        checked = true
                    }
                }
            }
        }
        // checkSpec is false so the spec values set above take effect; setDefaultValue still runs
        // with its default of true.
        addGoods(goods = goodsItem, checkSpec = false)
    }

    /**
     * 添加商品。默认checked，默认select sku
     */
    fun addGoods(
        goods: GoodsItem,
        setDefaultValue: Boolean = true,
        checkSpec: Boolean = true,
        checkedNum: Int = 1,
        isSendEvent: Boolean = true
    ): GoodsItem {
        // Inserts the copy at position 0, so a newly added goods always appears at the top of the
        // cart.
        val addGoods = addGoods(
            goods,
            0,
            setDefaultValue = setDefaultValue,
            checkSpec,
            checkedNum, true
        )
        // Makes the new line, now at index 0, the only checked line.
        mGoodsList.forEachIndexed { pos, g1 ->
            g1.checked = pos == 0
        }
        if (isSendEvent) {
            // Action 0 marks an add; deleteGoods posts 1 and checkGoods posts 2.
            EventBus.getDefault().post(
                EventShopCartGoodsChanged(action = 0, goodsId = goods.goodsId)
            )
        }
        return addGoods
    }

    /**
     * 添加多个商品
     */
    fun addGoodsList(goodsList: MutableList<GoodsItem>?, checkFirst: Boolean = true, isSendEvent: Boolean = true, shouldCopy: Boolean = true) {
        // A null or empty list returns before any event is posted.
        if (goodsList.isNullOrEmpty()) return
        goodsList.forEach {
            // The insert position 999999 is clamped to the list size, so each item is appended.
            // Defaults are not applied, the item's own checkedNum is kept, and shouldCopy decides
            // whether a deep copy is made.
            addGoods(
                it,
                999999,
                false,
                true,
                it.checkedNum,
                shouldCopy
            )
        }
        // The whole cart is re-sorted here, including lines added earlier. sortedByDescending on a
        // Boolean puts lines with an empty discountList first, and the sort is stable, so order
        // holds within each group. Example: [A(discount), B, C(discount)] becomes [B, A, C].
        val copy = mGoodsList.toList()
        // 把全品折扣的排序放到最后面
        val sorted = copy.sortedByDescending { it.discountList.isNullOrEmpty() }
        mGoodsList.clear()
        mGoodsList.addAll(sorted)
        // With checkFirst false, every line ends up unchecked.
        mGoodsList.forEachIndexed { index, goodsItem ->
            goodsItem.checked = if (checkFirst) index == 0 else false // 多个默认选中第一个
        }

        if (isSendEvent) EventBus.getDefault().post(EventShopCartGoodsChanged())
    }

    fun replaceGoods(
        oldItem: GoodsItem,
        newItem: GoodsItem,
        isSendEvent: Boolean = true
    ): Int {
        // 替换商品
        val index = mGoodsList.indexOf(oldItem)
        if (index != -1) {
            // newItem goes in as passed: it is not cloned and no uniqueId is assigned.
            mGoodsList[index] = newItem
            if (isSendEvent) {
                // The replaced index is passed as the first constructor argument, in the slot that
                // other callers fill with an action code.
                EventBus.getDefault().post(
                    EventShopCartGoodsChanged(index, goodsId = newItem.goodsId)
                )
            }
        }
        // Returns -1 when oldItem is not in the cart, and in that case no event is posted.
        return index
    }

    private fun addGoods(
        goods: GoodsItem,
        insPos: Int,
        setDefaultValue: Boolean,
        checkSpec: Boolean,
        checkedNum: Int = 1,
        clone: Boolean = true
    ): GoodsItem {
        // 需要时深拷贝
        val copy2 = if (clone){ deepClone(goods)}else{goods}
        // A new uniqueId is assigned even when clone is false, so the caller's own object is
        // changed and loses its previous uniqueId.
        copy2.uniqueId = generateUUID() // 生成购物车唯一id

        if (setDefaultValue) {
            // Defaults are applied to the copy, never to the caller's goods.
            setDefaultValue(goods = copy2, checkSpec = checkSpec, checkedNum = checkedNum)
        }

        // Clamps the position into 0..size. Example: size 3 and insPos 999999 gives 3, which
        // appends.
        val insertPos = insPos.coerceAtMost(mGoodsList.size).coerceAtLeast(0)
        mGoodsList.add(insertPos, copy2)
        return copy2
    }

    fun deleteGoods(goods: GoodsItem, isSendEvent: Boolean = true) {
        // remove uses equality and drops only the first matching line. The event is posted even
        // when nothing was removed.
        mGoodsList.remove(goods)
        if (isSendEvent) EventBus.getDefault().post(
            EventShopCartGoodsChanged(action = 1, goodsId = goods.goodsId)
        )
    }

    /**
     * Acts only on the first checked line. With no checked line it does nothing and posts no
     * event.
     */
    fun deleteCheckedGoods(isSendEvent: Boolean = true) {
        val checked = mGoodsList.firstOrNull { it.checked }
        if (checked != null) {
            deleteGoods(checked, isSendEvent)
        }
    }

    fun setCheckedGoods(goodsItem: GoodsItem) {
        // Clears all checks first, so exactly one line stays checked afterwards.
        getGoodsList().forEach { it.checked = false }
        // Matches by uniqueId first, so the exact cart line wins. If no line has that uniqueId, it
        // falls back to the first line with the same goodsId.
        val checkIndex = getGoodsList().indexOfFirst { it.uniqueId == goodsItem.uniqueId }.takeIf { it >= 0 }
            ?: getGoodsList().indexOfFirst { it.goodsId == goodsItem.goodsId }
        getGoodsList()[checkIndex].checked = true
    }

    fun getGoodsNum(goods: GoodsItem): Double {
        // Only the string "1" counts as weighed; for those lines the weight field is the quantity.
        return if (goods.isPosWeigh == "1") {
            // 称重
            goods.weight
        } else {
            goods.checkedNum.toDouble()
        }
    }

    /**
     * 购物车中同一商品的购买数量之和
     */
    fun getCheckedNum(goods: GoodsItem): Int {
        // Adds up checkedNum over every line sharing the goods id. Example: two lines of the same
        // goods with 2 and 3 give 5. Weighed lines add their checkedNum, not their weight.
        var num = 0
        mGoodsList.asSequence().filter { it.goodsId == goods.goodsId }.forEach {
            num += it.checkedNum
        }
        return num
    }

    /**
     * 单位换算
     * @param goodsUnit  商品单位
     * @param weightUnit  称重接口返回的单位
     */
    fun unitRatio(goodsUnit: String, weightUnit: String): Double {
        // Gives the factor that turns a reading in weightUnit into the goods unit. Example: a
        // scale reading in kg for goods sold in g gives 1000.0, so 0.35 kg becomes 350. Units are
        // compared lower-cased, or against app string resources. Any pair not listed falls back to
        // 1.0.
        return when {
            weightUnit.lowercase() == "kg" -> {
                when {

                    goodsUnit.lowercase() == "kg" || goodsUnit == Utils.getApp().getString(R.string.kg) || goodsUnit == Utils.getApp().getString(R.string.kilogram) -> 1.0

                    goodsUnit.lowercase() == "g" || goodsUnit == Utils.getApp().getString(R.string.g) -> 1000.0

                    // Goods priced in the R.string.jin unit get 2.0 per kg here, and 0.002 per g
                    // in the next branch.
                    goodsUnit == Utils.getApp().getString(R.string.jin) -> 2.0

                    else -> 1.0
                }
            }

            weightUnit.lowercase() == "g" -> {
                when {

                    // A gram reading for goods sold in kg is scaled down: 350 g times 0.001 gives
                    // 0.35.
                    goodsUnit.lowercase() == "kg" || goodsUnit == Utils.getApp().getString(R.string.kg) || goodsUnit == Utils.getApp().getString(R.string.kilogram) -> 0.001

                    goodsUnit.lowercase() == "g" || goodsUnit == Utils.getApp().getString(R.string.g) -> 1.0

                    goodsUnit == Utils.getApp().getString(R.string.jin) -> 0.002

                    else -> 1.0
                }
            }

            else -> 1.0
        }
    }

    /**
     * Quantity is capped at 999: at 999 the method returns without a change or an event. Nothing
     * happens when no line is checked.
     */
    fun goodsNumAdd(isSendEvent: Boolean) {
        checkedGoods?.let {
            if (it.checkedNum == 999) return
            it.checkedNum = it.checkedNum + 1
            if (isSendEvent) EventBus.getDefault()
                .post(EventShopCartGoodsChanged(goodsId = it.goodsId))
        }
    }

    /**
     * Quantity never drops below 1. The event is posted even when nothing changed or no line is
     * checked, and then its goodsId is null.
     */
    fun goodsNumMin() {
        checkedGoods?.let {
            if (it.checkedNum > 1) {
                it.checkedNum = it.checkedNum - 1
            }
        }
        EventBus.getDefault()
            .post(EventShopCartGoodsChanged(goodsId = checkedGoods?.goodsId))
    }

    /**
     * Does nothing when preGoods is null or not in the cart by equality.
     */
    fun checkGoods(preGoods: GoodsItem?, callback: ((GoodsItem) -> Unit)? = null) {
        if (preGoods != null && isGoodsInCart(goods = preGoods)) {
            // 有回调的组合商品，先清空组合品的选中状态
            if (null != callback && preGoods.type == "3") {
                preGoods.baseCombinedSkuList?.forEach {
                    it.checked = false
                }
                val groupItemList = getSpecCheckedCombinedGroupList(preGoods)
                groupItemList?.forEach {
                    it.freeCombinedSkuList?.forEach { sku ->
                        sku.checked = false
                    }
                }
            }
            val currCheckedItem = checkedGoods

            // The comparison uses equality. When preGoods is already the checked line the checks
            // stay as they are, but the action 2 event and the callback still fire.
            if (currCheckedItem != preGoods) {
                currCheckedItem?.checked = false
                preGoods.checked = true
            }
            EventBus.getDefault().post(EventShopCartGoodsChanged(action = 2, goodsId = preGoods.goodsId))

            callback?.invoke(preGoods)
        }
    }

    fun isGoodsInCart(goods: GoodsItem): Boolean {
        return mGoodsList.contains(goods)
    }

    fun clear(isSendEvent: Boolean = true) {
        mGoodsList.clear()
        if (isSendEvent) EventBus.getDefault().post(EventShopCartGoodsChanged())
    }

    /**
     * Rebuilds the cart from already prepared objects with no copy, no default values, no checked
     * line and no events. addGoodsList still gives every line a new uniqueId and moves discounted
     * lines to the end.
     */
    private fun replaceAllGoods(list: List<GoodsItem>) {
        clear(isSendEvent = false)
        addGoodsList(list.toMutableList(), checkFirst = false, isSendEvent = false, shouldCopy = false)
    }

    // endregion

    // region ---------------------- Entity 属性获取方法 ------------------------------------------------------------

    fun getGoodsType(gs: GoodsItem): Int {
        // 1：单品商品；2：规格商品；3：业务组合商品；
        return when {

            // Type "3" always wins, even when the goods also has attaches, specs or practices.
            gs.type == "3" -> 3
            // A goods with no attach, spec or practice list counts as a single item (1). Any one
            // of those lists being non-empty makes it 2.
            gs.attachGoodsList.isNullOrEmpty() && gs.sortedSpecList.isNullOrEmpty() && gs.sortedPracticeList.isNullOrEmpty() -> 1

            else -> 2
        }
    }

    /**
     * 组合品内是否有附加加做法 or 规格
     */
    fun isHaveAttachPracticeSpec(combineGoods: CombinedGoods): Boolean {
        // True when any of attach list, practice list or SKU item list is non-empty.
        return !(combineGoods.attachGoodsList.isNullOrEmpty()
                && combineGoods.sortedPracticeList.isNullOrEmpty()
                && combineGoods.skuItemList.isNullOrEmpty())
    }

    /**
     * 总购买量
     */
    fun sumTotalCount(): Int {
        // Adds up checkedNum over all lines, so a weighed line counts as its checkedNum, not its
        // weight.
        var totalGoodsCount = 0
        mGoodsList.forEach {
            totalGoodsCount += it.checkedNum
        }
        return totalGoodsCount
    }

    /**
     * 获取商品总金额（包括附加，做法，规格）
     * 不包含全品折扣
     * 注意：单位为元
     * @param goods
     * @param isMarket  是否优先使用市场价
     * @return
     */
    fun sumGoodsAmount(
        goods: GoodsItem,
        sumAttach: Boolean = true,
        isMarket: Boolean = false
    ): Double {
        // For weighed goods the attaches are added once instead of being multiplied by the weight.
        // Example: unit price 10 yuan, weight 1.5 and attaches of 200 fen give 2 + 15 = 17 yuan.
        // Other goods multiply the full unit price, attaches included, by checkedNum.
        return if (goods.isPosWeigh == "1") {   // 是否称重
            // 称重商品的附加不按重量计价
            add(
                fen2yuan(goods.attachGoodsList.sumAmountA()), // 附加
                mul(
                    sumGoodsPriceYuan(goods, false, isMarket, isRevisePrice = true),
                    getGoodsNum(goods)
                ) // 单价 × 重量
            ).coerceAtLeast(0.0)
        } else {
            (mul(
                sumGoodsPriceYuan(goods, sumAttach, isMarket, isRevisePrice = true),
                getGoodsNum(goods)
            )).coerceAtLeast(0.0)
        }

    }

    /**
     * 获取商品总价（包括附加，做法，规格）
     * 不包含全品折扣
     * 注意：单位为【分】
     * @param goods
     * @param isRevisePrice true 优先使用改价
     * @param isMarket  是否优先使用市场价
     * @return
     */
    private fun sumGoodsPrice(
        goods: GoodsItem, sumAttach: Boolean = true,
        isMarket: Boolean = false, isRevisePrice: Boolean = true
    ): Double {

        var price = when {
            //临时菜品逻辑
            goods.extInfo?.isPosTempDish == "1" -> {
                // A temporary dish takes tempDishPrice times 100 and skips the SKU, market price
                // and revise price entirely. The attach, practice and combo steps below still
                // apply.
                toDoubleOrZero(goods.tempDishPrice) * 100
            }

            else -> {
                val currentSKu = getCheckedSku(goods)
                // The market price belongs to the checked SKU; with no checked SKU, every branch
                // below falls back to 0.
                val marketPrice: String? = currentSKu?.marketPrice

                // Order of precedence: the market price when isMarket is set and it is not blank,
                // then the revise price when isRevisePrice is set and one exists, then the sale
                // price. Only the revise price is multiplied by 100; the market and sale prices
                // are used as stored.
                when {
                    //市场价参与计算
                    isMarket && !marketPrice.isNullOrBlank() ->
                        toDoubleOrZero(marketPrice)

                    //优先改价
                    isRevisePrice -> {
                        //有改价
                        if (!currentSKu?.revisePrice.isNullOrEmpty()) {
                            //改价
                            toDoubleOrZero(currentSKu?.revisePrice) * 100
                        } else {
                            //真实售价
                            toDoubleOrZero(currentSKu?.salePrice)
                        }
                    }
                    //售价
                    else -> {
                        // The same sale-price value is used whether or not isRevisePrice was set.
                        toDoubleOrZero(currentSKu?.salePrice)
                    }
                }
            }
        }

        // 加上附加的总额
        if (sumAttach) price = add(price, goods.attachGoodsList.sumAmountA())
        // 加上做法
        price = add(price, goods.sortedPracticeList.sumAmountP())

        // Combo extras are added only when isRevisePrice is true. With it false, a type "3" goods
        // is priced without its base or free combos.
        if (goods.type == "3" && isRevisePrice) {

            // 组合套餐价格 = 基础套餐（附加 + 做法）+ 规格组合品（附加 + 做法 + 加价）× 数量

            price = goods.baseCombinedSkuList?.filter { comboEnable(it) }
                ?.fold(price) { total, combo ->
                    var temp = 0.0
                    // Each enabled base combo adds its attaches (when sumAttach) and practices
                    // once, not multiplied by its checkedNum.
                    if (sumAttach) temp = combo.attachGoodsList.sumAmountA()
                    temp = add(temp, combo.sortedPracticeList.sumAmountP())
                    add(total, temp)
                } ?: price

            // Free combos count only when checked, in status "10", and with inventory above zero.
            // Inventory is parsed with 9999.0 as the fallback value.
            price = getSpecCheckedCombinedGroupList(goods)
                ?.flatMap { it.freeCombinedSkuList ?: listOf() }
                ?.filter { it.checked && it.status == "10" && toDoubleOrSome(it.inventory, 9999.0) > 0 }
                ?.fold(price) { total, combo ->
                    var temp = 0.0
                    if (sumAttach) temp = combo.attachGoodsList.sumAmountA()
                    temp = add(temp, combo.sortedPracticeList.sumAmountP())
                    temp = add(temp, toDoubleOrZero(combo.freeUpPrice))
                    // Each free combo's attaches, practices and freeUpPrice are multiplied by its
                    // own checkedNum. Example: freeUpPrice 300 with nothing else and checkedNum 2
                    // adds 600.
                    add(total, mul(temp, combo.checkedNum.toDouble()))
                }  ?: price
        }
        return price
    }

    /**
     * 获取组合品价格
     */
    private fun sumCombinePrice(combine: CombinedGoods, sumAttach: Boolean = true): Double {
        // Practices are not included here, unlike the free combo step in sumGoodsPrice.
        var price = if (sumAttach) combine.attachGoodsList.sumAmountA() else 0.0
        return add(price, toDoubleOrZero(combine.freeUpPrice))
    }


    fun sumCombineAmount(combine: CombinedGoods, sumAttach: Boolean = true): Double {
        // Unit combo price times the combo's checkedNum. Example: 150 attach plus freeUpPrice 300
        // with checkedNum 2 gives 900.
        return mul(sumCombinePrice(combine, sumAttach), combine.checkedNum.toDouble())
    }

    /**
     * 获取商品总价（包括附加，做法，规格）
     * 不包含全品折扣
     * 注意：单位为【元】
     * @param goods
     * @param isRevisePrice true 优先使用改价
     * @param isMarket  是否优先使用市场价
     * @return
     */
    fun sumGoodsPriceYuan(
        goods: GoodsItem,
        sumAttach: Boolean = true,
        isMarket: Boolean = false,
        isRevisePrice: Boolean = true
    ): Double {
        // Divides the fen total from sumGoodsPrice down to yuan with fen2yuan.
        return fen2yuan(sumGoodsPrice(goods, sumAttach, isMarket, isRevisePrice))
    }

    /**
     * 获取商品做法的总价格
     */
    private fun List<SortedPractice>?.sumAmountP(): Double {
        // Adds the price of each checked practice value. An unparsable price counts as 0.
        var price = 0.0
        this?.flatMap { it.practiceValueList ?: listOf() }?.filter {
            it.checked
        }?.forEach {
            price = add(price, toDoubleOrZero(it.price))
        }
        // The sum is multiplied by 100, so practice prices are read in yuan and returned in fen.
        // Example: 1.5 + 2 gives 350.
        return mul(price, 100.0)
    }

    /**
     * 获取商品附加的总价格
     */
    fun List<AttachGoods>?.sumAmountA(): Double {
        // Each attach adds attachGoodsPrice times its checkedNum, with no scaling and whatever its
        // status or inventory. Lines with checkedNum 0 add nothing.
        var price = 0.0
        this?.forEach {
            price = add(price, mul(toDoubleOrZero(it.attachGoodsPrice), it.checkedNum.toDouble()))
        }
        return price
    }


    /**
     * 获取总价 （购物车）
     * @return
     */
    fun sumTotalAmount(): Double {
        // Every line goes through sumGoodsAmount with the defaults: attaches included, no market
        // price, revise price preferred. The result is in yuan.
        var amount = 0.0
        mGoodsList.forEach {
            amount = add(amount, sumGoodsAmount(it))
        }
        return amount
    }

    fun sumTotalAmountFen(): Double {
        // The yuan total converted back to fen.
        return yuan2fen(sumTotalAmount())
    }

    // endregion

    private fun generateUUID(): String {
        return UUID.randomUUID().toString()
    }

    fun generateConfirmParams(): MutableList<Any> {
        val arrayList = ArrayList<Any>()
        // Builds one confirm map per cart line, in cart order.
        mGoodsList.forEach {
            val map = goods2ConfirmParams(it)
            arrayList.add(map)
        }
        return arrayList
    }


    /**
     * 购物车转确认单参数
     * @param goods
     * @return
     */
    fun goods2ConfirmParams(goods: GoodsItem, isGift: Boolean = false): Map<Any, Any> {

        val map = mutableMapOf<Any, Any>()

        // 商品数量
        map["num"] = getGoodsNum(goods)

        // isGift is written only when true; otherwise the key is absent.
        if (isGift) map["isGift"] = "1" // 赠品
        map["isPosWeigh"] = goods.isPosWeigh ?: "0" // 是否称重商品 0-否；1-是
        goods.goodsId?.let { map["goodsId"] = it } // 商品id
        // A line without a uniqueId gets a new random one on each call, so repeated calls send
        // different ids.
        map["uniqueId"] = goods.uniqueId ?: generateUUID() // 前端自生的唯一id
        goods.buyRemarks?.let { map["buyRemarks"] = it } // 购买备注
        // skuId is sent only when a checked SKU exists.
        getCheckedSku(goods)?.skuId?.let {
            map["skuId"] = it
        } // sku id
        val practiceList = generatePracticeParams(goods.sortedPracticeList) // 做法
        // practiceList and attachList are left out when empty, so their absence means none are
        // selected.
        if (practiceList.isNotEmpty()) map["practiceList"] = practiceList
        val attachList = generateAttachParams(goods.attachGoodsList) // 附加
        if (attachList.isNotEmpty()) map["attachList"] = attachList

        if (goods.extInfo?.isPosTempDish == "1") {  // 是否临时菜
            // Temporary dishes also send their name and their raw price string, defaulting to ""
            // and "0".
            map["isPosTempDish"] = "1"
            map["tempDishName"] = goods.tempDishName ?: "" // 名字
            map["tempDishPrice"] = goods.tempDishPrice ?: "0" // 临时菜品价格
        }

        val combineList = mutableListOf<Any>()
        // Base combos go through the same comboEnable filter as in sumGoodsPrice, so the request
        // and the price cover the same base items.
        goods.baseCombinedSkuList?.filter { comboEnable(it) }
            ?.forEach { sku ->

                val skuMap = mutableMapOf<Any, Any>()
                // Base combo entries always carry the group id "0", while free combo entries take
                // their oriGroupId.
                skuMap["groupId"] = "0" // 基础套餐的组id
                sku.name?.let {
                    skuMap["name"] = it // 组合商品名
                }

                skuMap["num"] = sku.checkedNum // 组合商品数量
                sku.combinedSkuId?.let {
                    skuMap["skuId"] = it
                } // 组合商品skuid
                sku.combinedGoodsId?.let {
                    skuMap["goodsId"] = it
                } // 组合商品spuid

                val poList = generatePracticeParams(sku.sortedPracticeList) // 做法
                if (poList.isNotEmpty()) skuMap["practiceList"] = poList
                val aoList = generateAttachParams(sku.attachGoodsList)  // 附加
                if (aoList.isNotEmpty()) skuMap["attachList"] = aoList
                sku.subGoodsBuyRemarks?.let {
                    skuMap["buyRemarks"] = it
                }
                combineList.add(skuMap)
            }

        // Uses the same checked, status "10" and inventory filter as the free combo pricing in
        // sumGoodsPrice.
        getSpecCheckedCombinedGroupList(goods)?.flatMap { it.freeCombinedSkuList ?: listOf() }
            ?.filter { it.checked && it.status == "10" && toDoubleOrSome(it.inventory, 9999.0) > 0 }
            ?.forEach { combine ->

                val skuMap = mutableMapOf<Any, Any>()

                // 业务组合名称
                combine.name?.let {
                    skuMap["name"] = it
                }

                skuMap["num"] = combine.checkedNum // 组合商品数量

                // 价格
                combine.freeUpPrice?.let {
                    // The free combo's freeUpPrice string is sent as price; base combo entries
                    // have no price key.
                    skuMap["price"] = it
                }
                combine.oriGroupId?.let { skuMap["groupId"] = it }
                combine.combinedSkuId?.let { skuMap["skuId"] = it } // 组合商品skuid
                combine.combinedGoodsId?.let { skuMap["goodsId"] = it } // 组合商品spuid

                val poList = generatePracticeParams(combine.sortedPracticeList) // 做法
                if (poList.isNotEmpty()) skuMap["practiceList"] = poList

                val aoList = generateAttachParams(combine.attachGoodsList)  // 附加
                if (aoList.isNotEmpty()) skuMap["attachList"] = aoList
                combine.subGoodsBuyRemarks?.let { skuMap["buyRemarks"] = it }

                combineList.add(skuMap)
            }

        // combinedList is left out when there are no combo entries.
        if (combineList.isNotEmpty()) map["combinedList"] = combineList

        // 临时改价标识
        goods.extInfo?.isPosTempReprice?.let { map["isPosTempReprice"] = it }
        // 改价信息
        getCheckedSku(goods)?.apply {
            // reprice and repriceReason come from the checked SKU and are sent as stored, without
            // scaling.
            revisePrice?.let { map["reprice"] = it } // 改价
            revisePriceReason?.let { map["repriceReason"] = it } // 改价理由
        }

        return map
    }

    /**
     * Writes one entry per checked practice value, so a practice with two checked values produces
     * two entries sharing id and name. Missing fields become "".
     */
    private fun generatePracticeParams(practiceList: List<SortedPractice>?): MutableList<Any> {
        val ppoList = mutableListOf<Any>()

        practiceList?.forEach { po ->
            po.practiceValueList?.filter { poItem -> poItem.checked }?.forEach { poItem ->

                val pItem = mutableMapOf<Any, Any>()
                pItem["id"] = po.practiceId ?: ""
                pItem["name"] = po.practiceName ?: ""
                pItem["value"] = poItem.practiceValue ?: ""
                pItem["valueId"] = poItem.practiceValueId ?: ""

                ppoList.add(pItem)
            }
        }

        return ppoList
    }

    private fun generateAttachParams(attachList: List<AttachGoods>?): MutableList<Any> {
        val paList = mutableListOf<Any>()

        // Keeps attaches with checkedNum above 0, status "10" and inventory above zero, using
        // 9999.0 as the inventory fallback.
        attachList?.filter { it.checkedNum > 0 && it.status == "10" && toDoubleOrSome(it.inventory, 9999.0) > 0 }
            ?.forEach { ao ->

                val aItem = mutableMapOf<Any, Any>()
                aItem["num"] = ao.checkedNum
                aItem["id"] = ao.attachGoodsId ?: ""
                paList.add(aItem)
            }

        return paList
    }

    /**
     * Returns the first SKU whose every item spec value id is in specValueIds. An SKU with an
     * empty item list matches anything. A null item list, or null specValueIds, never matches.
     */
    fun getSkuBySpecValueIds(specValueIds: List<String>?, goods: GoodsItem?): GoodsSku? {
        if (goods?.goodsSkuList == null) return null
        for (i in goods.goodsSkuList!!.indices) {
            val sku = goods.goodsSkuList!![i]
            if (sku.skuItemList?.all { vo1 -> specValueIds?.any { vo1?.specValueId == it } == true } == true) return sku
        }
        return null
    }

    /**
     * Delegates to setDefaultValue with its default checkedNum.
     */
    fun setGoodsDefaultValue(goods: GoodsItem, checkSpec: Boolean) = setDefaultValue(goods, checkSpec)

    fun getCheckedGoodsSku(goods: GoodsItem?) = getCheckedSku(goods)

    /**
     * Groups with no skuId, or skuId "0", apply to every SKU and are always kept. Other groups are
     * kept only when their skuId equals the checked SKU's id. Returns null for a null goods or a
     * null group list.
     */
    fun getSpecCheckedCombinedGroupList(goods: GoodsItem?): List<FreeCombinedSku>? {
        if (goods == null) return null
        return goods.freeCombinedGroupList?.filter { group ->
            if (group.skuId != null && group.skuId != "0") {
                val checkedSku =getCheckedSku(goods)
                checkedSku?.skuId == group.skuId
            } else {
                true
            }
        }?.toMutableList()
    }

    /**
     * Returns an empty list when there are no specs. Otherwise it returns every checked spec value
     * across all spec groups.
     */
    fun getGoodsCheckedSpecValueList(goods: GoodsItem?): MutableList<SpecValue> {
        if (goods?.sortedSpecList.isNullOrEmpty()) return mutableListOf()
        return goods?.sortedSpecList!!.flatMap { it -> it.specValueList ?: listOf() }
            .filter { it.checked }.toMutableList()
    }

    fun getGoodsCheckedPracticeValueList(goods: GoodsItem): MutableList<PracticeValue> {
        if (goods.sortedPracticeList.isNullOrEmpty()) return mutableListOf()
        return goods.sortedPracticeList!!
            .flatMap { it -> it.practiceValueList ?: listOf() }
            .filter { it.checked }.toMutableList()
    }

    /**
     * Returns the attaches with checkedNum above 0, whatever their status.
     */
    fun getGoodsCheckedAttachGoodsList(goods: GoodsItem): MutableList<AttachGoods> {
        if (goods.attachGoodsList.isNullOrEmpty()) return mutableListOf()
        return goods.attachGoodsList!!.filter { it.checkedNum > 0 }.toMutableList()
    }

    fun getGoodsComboList(goods: GoodsItem): MutableList<CombinedGoods> {
        // Enabled base combos come first, followed by free combos from the SKU-matching groups
        // that are in status "10" with stock. Unlike the price and request paths, free combos here
        // are not filtered by checked.
        val combineGoodsList =
            goods.baseCombinedSkuList?.filter { comboEnable(it) }?.toMutableList() ?: mutableListOf()
        getSpecCheckedCombinedGroupList(goods)?.flatMap { it.freeCombinedSkuList ?: listOf() }
            ?.filter { it.status == "10" && toDoubleOrSome(it.inventory, 9999.0) > 0 }
            ?.forEach { combineGoodsList.add(it) }
        return combineGoodsList
    }

    /**
     * 获取当前业务组合商品 组合品里的基础套餐和规格选中项
     * @param goods: 业务组合商品
     * @return: 组合品里的基础套餐和规格选中项
     */
    fun getGoodsComboChecked(goods: GoodsItem?): CombinedGoods? {
        // Only combo goods (type "3") can have a checked combo; anything else gives null.
        if (goods == null || goods.type != "3") {
            return null
        }
        // Returns null only when both the base list and the SKU-matching free groups are empty.
        // Otherwise it gives the first checked entry from getGoodsComboList, or null when none is
        // checked.
        var comboEmpty = goods.baseCombinedSkuList.isNullOrEmpty()
        if (comboEmpty) {
            comboEmpty = getSpecCheckedCombinedGroupList(goods).isNullOrEmpty()
        }
        if (comboEmpty) return null
        return getGoodsComboList(goods)
            .find { c1 -> c1.checked }
    }

    fun getLimitTitle1(minNum: Int, maxNum: Int): String {
        return "起购 ${minNum} 份，限购 ${maxNum} 份"
    }


    fun getLimitTitle2(minNum: Int): String {
        // A minimum of zero or below yields an empty subtitle.
        if (minNum <= 0) return ""
        return "必选 ${minNum} 份"
    }


    fun getLimitTitle4(minNum: Int, maxNum: Int): String {
        return "起购 ${minNum} 份，限购 ${maxNum} 份，必选"
    }

    fun makeAttachTitle1(
        main: String?,
        mainTitle: String,
        setting: AttachSettingItem?
    ): GoodsPickNewBean {
        val item = GoodsPickNewBean()
        item.layerType = 0
        item.title = makeAttachTitleTitle(main, mainTitle, setting)
        return item
    }

    fun makeAttachTitleTitle(
        main: String?,
        mainTitle: String,
        setting: AttachSettingItem?
    ): GoodsPickTitle {

        // The setting applies only when limitType is "2" for a title without a main id, and "1"
        // for one with a main id. A null setting never matches.
        val isMatch = setting?.limitType == if (main.isNullOrEmpty()) "2" else "1"
        val title = GoodsPickTitle()
        title.id = main
        title.titleStr = mainTitle
        title.subTitleStr = if (isMatch) {
            val min = setting?.minNum ?: 0
            val max = setting?.maxNum ?: 0
            // isLimit 1 and 4 show the minimum and maximum, 2 shows only the minimum, and any
            // other value leaves the subtitle null. Missing min or max counts as 0.
            when (setting?.isLimit) {
                1 -> getLimitTitle1(min, max)
                2 -> getLimitTitle2(min)
                4 -> getLimitTitle4(min, max)
                else -> null
            }
        } else null
        return title
    }

    fun comboEnable(combo: CombinedGoods?): Boolean {
        // A combo counts only when it is in status "10", has inventory above zero (9999.0 is the
        // fallback) and has clearStatus "1". A null combo is never enabled.
        return if (combo == null) false else combo.status == "10" && toDoubleOrSome(
            combo.inventory, 9999.0
        ) > 0 && combo.clearStatus == "1"
    }


    /**
     * 库存提醒
     */
    fun showStockCheckPop(
        cxt: Context,
        isForce: Boolean,
        msg: String,
        block: ((Boolean) -> Unit)? = null
    ) {
        // The block receives false on cancel and on dismiss. On OK it receives the value passed by
        // the pop.
        StockCheckPop(cxt, isForce).setData(msg).setCancelCallback { block?.invoke(false) }
            .setOnDismissCallback { block?.invoke(false) }
            .setOkCallback { block?.invoke(it) }.showPop()
    }


    // 设置 改价金额
    fun setCheckedGoodsPrice(revisePrice: String, revisePriceReason: String?) {
        // With no checked line, or no checked SKU, it returns without changing anything or posting
        // an event.
        val currentSku = getCheckedSku(checkedGoods) ?: return
        // The revise price is stored as the given string; sumGoodsPrice later multiplies it by
        // 100.
        currentSku.revisePrice = revisePrice
        currentSku.revisePriceReason = revisePriceReason

        EventBus.getDefault().post(EventShopCartGoodsChanged())
    }

    /**
     * 确认单返回数据后，创建新的购物车数据
     */
    fun splitGoodsByConfirm(confirmBean: OrderConfirmBean): MutableList<Any> {
        val newList = mutableListOf<Any>()

        // The confirm response's items and discountItems are both processed, and a missing list
        // counts as empty.
        val items = confirmBean.items ?: listOf()
        val discountItems = confirmBean.discountItems ?: listOf()

        var dvdHeader = false
        // union builds a set, so an entry present in both lists, or twice in one list, is handled
        // once.
        items.union(discountItems).forEach { confirmGoodsItem ->
            if (confirmGoodsItem.discountList.isNullOrEmpty().not()) {
                // A single "" marker goes before the first entry that has discounts. The returned
                // list therefore mixes that String with GoodsItem objects.
                if (!dvdHeader) {
                    dvdHeader = true
                    newList.add("") //添加分割线
                }
            }
            // Deep-copies the current cart line whose uniqueId equals originalUniqId. Entries with
            // no match are dropped.
            val newItem = CloneUtils.deepClone(
                mGoodsList.find { it.uniqueId == confirmGoodsItem.originalUniqId },
                GoodsItem::class.java
            )
            if (newItem != null) {
                // Weighed lines get quantity 1; other lines take the confirm num, with 0 when it
                // is unparsable.
                newItem.checkedNum = if (isPosWeight(newItem)) 1 else confirmGoodsItem.num.toIntOrZero()
                newItem.checked = false
                newItem.discountList = confirmGoodsItem.discountList
                newItem.directPrice = confirmGoodsItem.directPrice
                newItem.marketPrice = confirmGoodsItem.marketPrice
                newItem.actualAmount = confirmGoodsItem.actualAmount
                newItem.subTotalAmount = confirmGoodsItem.subTotalAmount
                newItem.isFromConfirm = true
                newList.add(newItem)
            }
        }

        // Only the GoodsItem entries replace the cart, without copying, so the cart and the
        // returned list hold the same objects. Those objects receive new uniqueIds and discounted
        // lines are moved to the end.
        replaceAllGoods(newList.filterIsInstance<GoodsItem>())
        return newList
    }

    fun isNonBusinessIncomeGoods(): Boolean {
        // True when any line has isNonBusinessIncome "1".
        return mGoodsList.any { it.extInfo?.isNonBusinessIncome == "1" }
    }
}
