/*
 * Holds one page of GoodStatementVo items plus current and last page numbers.
 */
package com.quanelin.android.printer

class Data(var data: MutableList<GoodStatementVo>, var current_page: Int,var last_page:Int) {

}
