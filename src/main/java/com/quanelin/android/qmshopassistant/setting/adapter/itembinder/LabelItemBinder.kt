/*
 * Binds the label-notice card from the saved label setting rather than from the bound item.
 * convert loads the setting, fills in any missing notice kind, and hands each kind together with
 * the whole setting to bindNotice. Its listeners change that kind in place and save the whole
 * setting.
 */
package com.quanelin.android.qmshopassistant.setting.adapter.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quanelin.android.qmshopassistant.databinding.BinderLabelNoticeBinding
import com.quanelin.android.qmshopassistant.databinding.InItemNoticeBinding
import com.quanelin.android.qmshopassistant.setting.bean.LabelSettingData
import com.quanelin.android.qmshopassistant.setting.bean.NoticeItem
import com.quanelin.android.qmshopassistant.tools.getLabelSetting
import com.quanelin.android.qmshopassistant.tools.saveLabelSetting

/**
 * Binds the label-notice card: for unfreeze, expiring and expired labels whether a pop shows, a
 * voice plays and how often. A change is saved with the label setting at once.
 */
class LabelItemBinder : QuickViewBindingItemBinder<LabelSettingData, BinderLabelNoticeBinding>() {

    override fun convert(holder: BinderVBHolder<BinderLabelNoticeBinding>, data: LabelSettingData) {
        // With nothing saved, a default setting is used. The NoticeItems created below are
        // attached to it, so the first save stores them too.
        val setting = getLabelSetting() ?: LabelSettingData()
        holder.viewBinding.run {
            bindNotice(inUnfreeze, setting.unfreeze ?: NoticeItem().also { setting.unfreeze = it }, setting)
            bindNotice(inExpiring, setting.expiring ?: NoticeItem().also { setting.expiring = it }, setting)
            bindNotice(inExpired, setting.expired ?: NoticeItem().also { setting.expired = it }, setting)
        }
    }

    private fun bindNotice(bind: InItemNoticeBinding, item: NoticeItem, setting: LabelSettingData) = bind.run {
        // Listeners are cleared before the checked states are set. Otherwise loading a row's
        // stored values would trigger a save through listeners left from an earlier bind.
        acbPop.setOnCheckedChangeListener(null)
        acbVoice.setOnCheckedChangeListener(null)
        rgPlayTimes.setOnCheckedChangeListener(null)
        acbPop.isChecked = item.showPop
        acbVoice.isChecked = item.playVoice
        // playTimes 2 and 3 check their own buttons; any other value, 0 or 5 for example, shows as
        // once.
        rgPlayTimes.check(when (item.playTimes) { 2 -> rb2.id; 3 -> rb3.id; else -> rb1.id })
        acbPop.setOnCheckedChangeListener { _, checked -> item.showPop = checked; saveLabelSetting(setting) }
        acbVoice.setOnCheckedChangeListener { _, checked -> item.playVoice = checked; saveLabelSetting(setting) }
        rgPlayTimes.setOnCheckedChangeListener { _, id ->
            item.playTimes = when (id) { rb2.id -> 2; rb3.id -> 3; else -> 1 }
            saveLabelSetting(setting)
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BinderLabelNoticeBinding.inflate(layoutInflater, parent, false)

    class Differ : DiffUtil.ItemCallback<LabelSettingData>() {
        // Two rows are the same when their ids match, and unchanged when equals says so.
        override fun areItemsTheSame(oldItem: LabelSettingData, newItem: LabelSettingData) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: LabelSettingData, newItem: LabelSettingData) = oldItem == newItem
    }
}
