/*
 * Binds the pick-up card's one-key-finish switch from a saved MMKV flag and passes user taps out
 * through clickItemType. The binder itself saves nothing.
 */
package com.quanelin.android.qmshopassistant.setting.adapter.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quanelin.android.qmshopassistant.databinding.BinderPickupSetBinding
import com.quanelin.android.qmshopassistant.setting.bean.PickUpSet
import com.quanelin.android.qmshopassistant.setting.em.SetEnum
import com.quanelin.android.qmshopassistant.tools.MMKVUtils

/**
 * Binds the pick-up card; a tap on the one-key-finish switch is reported through clickItemType.
 */
class PickUpSetItemBinder : QuickViewBindingItemBinder<PickUpSet, BinderPickupSetBinding>() {
    var clickItemType: ((String, Boolean) -> Unit)? = null

    override fun convert(holder: BinderVBHolder<BinderPickupSetBinding>, data: PickUpSet) {
        holder.viewBinding.swOneKeyOutFinish.apply {
            // The state comes from the "one_key_out_finish" key, not from the bound PickUpSet.
            isChecked = MMKVUtils.getBooleanValue("one_key_out_finish")
            // isPressed is true only for a user's touch, so setting isChecked while binding
            // reports nothing. The switch keeps its new state whatever the receiver does.
            setOnCheckedChangeListener { v, checked ->
                if (v.isPressed) clickItemType?.invoke(SetEnum.ONE_KEY_FINISH.type, checked)
            }
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BinderPickupSetBinding.inflate(layoutInflater, parent, false)
}
