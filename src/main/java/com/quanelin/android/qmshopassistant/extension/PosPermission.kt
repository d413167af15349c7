package com.quanelin.android.qmshopassistant.extension

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * Runs the action only when the signed-in role holds the power [key]; otherwise the operation is
 * refused with a toast.
 */
fun havePosPermission(activity: FragmentActivity, key: String, action: () -> Unit) {
    if (RolePowerPermissionsUtils.hasRolePowerPermission(key)) action()
    else QToastUtils.showShort(activity.getString(R.string.no_operation_permission))
}

/** Whether the signed-in role holds the power [key]. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun hasPosPermission(context: Context, key: String): Boolean = RolePowerPermissionsUtils.hasRolePowerPermission(key)
