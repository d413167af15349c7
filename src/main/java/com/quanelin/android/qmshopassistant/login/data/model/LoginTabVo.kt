/*
 * A tab entry that supplies its title to the flyco tab layout.
 */
package com.quanelin.android.qmshopassistant.login.data.model

import com.flyco.tablayout.listener.CustomTabEntity

class LoginTabVo(var title: String): CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    /**
     * Both icon getters return the same system icon, so selected and unselected tabs look the
     * same.
     */
    override fun getTabSelectedIcon(): Int {
        return android.R.drawable.sym_def_app_icon
    }

    override fun getTabUnselectedIcon(): Int {
        return android.R.drawable.sym_def_app_icon
    }

}
