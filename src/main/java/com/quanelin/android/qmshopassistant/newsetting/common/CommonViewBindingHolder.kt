/*
 * Holder that keeps a row's view binding and hands its root view to the base holder.
 */
package com.quanelin.android.qmshopassistant.newsetting.common

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonViewBindingHolder<V : ViewBinding>(val itemBinding: V) :
    BaseViewHolder(itemBinding.root)
