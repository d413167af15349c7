/*
 * Keeps the business card of the settings list in step with the server and the till's saved copy.
 * When the observed lifecycle is created, it fetches the base switches and the order config,
 * merges them into the saved BusinessSet, saves it and redraws the row. itemClick sends one switch
 * to the server through SettingVm and, on success, changes the same saved copy. Both paths end in
 * updateBusinessSet, which edits the row object the adapter already holds.
 */
package com.quanelin.android.qmshopassistant.setting.dispatch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ralravex.android.fetch.Response
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.setting.bean.BusinessSet
import com.quanelin.android.qmshopassistant.setting.vm.SettingApi
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.getBusinessSetConfig
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.saveBusinessSetConfig
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.launch

/**
 * The business section: reads the store's switches from the server when the page opens, and saves
 * a switch the user changes there before showing it.
 */
class BusinessSetDispatcher(
    private val activity: FragmentActivity,
    private val adapter: BaseBinderAdapter
) : DefaultLifecycleObserver {
    /**
     * Scoped to the activity, so this is the same SettingVm that other parts of the activity get.
     */
    private val settingVm by lazy { ViewModelProvider(activity)[SettingVm::class.java] }
    private val api by lazy { FetchUtils.fetch.createApi(SettingApi::class.java) }

    override fun onCreate(owner: LifecycleOwner) {
        // The fetch runs in the owner's lifecycleScope and stops when that owner is destroyed.
        owner.lifecycleScope.launch {
            // Both requests share one try. If either fails, nothing is saved or redrawn and only a
            // toast shows.
            try {
                val base = api.queryBaseSwitch().data
                val config = api.getQueryList(
                    mapOf("type" to "1", "sellerId" to storeId, "storeId" to multiStoreId).getRequestBody()
                ).data
                // Starting from the saved copy keeps fields that neither answer carries, such as
                // openStatus. A null answer leaves its fields as they were saved.
                val set = (getBusinessSetConfig() ?: BusinessSet()).apply {
                    base?.let { isEat = it.isEat; isTakeout = it.isTakeout; isMtTakeout = it.isMtTakeout; isEleTakeout = it.isEleTakeout }
                    config?.let { isAutoTakeOrder = it.isAutoTakeOrder }
                }
                saveBusinessSetConfig(set)
                // ArrayList(adapter.data) copies only the list, so the BusinessSet found in it is
                // the adapter's own row.
                updateBusinessSet(ArrayList(adapter.data), set, isLocal = true)
            } catch (e: Exception) {
                QToastUtils.showShort(e.handleResponseError().message)
            }
        }
    }

    fun itemClick(type: String, value: String, needPermission: Boolean, onPass: () -> Unit) =
        activity.withSettingPermission(needPermission, onPass) {
            // saveStoreState reports through LiveData observed with the activity as owner.
            // Statuses other than success and error are ignored.
            settingVm.saveStoreState(type, value).observe(activity) {
                when (it.status) {
                    Response.Status.SUCCESS -> {
                        val set = (getBusinessSetConfig() ?: BusinessSet()).apply {
                            // Any other type saves the copy back unchanged and redraws the row all
                            // the same.
                            when (type) {
                                "applet_dining_hall" -> isEat = value
                                "applet_take_away" -> isTakeout = value
                                "isAutoTakeOrder" -> isAutoTakeOrder = value
                            }
                        }
                        saveBusinessSetConfig(set)
                        updateBusinessSet(ArrayList(adapter.data), set, isLocal = true)
                    }
                    Response.Status.ERROR -> QToastUtils.showShort(it.message)
                    else -> {}
                }
            }
        }

    /**
     * Puts [set] in the business row and shows it at once. The row is one object that every copy of
     * the list shares (changed in place, never replaced), so a list copied while a diff is pending
     * keeps it.
     */
    fun updateBusinessSet(newData: ArrayList<Any>, set: BusinessSet?, isLocal: Boolean) {
        val i = newData.indexOfFirst { it is BusinessSet }
        // With no BusinessSet row, nothing changes and nothing is redrawn. A null set writes
        // default values into the row.
        if (i == -1) return
        val s = set ?: BusinessSet()
        (newData[i] as BusinessSet).apply { isEat = s.isEat; isTakeout = s.isTakeout; isMtTakeout = s.isMtTakeout; isEleTakeout = s.isEleTakeout; isAutoTakeOrder = s.isAutoTakeOrder; openStatus = s.openStatus }
        adapter.notifyItemChanged(i)
    }
}
