/*
 * Holds an in-memory list of goods picked to join a locally saved default cart, and merges those
 * picks into the cart. addChooseGoods and removeChooseGoods edit the picks and set goodsState to 1
 * or 0. setDefaultGoods merges the picks with the stored JSON, saves the result, clears the picks
 * and posts EVENT_DEFAULT_CART_CHANGED. setGoodsState marks listed goods that are already in the
 * saved cart with state 2.
 */
package com.quanelin.android.qmshopassistant.ordermeal

import android.view.View

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.getDefaultGoodsJson
import com.quanelin.android.qmshopassistant.tools.saveDefaultGoodsJson

import org.greenrobot.eventbus.EventBus

object DefaultShopCart {
    const val EVENT_DEFAULT_CART_CHANGED = "default_cart_changed"

    /**
     * Pending picks shared by every caller of this object; they are not saved until
     * setDefaultGoods runs.
     */
    private val goodsList: MutableList<GoodsItem> = mutableListOf()

    /**
     * 获取本地默认购物车列表
     */
    private fun getDefaultGoodsList(): List<GoodsItem> {
        // Storage is read and parsed on every call, so each weighed add reads the saved cart
        // again.
        val defaultGoodsJson = getDefaultGoodsJson()
        return if (defaultGoodsJson.isEmpty())
            mutableListOf()
        else
            GsonUtils.fromJson(defaultGoodsJson, GsonUtils.getListType(GoodsItem::class.java))
    }

    /**
     * 添加选中的商品
     * @param goods GoodsItem
     * @param callback 返回添加是否成功 null-成功 string-弹窗展示的提示文字
     */
    fun addChooseGoods(goods: GoodsItem, callback: (String?.()->Unit)? = null) {
        //如果添加的商品为称重商品，且购物车包含称重商品，返回添加失败
        if (goods.isPosWeigh == "1" && (goodsList.any { it.isPosWeigh == "1" } || getDefaultGoodsList().any { it.isPosWeigh == "1" })) {
            // At most one weighed item is allowed across the picks and the saved cart together.
            // The message is passed as the lambda receiver, and null means the add succeeded.
            callback?.invoke("称重商品已添加")
            return
        }
        //若需要添加的商品已添加，返回添加失败
        if (goodsList.any { it.id == goods.id }) {
            callback?.invoke("该商品已添加")
            return
        }
        goods.goodsState = 1
        goodsList.add(goods)
        callback?.invoke(null)
    }

    /**
     * 移除已选中的商品
     */
    fun removeChooseGoods(goods: GoodsItem) {
        goods.goodsState = 0
        // Removal matches by id, so a different instance with the same id is also removed.
        goodsList.removeAll { it.id == goods.id }
    }

    /**
     * 已选中的商品数量
     */
    fun getChooseGoodsSize(): Int {
        return goodsList.size
    }

    /**
     * 修改默认购物车数据
     */
    fun setDefaultGoods() {
        // With no picks, nothing is saved and no event is posted.
        if (goodsList.isEmpty())
            return
        //获取本地默认购物车
        val localList = getDefaultGoodsList()
        //将添加的商品加入本地默认购物车
        goodsList.addAll(0, localList)
        //根据称重商品、非称重商品排序
        if (goodsList.size > 1) {
            // Sorting is descending by isPosWeigh, so "1" comes before "0". sortWith is stable, so
            // saved items stay ahead of new picks within each group: saved [A "0"] plus picked [B
            // "1"] gives [B, A].
            goodsList.sortWith(Comparator { o1, o2 ->
                compareValues(
                    o2.isPosWeigh,
                    o1.isPosWeigh
                )
            })
        }
        val goodsJson = GsonUtils.toJson(goodsList)
        //保存修改后的默认购物车
        saveDefaultGoodsJson(goodsJson)
        // The picks are cleared only after saving, so the next round of picking starts empty.
        goodsList.clear()
        EventBus.getDefault().post(EVENT_DEFAULT_CART_CHANGED)
    }

    /**
     * 修改默认购物车数据
     */
    fun setDefaultGoods(goodsList: List<GoodsItem>) {
        // This overload replaces the stored cart with the given list as a whole and leaves the
        // pending picks untouched.
        val goodsJson = GsonUtils.toJson(goodsList)
        //保存修改后的默认购物车
        saveDefaultGoodsJson(goodsJson)
        EventBus.getDefault().post(EVENT_DEFAULT_CART_CHANGED)
    }

    /**
     * 将商品是否已添加到购物车的状态添加到商品条目中（GoodsListAdapter中使用）
     *
     * @param goodsList 所有商品列表
     */
    fun setGoodsState(goodsList: List<GoodsItem>?, defaultGoodsList: List<GoodsItem>): List<GoodsItem> {
        // With an empty saved cart, state 2 resets to 0 and picks keep 1.
        if (defaultGoodsList.isEmpty()) {
            goodsList?.forEach { goods -> if (goods.goodsState == 2) goods.goodsState = 0 }
            return goodsList ?: mutableListOf()
        }
        goodsList?.forEach { goods ->
            //已添加到购物车的商品为未添加状态
            if (goods.goodsState == 2)
                goods.goodsState = 0
        }
        //已添加到默认购物车的状态
        defaultGoodsList.forEach { defaultGoods ->
            goodsList?.find { it.id == defaultGoods.id }?.apply {
                // Matching is by id. Saved goods that are missing from the list are ignored, and a
                // pick with state 1 that is already saved becomes 2.
                goodsState = 2
            }
        }
        // The same list is returned after being changed in place, or a new empty list when the
        // input is null.
        return goodsList ?: mutableListOf()
    }

    /**
     * This is a member extension, so it can only be called where DefaultShopCart is in scope as a
     * receiver, as in view viewShow { count > 0 }.
     */
    infix fun View.viewShow( block: ()-> Boolean){
        this.visibility = if(block()) View.VISIBLE else View.GONE
    }
}
