/*
 * Single-type list adapter that builds every row holder from a view binding inflate function
 * instead of a layout id. The library's convert call is forwarded to commonConvert with the
 * holder's position added.
 */
package com.quanelin.android.qmshopassistant.newsetting.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class CommonVbQuickAdapter<T, VB : ViewBinding>(
    private val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    data: MutableList<T>
) :
    BaseQuickAdapter<T, CommonViewBindingHolder<VB>>(0, data) {
    // Each item view gets its own binding, inflated into the list.
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        CommonViewBindingHolder(mLayoutInflater(LayoutInflater.from(parent.context), parent, false))

    override fun convert(helper: CommonViewBindingHolder<VB>, item: T) {
        // The position is read from the holder at bind time.
        commonConvert(helper, item, helper.position)
    }


    abstract fun commonConvert(helper: CommonViewBindingHolder<VB>, item: T, position: Int)

}
