package zs.ralravex.com.printer2.enmu

/** GS ! n: 0 正常, 1 倍宽, 2 倍高, 3 倍宽倍高 */
enum class FontSizeType(val value: Int, val widthTimes: Int) { FONT_0(0x00, 1), FONT_1(0x10, 2), FONT_2(0x01, 1), FONT_3(0x11, 2) }
