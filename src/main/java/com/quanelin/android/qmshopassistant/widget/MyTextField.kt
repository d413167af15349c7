/*
 * Passes value, callback, modifier, style and keyboard options straight to BasicTextField, fixed
 * to one line. The decoration box puts the editable text in a Box aligned to the start edge and
 * the vertical centre, with no hint, border or padding added.
 */
package com.quanelin.android.qmshopassistant.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A one-line text field without decoration, its text centred vertically in the given size. */
@Composable
fun MyTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    BasicTextField(
        value, onValueChange, modifier, textStyle = textStyle, keyboardOptions = keyboardOptions, singleLine = true,
        decorationBox = { inner -> Box(contentAlignment = Alignment.CenterStart) { inner() } }
    )
}
