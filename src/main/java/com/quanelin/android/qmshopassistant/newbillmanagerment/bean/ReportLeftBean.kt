/*
 * Mutable name, integer type and child string list, all required and non-null at construction.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

class ReportLeftBean(var name:String, var type:Int, var child:List<String>)
