/*
 * Generic multi-type list adapter whose items implement MultiItemEntity and whose holders carry a
 * view binding; the library's convert call is handed straight to commonConvert, which each
 * subclass must implement to fill the row.
 */
package com.quanelin.android.qmshopassistant.newsetting.common

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 支持多种类型的通用adapter
 */
abstract class CommonVbMultiItemQuickAdapter<T : MultiItemEntity, VB : ViewBinding>(
    var mutableListData: MutableList<T>
) :
    BaseMultiItemQuickAdapter<T, CommonViewBindingHolder<VB>>(mutableListData) {
    override fun convert(helper: CommonViewBindingHolder<VB>, item: T) {
        commonConvert(helper, item)
    }

    /**
     * Called for every bound row; use helper.itemBinding to reach the views.
     */
    abstract fun commonConvert(helper: CommonViewBindingHolder<VB>, item: T)

}
