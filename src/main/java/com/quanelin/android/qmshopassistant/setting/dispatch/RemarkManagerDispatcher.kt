package com.quanelin.android.qmshopassistant.setting.dispatch

import androidx.lifecycle.DefaultLifecycleObserver
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quanelin.android.qmshopassistant.newsetting.ui.NewAddOrderRemarkFragment
import com.quanelin.android.qmshopassistant.setting.bean.RemarkManager
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.tools.saveRemarkManagerConfig

/**
 * The remark section: an entry opens the quick-remark page; on return the counts are shown anew.
 */
class RemarkManagerDispatcher(
    private val fragment: SettingFragment,
    private val adapter: BaseBinderAdapter
) : DefaultLifecycleObserver {

    fun itemClick(type: String, needPermission: Boolean, onPass: () -> Unit) =
        fragment.requireActivity().withSettingPermission(needPermission, onPass) {
            fragment.loadSettingPage(NewAddOrderRemarkFragment())
        }

    /** Puts [set] in the remark row of [newData]; a local change is saved and shown at once. */
    fun updateRemarkManager(newData: ArrayList<Any>, set: RemarkManager?, isLocal: Boolean) {
        val i = newData.indexOfFirst { it is RemarkManager }
        if (i == -1) return
        val row = (set ?: RemarkManager()).copy()
        newData[i] = row
        if (isLocal) {
            saveRemarkManagerConfig(row)
            adapter.setDiffNewData(newData)
        }
    }
}
