/*
 * Grid content-type callback that returns null for every index, so no client gets a distinct type.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import com.quanelin.android.qmshopassistant.remotehelp.bean.ConnectionClient

class RHControlListType(private val items: List<ConnectionClient>) : Function1<Int,Any?> {
    // 访问元素但不区分内容类型
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
