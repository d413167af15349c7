/*
 * Holds a nullable device identifier, null until it is assigned.
 */
package com.quanelin.android.qmshopassistant.remotehelp.bean

class BindBean {
    var deviceId: String? = null
}
