/*
 * Binds the scale card: it shows the saved scale port and the weighing mode. A switch tap and a
 * title tap each turn into one clickScaleItem call with the port and a mode.
 */
package com.quanelin.android.qmshopassistant.setting.adapter.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quanelin.android.qmshopassistant.databinding.BinderWeightSetBinding
import com.quanelin.android.qmshopassistant.setting.bean.WeightSet
import com.quanelin.android.qmshopassistant.tools.getPortAndBt
import com.quanelin.android.qmshopassistant.tools.ext.click

/**
 * Binds the scale card. clickScaleItem gets the set scale's port (empty when none is set) and the
 * weighing mode asked for.
 */
class WeightItemBinder : QuickViewBindingItemBinder<WeightSet, BinderWeightSetBinding>() {
    var clickScaleItem: ((String?, Boolean) -> Unit)? = null

    override fun convert(holder: BinderVBHolder<BinderWeightSetBinding>, data: WeightSet) {
        // The port is read once per bind and handed to every callback from that bind.
        val port = getPortAndBt().first
        holder.viewBinding.run {
            tvTips.text = port
            swEleWeightMode.isChecked = data.weightMode == true
            swEleWeightMode.setOnCheckedChangeListener { v, checked ->
                if (v.isPressed) {
                    // The switch is put back at once, so it only moves when a new weightMode is
                    // bound. The callback gets the mode that was asked for.
                    v.isChecked = !checked
                    clickScaleItem?.invoke(port, checked)
                }
            }
            // A title tap passes the current mode unchanged.
            tvTitle.click { clickScaleItem?.invoke(port, data.weightMode == true) }
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BinderWeightSetBinding.inflate(layoutInflater, parent, false)

    class Differ : DiffUtil.ItemCallback<WeightSet>() {
        override fun areItemsTheSame(oldItem: WeightSet, newItem: WeightSet) = oldItem.id == newItem.id
        // Only isConnected and weightMode count as content, so a port change alone does not rebind
        // the card.
        override fun areContentsTheSame(oldItem: WeightSet, newItem: WeightSet) =
            oldItem.isConnected == newItem.isConnected && oldItem.weightMode == newItem.weightMode
    }
}
