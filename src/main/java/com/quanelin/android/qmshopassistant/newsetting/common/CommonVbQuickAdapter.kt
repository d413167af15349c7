package com.quanelin.android.qmshopassistant.newsetting.common

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class CommonVbQuickAdapter<T, VB : ViewBinding>(
    mBinding: VB,
    data: MutableList<T>
) :
    BaseQuickAdapter<T, CommonViewBindingHolder<VB>>(mBinding.root.id, data) {
    override fun convert(helper: CommonViewBindingHolder<VB>, item: T) {
        // Passes the holder's own position along with the item.
        commonConvert(helper, item, helper.position)
    }


    /**
     * position comes from the holder at bind time.
     */
    abstract fun commonConvert(helper: CommonViewBindingHolder<VB>, item: T, position: Int)

}
