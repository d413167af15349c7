package zs.ralravex.com.printer2.enmu

/** ESC a n */
enum class FontAligin(val value: Int) { LEFT(0), CENTER(1), RIGHT(2) }
