/*
 * Wraps a client list as a lazy grid item callback that renders ClientItem for the client at the
 * given index.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.quanelin.android.qmshopassistant.remotehelp.bean.ConnectionClient

class RHControlListItem(private val items: List<ConnectionClient>) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) = ClientItem(items[index])
}
