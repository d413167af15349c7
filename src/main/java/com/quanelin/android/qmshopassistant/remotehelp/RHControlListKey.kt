/*
 * Adapts an index-and-client key function to index-only form by looking up the client at that
 * index.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import com.quanelin.android.qmshopassistant.remotehelp.bean.ConnectionClient

class RHControlListKey(private val key: (Int, ConnectionClient) -> Any, private val items: List<ConnectionClient>) : Function1<Int,Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
