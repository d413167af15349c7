/*
 * Declares an empty class with no fields or behavior.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

class UserInfoReq
