package com.quanelin.android.qmshopassistant.base

/**
 * Paging state of a list: pages count from 1.
 */
class PageInfo {
    var pageNum = FIRST_PAGE
    val pageSize = 20

    val isFirstPageNum get() = pageNum == FIRST_PAGE

    fun reset() {
        pageNum = FIRST_PAGE
    }

    fun nextPage() {
        pageNum++
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
