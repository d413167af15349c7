/*
 * Shows when data was last synced and lets the user start a sync. Tapping the button posts an
 * EventBus event with key 1006 for whatever subscriber handles it. The current time is then saved
 * as the last sync time and the label is drawn again. That time is saved straight away, without
 * waiting for any sync result.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.FragmentDataSynBinding
import com.quanelin.android.qmshopassistant.tools.getSyncData
import com.quanelin.android.qmshopassistant.tools.saveSyncData
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import org.greenrobot.eventbus.EventBus

class DataSynFragment : BaseViewBindingFragment<FragmentDataSynBinding>() {
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDataSynBinding
        get() = FragmentDataSynBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the label from the stored time as soon as the view is set up.
        updateUI()
    }

    private fun updateUI() {
        val syncData = getSyncData()
        // Both a null and an empty stored value show the "not yet synced" text.
        if (syncData != null && syncData.isNotEmpty()) {
            mBinding.tvSyncTime.text = "上次同步时间：$syncData"
        } else {
            mBinding.tvSyncTime.text = "暂未同步"
        }
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.tvSyn.setOnClickListener {
            EventBus.getDefault().post(EventBaseData<Any>().apply { key = 1006 })
            // The timestamp is saved in the same format in which it is later displayed.
            saveSyncData(formatCurrentDate("yyyy-MM-dd HH:mm:ss"))
            QToastUtils.showShort("操作成功")
            // Reads back the value just saved, so the label shows the new time.
            updateUI()
        }
    }

}
