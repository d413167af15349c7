package com.quanelin.android.printer

/** 商品报表的一行：与报表页列表的行(GoodStatementVo)是同一个 */
typealias DataX = GoodStatementVo
