/*
 * Adapts a span function that needs the client into the grid's scope-and-index span callback,
 * fetching the client by index from the stored list.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.quanelin.android.qmshopassistant.remotehelp.bean.ConnectionClient

class RHControlListSpan(private val span: (LazyGridItemSpanScope, Int, ConnectionClient) -> GridItemSpan, private val items: List<ConnectionClient>) : Function2<LazyGridItemSpanScope,Int,GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, index, items[index])
}
