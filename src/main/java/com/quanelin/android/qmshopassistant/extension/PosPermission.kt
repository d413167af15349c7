package com.quanelin.android.qmshopassistant.extension

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.quanelin.android.qmshopassistant.pospermission.pop.PosPermissionPop
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the action when the signed-in role holds the power [key]; otherwise a supervisor may
 * authorise this one action in the permission pop.
 */
fun havePosPermission(activity: FragmentActivity, key: String, action: () -> Unit) {
    if (RolePowerPermissionsUtils.hasRolePowerPermission(key)) action()
    else PosPermissionPop(activity, key) { if (it) action() }.showPop()
}

/** Whether the signed-in role holds the power [key], or a supervisor authorised it in the permission pop. */
suspend fun hasPosPermission(context: Context, key: String): Boolean {
    if (RolePowerPermissionsUtils.hasRolePowerPermission(key)) return true
    val activity = ActivityUtils.getActivityByContext(context) as? FragmentActivity ?: return false
    return suspendCancellableCoroutine { c -> PosPermissionPop(activity, key) { c.resume(it) }.showPop() }
}
