/*
 * Holds one print type entry; parentId and level place it in a one- or two-level menu, and id is 0
 * when omitted.
 */
package com.quanelin.print_temple.entry

data class PrintTemplateTypeBean constructor(
        //打印类型
        var code: Int,
        //打印类型描述，如 点单小票
        val des: String,
        //打印机类型
        var printerType: Int,
        //父级ID，如果为0代表非多标签子菜单
        var parentId: Long,
        //1表示第一层，2表示第二层
        var level: Int,

        val id: Long = 0,
) {
        /**
         * Ticket is 0 and bar is 1; no field here is checked against them.
         */
        companion object {
                //小票 任务
                const val TYPE_TICKET = 0
                //吧台
                const val TYPE_CUP = 1
        }
}
