/*
 * Holds one connection-type choice as an image resource ID and a type name.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean

data class ConnectTypeBean(var image:Int, var typeName : String)
