/*
 * Maps a cup label size to per-size layout numbers.
 */
package com.quanelin.android.printer.utils

/*
 * Per-size layout values for cup label printing.
 */
object CupPrintUtils {

    /**
     * Sizes 60, 50 and 40 give 18, 16 and 12; size 30 and any unlisted size both give 9.
     */
    fun getNum(size: Int): Int {
        var num = 9
        when (size) {
            60 -> {
                num = 18
            }
            50 -> {
                num = 16
            }
            40 -> {
                num = 12
            }
            30 -> {
                num = 9
            }
            else -> {
            }
        }
        return num
    }


    /**
     * Sizes 50, 40 and 30 give 10, while 60 and any unlisted size give 12.
     */
    fun getPadding(size: Int): Int {
        return when(size){
            60-> 12
            50-> 10
            40-> 10
            30-> 10
            else->12
        }
    }

}
