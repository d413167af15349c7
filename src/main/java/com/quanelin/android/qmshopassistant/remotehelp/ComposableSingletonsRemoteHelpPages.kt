/*
 * Holds one shared composable for row content: a play-arrow icon with no content description,
 * followed by the label "停止服务".
 */
package com.quanelin.android.qmshopassistant.remotehelp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * 停止服务按钮内容
 */
class ComposableSingletonsRemoteHelpPages {
    companion object {
        @JvmStatic
        val lambda1: @Composable RowScope.() -> Unit = {
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = null
            )
            Text(text = "停止服务")
        }
    }
}
