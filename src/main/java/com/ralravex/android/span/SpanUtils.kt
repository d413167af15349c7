package com.ralravex.android.span

/** Styled text built piece by piece on a TextView; the served utility does the work. */
typealias SpanUtils = com.blankj.utilcode.util.SpanUtils
