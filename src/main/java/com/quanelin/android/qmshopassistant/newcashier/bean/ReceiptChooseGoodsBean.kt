/*
 * Typed mutable list of selected goods whose overrides all delegate straight to ArrayList, so it
 * behaves like a plain list.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

class ReceiptChooseGoodsBean : ArrayList<SelectGoodsItem>() {
    override fun remove(element: SelectGoodsItem): Boolean {
       return  super.remove(element)
    }

    override fun removeAt(index: Int): SelectGoodsItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() =  super.size

    /**
     * Matching here, in indexOf and in remove uses the data-class equals of SelectGoodsItem, which
     * compares only the four constructor values.
     */
    override fun contains(element: SelectGoodsItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SelectGoodsItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SelectGoodsItem): Int {
        return super.lastIndexOf(element)
    }
}
