/*
 * Asks the backend for a newer app package and shows the update dialog. getApkUpgradeInfo sends
 * the running version code, compares the answer with it and reports one of three outcomes to a
 * GetVersionListener. showUpgradeDialog opens UpDateDialog with the fields its caller passes in.
 */
package com.quanelin.android.qmshopassistant.setrefactor.upgrade

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ralravex.android.fetch.extention.handleResponseError
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.setting.data.getAppVersionCode
import com.quanelin.android.qmshopassistant.setting.ui.UpDateDialog
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.slzhang.update.listener.GetVersionListener
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Query

/** The newest package of the app that the backend offers. */
class UpgradeInfo(
    var versionName: String? = null,
    var versionCode: Int = 0,
    var forceUpdate: Boolean = false,
    var downUrl: String? = null,
    var updateInfo: String? = null
)

interface UpgradeApi {
    /**
     * The running version code goes along as the versionCode query and is read again on each call.
     */
    @GET("assistant/app/center/upgrade-info")
    suspend fun upgradeInfo(@Query("versionCode") versionCode: String = getAppVersionCode()): BaseData<UpgradeInfo>
}

/** Asks for the newest package and tells [listener] whether it is newer than the one running. */
fun Activity.getApkUpgradeInfo(activity: FragmentActivity, listener: GetVersionListener) {
    // The request runs in the lifecycleScope of the activity passed in, not of the receiver.
    activity.lifecycleScope.launch {
        try {
            val info = FetchUtils.fetch.createApi(UpgradeApi::class.java).upgradeInfo().data
            // Only a strictly higher code counts. Running 120, an offered 121 calls renewable,
            // while an offered 120 or no data calls is_newwest.
            if (info != null && info.versionCode > getAppVersionCode().toInt()) {
                listener.renewable(info.versionName, info.versionCode, info.forceUpdate, info.downUrl, info.updateInfo)
            } else {
                listener.is_newwest()
            }
        } catch (e: Exception) {
            // Any exception from the request or the compare ends here with the handled error
            // message, including a running version code that fails toInt.
            listener.fail(e.handleResponseError().message)
        }
    }
}

fun Activity.showUpgradeDialog(newVersion: Int, isForceUpdate: Boolean, downUrl: String, updateInfo: String?) {
    UpDateDialog(this, newVersion, isForceUpdate, downUrl, updateInfo).show()
}
