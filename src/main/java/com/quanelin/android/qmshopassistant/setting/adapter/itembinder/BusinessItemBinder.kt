/*
 * Binds the business-settings row: three switches for dine-in, takeaway and auto-accept, two
 * selectable channel labels, and two rows that open a channel popup. The checked states are read
 * from getBusinessSetConfig() on each bind, and a null config shows everything off. A user toggle
 * is reverted right away and only reported through clickItemType as a key plus "1" or "0". The
 * switch therefore changes only after the config is updated and the row is bound again. Differ
 * lets a diffing adapter decide when this row needs rebinding.
 */
package com.quanelin.android.qmshopassistant.setting.adapter.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quanelin.android.qmshopassistant.databinding.BinderBusinessSetBinding
import com.quanelin.android.qmshopassistant.setting.bean.BusinessSet
import com.quanelin.android.qmshopassistant.setting.ui.pop.BusinessChannelPop
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.getBusinessSetConfig
import com.quanelin.android.qmshopassistant.tools.ext.click

class BusinessItemBinder : QuickViewBindingItemBinder<BusinessSet, BinderBusinessSetBinding>() {
    // 点击类型
    var clickItemType: ((String, String) -> Unit)? = null

    // 美团渠道pop
    private var businessChannelPop: BusinessChannelPop? = null
    override fun convert(holder: BinderVBHolder<BinderBusinessSetBinding>, data: BusinessSet) {
        holder.viewBinding.run {
            // 就餐
            val businessSetConfig = getBusinessSetConfig()
            swEat.isChecked = businessSetConfig?.eat ?: false
            // The isPressed check ignores programmatic changes, such as the revert below or a
            // later bind setting isChecked while this listener is still attached.
            swEat.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // Example: the switch is off and the user taps it, so isChecked is true; it is
                    // set back to off and the callback gets "applet_dining_hall" and "1".
                    buttonView.isChecked = !isChecked
                    clickItemType?.invoke(
                        "applet_dining_hall",
                        if (isChecked) "1" else "0"
                    )
                }
            }
            // 外卖
            swTakeOut.isVisible = !MMKVUtils.takeOutServerStatus
            swTakeOut.isChecked = businessSetConfig?.takeOut ?: false
            swTakeOut.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // Same revert-and-report pattern as dine-in, under the key "applet_take_away".
                    buttonView.isChecked = !isChecked
                    clickItemType?.invoke(
                        "applet_take_away",
                        if (isChecked) "1" else "0"
                    )
                }
            }
            // 美团外卖
            tvMtTakeOut.isSelected = businessSetConfig?.mtTakeout ?: false
            // 饿了么外卖
            tvEleTakeOut.isSelected = businessSetConfig?.eleTakeout ?: false
            // 自动接单
            swAutoTakeOut.isChecked = businessSetConfig?.autoTakeout ?: false
            swAutoTakeOut.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    // Reverted like the others; reports under "isAutoTakeOrder".
                    buttonView.isChecked = !isChecked
                    clickItemType?.invoke(
                        "isAutoTakeOrder",
                        if (isChecked) "1" else "0"
                    )
                }
            }
            // 美团管理
            lMtManager.click {
                // Each tap builds a new popup and replaces the stored reference to the previous
                // one.
                businessChannelPop = context.let { BusinessChannelPop(it) }
                businessChannelPop?.showPop()
            }
            // Opens the same popup type as the Meituan row, with only the context passed to it.
            lEleManager.click {
                businessChannelPop = context.let { BusinessChannelPop(it) }
                businessChannelPop?.showPop()
            }

        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ) = BinderBusinessSetBinding.inflate(layoutInflater, parent, false)

    /**
     * Items match by id, and contents match when isEat, isTakeout and isAutoTakeOrder are equal.
     * These are fields of BusinessSet, while convert reads the switches from
     * getBusinessSetConfig().
     */
    class Differ : DiffUtil.ItemCallback<BusinessSet>() {
        override fun areItemsTheSame(oldItem: BusinessSet, newItem: BusinessSet): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BusinessSet, newItem: BusinessSet): Boolean {
            return oldItem.isEat == newItem.isEat &&
                    oldItem.isTakeout == newItem.isTakeout &&
                    oldItem.isAutoTakeOrder == newItem.isAutoTakeOrder
        }
    }
}
