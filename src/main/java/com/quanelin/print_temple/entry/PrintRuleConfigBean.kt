/*
 * One print rule option holding a code, description text and type, with ticket (0) and cup (1)
 * type constants.
 */
package com.quanelin.print_temple.entry

data class PrintRuleConfigBean(
    var code: Int,
    val des: String,
    var type: Int,
    val id: Int = 0
) {
    companion object {
        private const val TAG = "PrintTempleTypeBean"

        const val TYPE_CUP = 1
        const val TYPE_TICKET = 0
    }
}
