/*
 * Routes taps in the settings' account-and-version section to pages or events. itemClick handles
 * the entries that need no check. itemClickPermission makes its page choice inside
 * withSettingPermission on the activity that hosts the SettingFragment.
 */
package com.quanelin.android.qmshopassistant.setting

import androidx.lifecycle.DefaultLifecycleObserver
import com.quanelin.android.qmshopassistant.login.utils.LoginUtils
import com.quanelin.android.qmshopassistant.ordermeal.event.OpenOfflinePopEvent
import com.quanelin.android.qmshopassistant.setting.dispatch.loadSettingPage
import com.quanelin.android.qmshopassistant.setting.dispatch.withSettingPermission
import com.quanelin.android.qmshopassistant.setting.em.SetEnum
import com.quanelin.android.qmshopassistant.setting.ui.frag.ChangeNumPswFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.ChangeWorkerPwdFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.LanguageChooseFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.setrefactor.AboutSystemFragment
import org.greenrobot.eventbus.EventBus

/**
 * The account and version section: language and the offline-mode pop open at once; the password and about pages ask for
 * the settings power first.
 */
class AccountVersionDispatcher(private val fragment: SettingFragment) : DefaultLifecycleObserver {

    /**
     * Any type other than language and offline mode does nothing here.
     */
    fun itemClick(type: String, onPass: () -> Unit) {
        // The language page loads into the settings pane through loadSettingPage on the owning
        // fragment.
        if (type == SetEnum.LANGUAGE_CHOOSE.type) fragment.loadSettingPage(LanguageChooseFragment())
        // the top bar's network and mode pop
        if (type == SetEnum.OFFLINE_MODE_SET.type) EventBus.getDefault().post(OpenOfflinePopEvent())
    }

    fun itemClickPermission(type: String, needPermission: Boolean, onPass: () -> Unit) =
        fragment.requireActivity().withSettingPermission(needPermission, onPass) {
            // Types other than the password and about entries open nothing in this block.
            when (type) {
                // The password page follows the login kind. A work-number login gets the worker
                // password page, and any other login gets the number-password page.
                SetEnum.REVISE_QUICK_PWD.type -> fragment.loadSettingPage(
                    if (LoginUtils.isWorkNumLogin()) ChangeWorkerPwdFragment() else ChangeNumPswFragment()
                )
                SetEnum.ABOUT_SYS.type -> fragment.loadSettingPage(AboutSystemFragment())
            }
        }
}
