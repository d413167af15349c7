package com.quanelin.android.qmshopassistant.cashier.utils

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils

/** Whether the app may use the camera to scan codes (the permission is granted). */
fun isCanUserCamera(): Boolean = PermissionUtils.isGranted(Manifest.permission.CAMERA)
