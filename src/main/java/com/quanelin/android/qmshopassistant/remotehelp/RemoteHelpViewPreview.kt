/*
 * Previews RemoteHelpView with five empty callbacks, so its actions do nothing.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun RemoteHelpViewPreview() {
    RemoteHelpView(
        {},
        {},
        {},
        {},
        {}
    )
}
