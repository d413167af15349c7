package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/** An order's discount line (name, amount): the same bean the print data carries. */
typealias Discount = com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.Discount
