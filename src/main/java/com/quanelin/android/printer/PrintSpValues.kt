package com.quanelin.android.printer

/** 小票底部文字开关 */
val switchBottomPrintState: Boolean @JvmName("switchBottomPrintState") get() = getSwitchBottomPrintState()

/** 小票底部文字 */
val switchBottomPrintText: String @JvmName("switchBottomPrintText") get() = getSwitchBottomPrintText()

/** 杯贴底部文字开关 */
val switchCupBottomPrintState: Boolean @JvmName("switchCupBottomPrintState") get() = getSwitchCupBottomPrintState()

/** 杯贴底部文字 */
val switchCupBottomPrintText: String @JvmName("switchCupBottomPrintText") get() = getSwitchCupBottomPrintText()
