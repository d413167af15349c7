package com.quanelin.android.qmshopassistant.cashier.utils

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/** Whether this device has a camera to scan codes with. */
fun isSupportCamera(): Boolean = Utils.getApp().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
