/*
 * An event whose only payload is a mutable integer tab position, pos.
 */
package com.quanelin.android.qmshopassistant.login.data.event

class LoginTabEvent(var pos: Int)
