/*
 * Holds a nullable apply identifier, null until it is assigned.
 */
package com.quanelin.android.qmshopassistant.remotehelp.bean

class ApplyBean {
    var applyId: String? = null
}
