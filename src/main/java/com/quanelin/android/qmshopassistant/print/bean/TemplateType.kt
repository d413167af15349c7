/*
 * Names a print template by print type, template type and receipt type, with fixed lists for each
 * order scenario.
 */
package com.quanelin.android.qmshopassistant.print.bean

data class TemplateType(
    val printType: Int,     //0-所有，1-厨打，2-产品，10-标签打印
    val templateType: Int,  //0-小票,1-标签
    val receiptType: Int,


) {
    companion object {
        /**
         * The four single-entry lists share printType 0 and templateType 0, and differ only in
         * receiptType.
         */
        val TS = arrayListOf( // 堂食
            TemplateType(0, 0, 1)
        )
        val WD = arrayListOf( // 外带
            TemplateType(0, 0, 4)
        )
        val WM: ArrayList<TemplateType> = arrayListOf(// 外卖
            TemplateType(0, 0, 6)
        )
        val ZT = arrayListOf(// 自提
            TemplateType(0, 0, 54)
        )
        /**
         * Both order-accepting lists pair a product-info entry with templateType 2 and a receipt
         * entry.
         */
        val ZD = arrayListOf(// 自动接单模版
            TemplateType(0, 2, 24), //产品信息
            TemplateType(0, 0, 7),
            )
        val FD = arrayListOf(// 商家接单模版
            TemplateType(0, 2, 25),//产品信息
            TemplateType(0, 0, 8)
        )
    }
}
