/*
 * Draws one row of platform options for a lazy list slot by passing items[index], the shared
 * selectList and the click callback to DeliveryPowerItemBox.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryCostBean

/**
 * 展示物流板子
 * list 用于判断当前项是否为最后一项
 * selectList 是否选中
 * itemSelectClick 物流版块点击事件
 * items 物流板块的集合
 * */
internal class DeliveryPowerBoxItemContent(
    private val items: List<List<DeliveryCostBean.PlatForm>>,
    private val list: List<List<DeliveryCostBean.PlatForm>?>,
    private val selectList: List<DeliveryCostBean.PlatForm>,
    private val itemSelectClick: (DeliveryCostBean.PlatForm) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The divider line is hidden only at the last index of list, not of items: with list.size
        // 3, index 2 gives showLine false and indexes 0 and 1 give true.
        items[index].let { item ->
            DeliveryPowerItemBox(showLine = index != list.size - 1,
                list = item,
                selectList = selectList,
                itemSelectClick = itemSelectClick)
        }
    }

}
