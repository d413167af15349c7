package com.quanelin.android.qmshopassistant.widget

import android.text.NoCopySpan
import android.text.style.ClickableSpan

/**
 * 不会随文本一起被复制的可点击 span
 */
abstract class NoRefCopySpan : ClickableSpan(), NoCopySpan
