package com.quanelin.android.qmshopassistant.print.bean

/** A goods item that the cloud printers are told not to print; the callers read no field of it. */
class NotPrintGoodsInfoBean
