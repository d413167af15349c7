/*
 * Holds a list of event processors, seeded with one SocketDetailProcessor. It returns the first
 * processor whose match accepts the subtype, unchecked-cast to the caller's type, or null when
 * none matches.
 */
package com.quanelin.android.qmshopassistant.newsocket.utils

object ProcessorFactory {

    private val list: ArrayList<EventProcessor<*>> = ArrayList<EventProcessor<*>>().apply {
        add(SocketDetailProcessor()) //添加具体的处理类
    }

    fun getList() = this.list
    @Suppress("UNCHECKED_CAST")
    fun <T> getProcessor(subType: Int): EventProcessor<T>? =
        list.firstOrNull { it.match(subType) } as EventProcessor<T>?
}
