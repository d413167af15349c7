/*
 * Lets an activity ask for the power check with itself as receiver.
 */
package com.quanelin.android.qmshopassistant.extension

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.havePosPermission(key: String, action: () -> Unit) = havePosPermission(this, key, action)
