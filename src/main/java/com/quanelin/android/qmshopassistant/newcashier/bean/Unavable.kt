/*
 * Data class wrapping a single nullable ExceptionInfo value.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

data class Unavable(val exceptionInfo: ExceptionInfo?)
