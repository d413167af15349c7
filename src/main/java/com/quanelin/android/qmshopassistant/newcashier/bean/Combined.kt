package com.quanelin.android.qmshopassistant.newcashier.bean

/** 所选商品里的一个套餐子商品（SelectGoodsItem.combinedList）；无调用方读取其字段 */
class Combined
