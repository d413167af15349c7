/*
 * Supplies fixed option lists for goods source, goods type and product status, reading each label
 * from string resources through the given Context. Every call builds new objects, so changes a
 * caller makes to one returned list or its entries are never seen by later calls. The Context must
 * be able to resolve these resources.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

import android.content.Context
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderCommonBean

object GoodsDictList {
    /**
     * Returns five sources in display order. Neither code is unique on its own: "3" appears twice
     * as the second value, and "2" appears three times as the fourth. Only the pair tells entries
     * apart, for example "3"/"1" versus "3"/"2".
     */
    fun getGoodsSourceList(context: Context): List<OrderCommonBean> {
        val list = ArrayList<OrderCommonBean>()
        list.add(
            OrderCommonBean(
                context.getString(R.string.pos_tangshi), "4", false,
                "0"
            )
        )
        list.add(
            OrderCommonBean(
                context.getString(R.string.xcx_tangshi),
                "3", false,
                "1"
            )
        )
        list.add(
            OrderCommonBean(
                context.getString(R.string.xcx_wm),
                "3", false,
                "2"
            )
        )
        list.add(
            OrderCommonBean(
                context.getString(R.string.mt),
                "1", false,
                "2"
            )
        )
        list.add(
            OrderCommonBean(
                context.getString(R.string.ele),
                "2", false,
                "2"
            )
        )
        return list
    }

    /**
     * Puts the "all" entry first, then codes "1", "3" and "2". List position, not code value, sets
     * the order, and the fourth value is null for every entry.
     */
    fun getGoodsTypeList(context: Context): List<OrderCommonBean> {
        val list = ArrayList<OrderCommonBean>()
        list.add(
            OrderCommonBean(
                context.getString(R.string.all),
                "all", false, null
            )
        )
        list.add(
            OrderCommonBean(
                context.getString(R.string.normal_goods),
                "1", false, null
            )
        )
        list.add(
            OrderCommonBean(
                context.getString(R.string.combo_goods),
                "3", false, null
            )
        )
        list.add(
            OrderCommonBean(
                context.getString(R.string.jialiao_goods),
                "2", false, null
            )
        )
        return list
    }

    /**
     * Returns two statuses, each with a string key and a "1" or "0" code, and both flags start
     * false.
     */
    fun getProductStatus(context: Context): List<GoodsChannelStatus> {
        val list = ArrayList<GoodsChannelStatus>()
        list.add(
            GoodsChannelStatus(
                context.getString(R.string.current_sell_out), "sold_out_today", "1", false,
                false
            )
        )
        list.add(
            GoodsChannelStatus(
                context.getString(R.string.long_sell_out), "sold_out_long", "0", false,
                false
            )
        )
        return list
    }
}
