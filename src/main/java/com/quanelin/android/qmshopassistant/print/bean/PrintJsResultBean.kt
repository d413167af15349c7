/*
 * Pairs a success flag with optional log text as one result.
 */
package com.quanelin.android.qmshopassistant.print.bean

class PrintJsResultBean(val status:Boolean, val log:String?)
